/*
 * Each test gets a fresh HTTP server on a free loopback port. Its address reaches the app through
 * the gjfootballs.host system property and is cleared after the test. Tests register fixed replies
 * per path and can read how often each was requested, while await polls a condition and drives
 * Robolectric's main looper.
 */
package com.gardetix.gjfootballs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** A local data server that DataServer is pointed at by its setting, and a bounded wait. */
public abstract class ServerTest {
    protected HttpServer server;
    protected final Map<String, Integer> hits = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, so repeated runs do not collide on a fixed one.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        System.setProperty("gjfootballs.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("gjfootballs.host");
    }

    protected void serve(String path, int status, String body) {
        serve(path, status, body.getBytes(StandardCharsets.UTF_8));
    }

    protected void serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            hits.merge(path, 1, Integer::sum);
            // A length of -1 sends no body at all, whereas 0 would announce a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /**
     * Runs up to 500 rounds of 20 ms looper time plus 10 ms real sleep, about 5 s of real time.
     * The final assert then fails the test if the condition still does not hold.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
