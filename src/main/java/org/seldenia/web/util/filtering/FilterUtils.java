/*
 * Turns "key:value" strings into Filter objects, with the value parsed by FilterValue's
 * one-argument constructor. The second method URL-decodes each entry as UTF-8 before parsing. A
 * value of "*" means no filter and is dropped. A malformed entry aborts the whole list with an
 * exception.
 */
package org.seldenia.web.util.filtering;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FilterUtils {

    
    public static List<Filter> getFiltersFromStringList(List<String> filterParameterList) throws IllegalArgumentException{
        ArrayList<Filter> results = new ArrayList<Filter>();
         for(String filterParameter : filterParameterList){            
            // Only the first two parts are used: "name:smi*" gives key "name" and a LIKE value
            // "smi", while in "a:b:c" the "c" is ignored.
            String[] keyValuePair = filterParameter.split(":");
            Filter filter = new Filter();
            if (keyValuePair.length > 1) {
                // A bare "*" would match everything, so no Filter is added for it.
                if(StringUtils.equals(keyValuePair[1], "*")){
                    continue;
                }
                filter.setKey(keyValuePair[0]);
                FilterValue filterValue = new FilterValue(keyValuePair[1]);
                filter.setValue(filterValue);
    
            }else{    
                // Reached for "name" or "name:", because split drops trailing empty strings and
                // leaves one element.
                throw new IllegalArgumentException("Filter passed in with no criteria specified - '"+keyValuePair[0]+"'");
            }
            results.add(filter);       
        }
       return results; 
    }

    public static List<Filter> getFiltersFromQueryParameterList(
            List<String> filterParameterList) throws IllegalArgumentException,
            UnsupportedEncodingException {
        ArrayList<Filter> results = new ArrayList<Filter>();
        for(String filterParameter : filterParameterList){
            // Decoding happens before the split, so an encoded colon (%3A) acts as a separator and
            // "+" becomes a space.
            String decodedString = URLDecoder.decode(filterParameter, "UTF-8");
           
            String[] keyValuePair = decodedString.split(":");
            Filter filter = new Filter();
            if (keyValuePair.length > 1) {
                if(StringUtils.equals(keyValuePair[1], "*")){
                    continue;
                }
                filter.setKey(keyValuePair[0]);
                FilterValue filterValue = new FilterValue(keyValuePair[1]);
                filter.setValue(filterValue);
    
            }else{    
                throw new IllegalArgumentException("Filter passed in with no criteria specified - '"+keyValuePair[0]+"'");
            }
            results.add(filter);       
        }
       return results; 
    }

}
