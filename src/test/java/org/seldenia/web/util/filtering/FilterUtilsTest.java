/*
 * Checks how FilterUtils turns "key:criteria" strings into Filter objects, both from plain strings
 * and from URL-encoded query parameters, and that an entry lacking criteria is rejected.
 */
package org.seldenia.web.util.filtering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FilterUtilsTest {

    private static void assertFilter(Filter filter, String key, String operator, String criteria) {
        assertEquals(key, filter.getKey());
        assertEquals(operator, filter.getValue().getOperator());
        assertEquals(criteria, filter.getValue().getCriteria());
    }

    @Test
    public void turnsKeyValuePairsIntoFiltersAndSkipsWildcards() {
        // A trailing * turns the criteria into a LIKE on the prefix ("Jo*" becomes LIKE "Jo"). A
        // lone * means no filter, so "city:*" is dropped; any other value becomes EQUALS.
        List<Filter> filters = FilterUtils.getFiltersFromStringList(Arrays.asList("name:Jo*", "city:*", "city:Paris"));
        assertEquals(2, filters.size());
        assertFilter(filters.get(0), "name", FilterValue.LIKE, "Jo");
        assertFilter(filters.get(1), "city", FilterValue.EQUALS, "Paris");
    }

    @Test
    public void decodesQueryParameters() throws Exception {
        // %20 and %3A decode to a space and the colon separator before the split, so the key comes
        // out as "last name".
        List<Filter> filters = FilterUtils.getFiltersFromQueryParameterList(Arrays.asList("last%20name%3AJo*", "city:*"));
        assertEquals(1, filters.size());
        assertFilter(filters.get(0), "last name", FilterValue.LIKE, "Jo");
    }

    @Test
    public void filterWithNoCriteriaThrows() throws Exception {
        // Both a key with no colon and a colon with nothing after it raise
        // IllegalArgumentException instead of being skipped.
        try {
            FilterUtils.getFiltersFromStringList(Arrays.asList("name"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            FilterUtils.getFiltersFromQueryParameterList(Arrays.asList("name%3A"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
