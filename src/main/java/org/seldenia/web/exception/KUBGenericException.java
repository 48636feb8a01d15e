/*
 * Checked exception that carries a message plus an optional string code and an arbitrary data
 * payload. KUBGenericExceptionMapper turns any instance reaching it into an HTTP 418 response
 * whose JSON entity is the exception object itself.
 */
package org.seldenia.web.exception;

public class KUBGenericException extends Exception {

	private static final long serialVersionUID = 4797691993924982411L;
	
	private String code;
	private Object data;
	
	public static final String IS_SONP = "isSONP";
	public static final String LOGIN_REQUIRED = "loginRequired";
	public static final String REGISTRATION_REQUIRED = "registrationRequired";
	
	public KUBGenericException() {}
	
	public KUBGenericException(String message) {
		super(message);
	}
	
	public KUBGenericException(String message, String code)	{
		super(message);
		this.code = code;
	}
	
	public KUBGenericException(String message, String code, Object data) {
		super(message);
		this.code = code;
		this.setData(data);
	}
	
	@Override
	public StackTraceElement[] getStackTrace() {
		// Returns null instead of the recorded frames, so anything reading the trace, such as a
		// serializer of the mapped entity, gets none.
		return null;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
	
	
	
	
}
