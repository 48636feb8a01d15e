/*
 * Serves a fixed list of five names over HTTP. The list endpoint reads an optional Range header,
 * cuts the matching page out of the list, and returns JSON with that page plus the filter and sort
 * query parameters as the library parsed them. It also writes a Content-Range header. The item
 * endpoint returns one name by index or throws KUBGenericException for the registered mapper to
 * turn into a response.
 */
package org.seldenia.web.example;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.seldenia.web.exception.KUBGenericException;
import org.seldenia.web.exception.KUBGenericExceptionMapper;
import org.seldenia.web.util.filtering.FilterUtils;
import org.seldenia.web.util.paging.Range;
import org.seldenia.web.util.sorting.SortUtils;

import com.sun.net.httpserver.HttpServer;

/**
 * Example: Jersey on the JDK HTTP server, on localhost, with KUBGenericExceptionMapper
 * and one resource that uses the library. Argument: the port (default 8080).
 */
public class ExampleServer {

    /**
     * Port 0 lets the system pick a free port, which callers read back from getAddress(); the
     * returned server is already listening and the caller is responsible for stopping it.
     */
    public static HttpServer start(int port) {
        ResourceConfig config = new ResourceConfig(ItemsResource.class, KUBGenericExceptionMapper.class);
        return JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"), config);
    }

    public static void main(String[] args) {
        // A non-numeric first argument makes Integer.parseInt throw before any server is created.
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Listening on http://localhost:" + server.getAddress().getPort() + "/items");
    }

    @Path("items")
    @Produces(MediaType.APPLICATION_JSON)
    public static class ItemsResource {

        private static final List<String> ITEMS = Arrays.asList("John", "Joan", "Mary", "Peter", "Anne");

        @GET
        public Response list(@HeaderParam("Range") String rangeHeader, @QueryParam("filter") List<String> filter,
                @QueryParam("sort") List<String> sort) throws UnsupportedEncodingException {
            // Without a header the whole list is one range: start 0, count 5, total 5.
            Range range = rangeHeader == null ? new Range(0, ITEMS.size(), ITEMS.size()) : new Range(rangeHeader);
            // The total always comes from the list and overrides any total in the header, so
            // Content-Range is clipped to five items; for example, "items=0-24" is reported as
            // "items 0-4/5".
            range.setTotalSize(ITEMS.size());
            // Clamping the start keeps subList from throwing when the range begins past the end:
            // start 7 becomes 5 and the page is empty.
            int start = Math.min(range.getStartPosition(), ITEMS.size());
            Map<String, Object> answer = new LinkedHashMap<String, Object>();
            // The end is start plus count, capped at the size; for example, "items=3-9" gives
            // start 3 and count 7, so subList(3, 5) returns Peter and Anne.
            answer.put("items", ITEMS.subList(start, Math.min(start + range.getCountLimit(), ITEMS.size())));
            // Filters and sorts are echoed back unchanged so a client can see how its parameters
            // were decoded; a malformed value such as "name%3A" throws IllegalArgumentException.
            answer.put("filters", FilterUtils.getFiltersFromQueryParameterList(filter));
            answer.put("sorts", SortUtils.getSortsFromQueryParameterList(sort));
            return Response.ok(answer).header(Range.CONTENT_RANGE_HEADER, range.toContentRange()).build();
        }

        @GET
        @Path("{id}")
        public Map<String, String> get(@PathParam("id") int id) throws KUBGenericException {
            // Any index outside 0..4 throws; the mapper turns the message, code and data into a
            // 418 JSON body.
            if (id < 0 || id >= ITEMS.size()) {
                throw new KUBGenericException("Item " + id + " not found", "notFound", id);
            }
            return Collections.singletonMap("name", ITEMS.get(id));
        }
    }
}
