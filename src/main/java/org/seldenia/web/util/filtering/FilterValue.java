/*
 * Holds an operator name and a criteria string for one filter. The one-argument constructor
 * derives the operator from a trailing asterisk, while the two-argument constructor and the
 * setters take both values verbatim. The constants are the operator names.
 */
package org.seldenia.web.util.filtering;

import org.apache.commons.lang.StringUtils;

public class FilterValue {
    private String operator;
    private String criteria;
    
    
    public static final String LIKE = "like";
    public static final String EQUALS  = "equals";
    public static final String NOT_EQUALS  = "notEquals";
    public static final String GREATER_THAN  = "greaterThan";
    public static final String LESS_THAN = "lessThan";
    public static final String GREATER_THAN_OR_EQUAL = "greaterThanOrEquals";
    public static final String LESS_THAN_OR_EQUAL = "lessThanOrEquals";
    

    public FilterValue(){
        
    }
    
    /**
     * "smi*" yields LIKE with criteria "smi", and "smith" yields EQUALS with "smith". Null or ""
     * throws. Only one trailing asterisk is removed, so "a**" becomes LIKE "a*".
     */
    public FilterValue(String criteria) throws IllegalArgumentException{
       if(StringUtils.isEmpty(criteria)){
           throw new IllegalArgumentException("Invalid filter criteria passed in - '"+criteria+"'");
       }
       if(StringUtils.endsWith(criteria, "*")){
           this.operator = LIKE;
           this.criteria = StringUtils.removeEnd(criteria, "*");
       }else{       
           this.operator = EQUALS;
           this.criteria = criteria;
       }
    }
    
    /**
     * No validation: either argument may be null or any string.
     */
    public FilterValue(String criteria, String operator){
        this.operator = operator;
        this.criteria = criteria;
    }
    
    public String getOperator() {
        return operator;
    }
    public void setOperator(String operator) {
        this.operator = operator;
    }
    public String getCriteria() {
        return criteria;
    }
    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

}
