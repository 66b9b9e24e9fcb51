/*
 * Serves every registered API from one HTTP server on the loopback address. register files a route
 * under its prefix plus its path, and the route's codec under the prefix alone. serve looks a path
 * up first as an exact key, then against templates with {name} segments. It picks the codec whose
 * registered prefix is the longest one the path starts with. It adds the path and query values to
 * the decoded body wherever the body lacks that key. It then encodes either the route's result or
 * an ApiError's code and message. Any path with no route or codec gets a plain 404 JSON body.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's and the SDK's backends (which can't be had): one plain HTTP server on
 * 127.0.0.1 with in-memory state seeded from stubs/server/catalogue.json. Each API registers its
 * routes under a path prefix with the codec its client speaks (SdkApi: the SDK's AES envelope,
 * ConeAppApi: the app's plain JSON one); a path segment {name} is handed to the route as a
 * parameter, as are the query's. Every answer is computed from the state and the request.
 */
public class ConeServer {

    /** Turns a request body into parameters and a result into the response body. */
    public interface Codec {
        JsonObject decode(String body);

        /** A codec that needs the headers, or a body that is not text, reads the exchange. */
        default JsonObject decode(HttpExchange exchange, byte[] body) {
            return decode(new String(body, StandardCharsets.UTF_8));
        }

        String encode(int code, String msg, Object data);
    }

    public interface Route {
        Object handle(JsonObject params) throws ApiError;
    }

    /** An error answer: the envelope carries this code and message. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    // one thread an exchange, so that a long answer (the app's SSE) holds up no other
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cone-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Codec> codecs = new LinkedHashMap<>();
    public final JsonObject catalogue;
    public final SdkApi sdk;
    public final ConeAppApi app;

    public ConeServer(int port) throws IOException {
        catalogue = JsonParser.parseString(Files.readString(dataFile().toPath())).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        sdk = new SdkApi(this);
        app = new ConeAppApi(this);
    }

    /** The data file: -Dcone.server.data, else stubs/server/catalogue.json under the working dir. */
    static File dataFile() {
        return new File(System.getProperty("cone.server.data", "stubs/server/catalogue.json"));
    }

    public void register(String prefix, Codec codec, String path, Route route) {
        codecs.put(prefix, codec);
        routes.put(prefix + path, route);
    }

    /** A path served by its own handler (a stream, a file) rather than through a codec. */
    public void context(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    public ConeServer start() {
        http.start();
        return this;
    }

    /** Base URL to give the clients, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject vars = new JsonObject();
        Route route = route(path, vars);
        // the longest prefix names the codec: /api/open/ is the SDK host's, /api/ the app's
        Codec codec = codecs.entrySet().stream().filter(e -> path.startsWith(e.getKey()))
                .max(Map.Entry.comparingByKey((a, b) -> a.length() - b.length()))
                .map(Map.Entry::getValue).orElse(null);
        String answer;
        int status = 200;
        if (route == null || codec == null) {
            status = 404;
            answer = "{\"code\":404,\"msg\":\"not found: " + path + "\",\"data\":null}";
        } else {
            byte[] body = exchange.getRequestBody().readAllBytes();
            try {
                JsonObject params = codec.decode(exchange, body);
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] kv = pair.split("=", 2);
                        vars.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                    }
                }
                for (String key : vars.keySet()) if (!params.has(key)) params.add(key, vars.get(key));
                answer = codec.encode(200, "success", route.handle(params));
            } catch (ApiError e) {
                answer = codec.encode(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                answer = codec.encode(500, String.valueOf(e), null);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The route for a path, exact or through its {name} segments, which go into vars. */
    private Route route(String path, JsonObject vars) {
        Route exact = routes.get(path);
        if (exact != null) return exact;
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] templateParts = e.getKey().split("/");
            if (templateParts.length != parts.length || !e.getKey().contains("{")) continue;
            JsonObject found = new JsonObject();
            boolean match = true;
            for (int i = 0; i < templateParts.length && match; i++) {
                if (templateParts[i].startsWith("{")) {
                    found.addProperty(templateParts[i].substring(1, templateParts[i].length() - 1), parts[i]);
                } else {
                    match = templateParts[i].equals(parts[i]);
                }
            }
            if (match) {
                found.entrySet().forEach(v -> vars.add(v.getKey(), v.getValue()));
                return e.getValue();
            }
        }
        return null;
    }
}
