/*
 * Checks how SortUtils turns "field:direction" strings into Sort objects, keeping list order, both
 * from plain strings and from URL-encoded query parameters, and that a missing direction is an
 * error.
 */
package org.seldenia.web.util.sorting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortUtilsTest {

    @Test
    public void turnsFieldDirectionPairsIntoSorts() {
        // Input order is kept, so the second pair becomes the second Sort.
        List<Sort> sorts = SortUtils.getSortsFromStringList(Arrays.asList("name:asc", "age:desc"));
        assertEquals(2, sorts.size());
        assertEquals("age", sorts.get(1).getFieldName());
        assertEquals("desc", sorts.get(1).getDirection());
    }

    @Test
    public void decodesQueryParameters() throws Exception {
        // The whole value is decoded first, so the encoded colon still separates "last name" from
        // "desc".
        Sort sort = SortUtils.getSortsFromQueryParameterList(Arrays.asList("last%20name%3Adesc")).get(0);
        assertEquals("last name", sort.getFieldName());
        assertEquals("desc", sort.getDirection());
    }

    @Test
    public void sortWithNoDirectionThrows() throws Exception {
        // A bare field, and a field whose direction is empty after decoding, both throw
        // IllegalArgumentException.
        try {
            SortUtils.getSortsFromStringList(Arrays.asList("name"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            SortUtils.getSortsFromQueryParameterList(Arrays.asList("name%3A"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
