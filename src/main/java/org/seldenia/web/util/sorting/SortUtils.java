/*
 * Turns "field:direction" strings into Sort objects in input order. The second method URL-decodes
 * each entry as UTF-8 first. The direction text is stored as given, without checking it here. Any
 * entry lacking a direction throws and no list is returned.
 */
package org.seldenia.web.util.sorting;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class SortUtils {

    public static List<Sort> getSortsFromStringList(List<String> sortParameterList) throws IllegalArgumentException{
        ArrayList<Sort> results = new ArrayList<Sort>();
        for(String sortParameter : sortParameterList){ 
            // "name:asc" gives field "name" and direction "asc". In "a:b:c" the "c" is ignored.
            String[] keyValuePair = sortParameter.split(":");
            Sort sort = new Sort();
            if (keyValuePair.length > 1) {
                sort.setFieldName(keyValuePair[0]);
                sort.setDirection(keyValuePair[1]);
            }else{    
                // Also reached for "name:", since split drops the trailing empty string.
                throw new IllegalArgumentException("Sort passed in with no direction specified - '"+keyValuePair[0]+"'");
            }
            results.add(sort);        
        }
        return results;

    }
    
    public static List<Sort> getSortsFromQueryParameterList(
            List<String> sortParameterList) throws IllegalArgumentException,
            UnsupportedEncodingException {
        ArrayList<Sort> results = new ArrayList<Sort>();
        for(String sortParameter : sortParameterList){ 
            // Decoding precedes the split, so "%3A" in a field name becomes a separator and "+"
            // becomes a space.
            String decodedString = URLDecoder.decode(sortParameter, "UTF-8");
            String[] keyValuePair = decodedString.split(":");
            Sort sort = new Sort();
            if (keyValuePair.length > 1) {
                sort.setFieldName(keyValuePair[0]);
                sort.setDirection(keyValuePair[1]);
            }else{    
                throw new IllegalArgumentException("Sort passed in with no direction specified - '"+keyValuePair[0]+"'");
            }
            results.add(sort);        
        }
        return results;
    }

}
