/*
 * Holds one parsed filter: a key string paired with the FilterValue that gives its operator and
 * criteria, both null until set.
 */
package org.seldenia.web.util.filtering;

public class Filter {
    private String key;
    private FilterValue value;

    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public FilterValue getValue() {
        return value;
    }
    public void setValue(FilterValue value) {
        this.value = value;
    }

}
