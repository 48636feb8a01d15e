/*
 * Builds a Content-Range style string from the first returned position, the result count and the
 * total count.
 */
package org.seldenia.web.util.paging;

public class RangeUtils {

    
    public static final String RANGE_PREFIX = "items=";
    public static final String CONTENT_RANGE_HEADER = "Content-Range";
    
    public static String formatNotesRangeAsDojoRange(int firstResponse, int resultCount, int totalCount){
        StringBuffer sb = new StringBuffer("items ");   
        sb.append(firstResponse);
        sb.append("-");
        // The end is first-1+count. First 1, count 10, total 50 gives "items 1-10/50". First 41,
        // count 20, total 50 clamps the end to the total: "items 41-50/50".
        if((firstResponse-1+resultCount) < totalCount){
            sb.append((firstResponse-1+resultCount));
        } else {
            sb.append(totalCount);
        
        }
        sb.append("/");
        sb.append(totalCount);
        return sb.toString();
    }
}
