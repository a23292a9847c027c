package ecz.solutions.testing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * This machine's stand-in for the internet in tests: the connection check (ecz.internet.*) reaches
 * it, files are downloaded from it (paths put here), and posted requests get the answer of a handler.
 * It listens on 127.0.0.1 at the port of the setting ecz.internet.port (the build gives each test JVM
 * its own).
 */
public final class LocalServer implements AutoCloseable {
    public static final int PORT = Integer.getInteger("ecz.internet.port", 18080);
    public static final String BASE = "http://127.0.0.1:" + PORT;

    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Function<String, String>> posts = new ConcurrentHashMap<>();
    public final List<String> requests = new ArrayList<>();

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves body at path; returns its URL. */
    public String put(String path, byte[] body) {
        files.put(path, body);
        return BASE + path;
    }

    /** Answers requests posted to paths starting with prefix with handler(request body). */
    public void onPost(String prefix, Function<String, String> handler) {
        posts.put(prefix, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] request = exchange.getRequestBody().readAllBytes();
        synchronized (requests) {
            requests.add(exchange.getRequestMethod() + " " + path);
        }
        byte[] body = files.get(path);
        if ("POST".equals(exchange.getRequestMethod())) {
            for (Map.Entry<String, Function<String, String>> post : posts.entrySet()) {
                if (path.startsWith(post.getKey())) {
                    body = post.getValue().apply(new String(request, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().add("Content-Type", "application/json");
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
