/*
 * Registered as a JAX-RS provider so that a KUBGenericException escaping a resource method becomes
 * a 418 response with the exception as its JSON entity.
 */
package org.seldenia.web.exception;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class KUBGenericExceptionMapper implements ExceptionMapper<KUBGenericException> {

    @Override
    public Response toResponse(KUBGenericException ex) {
        return Response.status(418).
                type(MediaType.APPLICATION_JSON).entity(ex).
                build();
    }
    
}
