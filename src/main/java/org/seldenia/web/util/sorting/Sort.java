/*
 * Holds one sort instruction as two plain strings, a field name and a direction, both null until
 * set; the setters store whatever text they are given.
 */
package org.seldenia.web.util.sorting;

public class Sort {
    private String fieldName;
    private String direction;

    public String getFieldName() {
        return fieldName;
    }
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    public String getDirection() {
        return direction;
    }
    public void setDirection(String direction) {
        this.direction = direction;
    }

}
