/*
 * Starts the example server on a free port and requests item 7, which lies past the five-item
 * list, then checks that the KUBGenericException reaches the client as a 418 JSON response
 * carrying its message, code and data. The server is stopped in finally, so a failed assertion
 * does not leave the port bound.
 */
package org.seldenia.web.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.seldenia.web.example.ExampleServer;

import com.sun.net.httpserver.HttpServer;

public class KUBGenericExceptionMapperTest {

    @Test
    public void resourceThrowingKUBGenericExceptionAnswers418Json() throws Exception {
        HttpServer server = ExampleServer.start(0);
        try {
            URL url = new URL("http://localhost:" + server.getAddress().getPort() + "/items/7");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            assertEquals(418, connection.getResponseCode());
            assertEquals("application/json", connection.getContentType());
            // With a 4xx status the body is available only from getErrorStream; the \A delimiter
            // makes Scanner return the whole stream as one token.
            String body = new Scanner(connection.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
            assertTrue(body, body.contains("\"message\":\"Item 7 not found\""));
            assertTrue(body, body.contains("\"code\":\"notFound\""));
            assertTrue(body, body.contains("\"data\":7"));
        } finally {
            server.stop(0);
        }
    }
}
