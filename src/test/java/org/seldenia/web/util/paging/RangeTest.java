/*
 * Checks Range parsing and formatting of Dojo-style item ranges, written "items=first-last/total"
 * in requests and "items first-last/total" in Content-Range, with both ends inclusive.
 */
package org.seldenia.web.util.paging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RangeTest {

    @Test
    public void readsAndWritesDojoRangeHeaders() {
        // Ends are inclusive, so 0-24 gives a count of 25.
        Range range = new Range("items=0-24/100");
        assertEquals(new Integer(0), range.getStartPosition());
        assertEquals(new Integer(25), range.getCountLimit());
        assertEquals(new Integer(100), range.getTotalSize());
        assertEquals("items=0-24/100", range.toString());
        assertEquals("items 0-24/100", new Range(0, 25, 100).toContentRange());
        // When the header has no total, the count of 25 becomes the total.
        assertEquals("items=0-24/25", new Range("items=0-24").toString());
    }

    @Test
    public void contentRangeIsClippedToTheTotal() {
        assertEquals("items 40-44/45", new Range("items=40-59/45").toContentRange());
    }

    @Test
    public void formatsNotesRangeAsDojoRangeClippedToTheTotal() {
        // The end is start plus count minus one, capped at the total: 91 with 20 would reach 110,
        // so it is cut to 100.
        assertEquals("items 1-10/100", RangeUtils.formatNotesRangeAsDojoRange(1, 10, 100));
        assertEquals("items 91-100/100", RangeUtils.formatNotesRangeAsDojoRange(91, 20, 100));
    }
}
