/*
 * Paging window of start position, item count and total size. It is parsed from a header such as
 * "items=0-24" or "items=0-24/100" and rendered back as either a Range value ("items=") or a
 * Content-Range value ("items ").
 */
package org.seldenia.web.util.paging;

public class Range {

    public static final String RANGE_PREFIX = "items=";
    public static final String CONTENT_RANGE_HEADER = "Content-Range";
    private Integer startPosition = new Integer(0);
    private Integer countLimit = new Integer(0);
    private Integer totalSize = new Integer(0);

    public Range(int startPosition, int countLimit, int totalSize) {
        this.startPosition = new Integer(startPosition);
        this.countLimit = new Integer(countLimit);
        this.totalSize = new Integer(totalSize);
    }

    public Range(String rangeHeader) {
        //Remove prefix        
        String range = rangeHeader.replaceAll(RANGE_PREFIX, "");
        String[] parsed = range.split("-");
        // For "items=10-19", start is 10, end is 19, count is 19-10+1=10, and total defaults to
        // 10. With "items=10-19/57", total is 57. A missing "-" or a non-numeric part throws a
        // runtime exception.
        startPosition = new Integer(parsed[0]);
        String[] endAndTotal = parsed[1].split("/");        
        Integer end = new Integer(endAndTotal[0]);
        countLimit = end.intValue() - startPosition.intValue() + 1;
        if(endAndTotal.length>1){
            totalSize = new Integer(endAndTotal[1]);
        }else{
            totalSize = countLimit;
        }
        
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public Integer getCountLimit() {
        return countLimit;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * A response Content-Range uses a space after "items", unlike the "items=" form produced by
     * toString.
     */
    public String toContentRange() {
        return this.toHeader("items ");
    }

    public String toString() {
        return this.toHeader(RANGE_PREFIX);
    }

    private String toHeader(String prefix) {
        StringBuffer sb = new StringBuffer(prefix);
        sb.append(startPosition);
        sb.append("-");
        // The last index is clamped to totalSize-1. With start 50, count 25 and total 60, it
        // prints "50-59/60" instead of "50-74/60".
        if((startPosition.intValue()+countLimit.intValue() - 1) < totalSize.intValue()){
        sb.append((startPosition.intValue()+countLimit.intValue() - 1));
        } else {
            sb.append((totalSize.intValue()-1));

        }
        sb.append("/");
        sb.append(totalSize);
        return sb.toString();
    }
}
