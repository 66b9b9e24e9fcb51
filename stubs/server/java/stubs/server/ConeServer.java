package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's and the SDK's backends (which can't be had): one plain HTTP server on
 * 127.0.0.1 with in-memory state seeded from stubs/server/catalogue.json. Each API registers its
 * routes under a path prefix with the codec its client speaks (SdkApi: the SDK's AES envelope);
 * later APIs add their own class the same way. Every answer is computed from the state and the
 * request.
 */
public class ConeServer {

    /** Turns a request body into parameters and a result into the response body. */
    public interface Codec {
        JsonObject decode(String body);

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
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Codec> codecs = new LinkedHashMap<>();
    public final JsonObject catalogue;
    public final SdkApi sdk;

    public ConeServer(int port) throws IOException {
        catalogue = JsonParser.parseString(Files.readString(dataFile().toPath())).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        sdk = new SdkApi(this);
    }

    /** The data file: -Dcone.server.data, else stubs/server/catalogue.json under the working dir. */
    static File dataFile() {
        return new File(System.getProperty("cone.server.data", "stubs/server/catalogue.json"));
    }

    public void register(String prefix, Codec codec, String path, Route route) {
        codecs.put(prefix, codec);
        routes.put(prefix + path, route);
    }

    public ConeServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Base URL to give the clients, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        Codec codec = codecs.entrySet().stream().filter(e -> path.startsWith(e.getKey()))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        String answer;
        int status = 200;
        if (route == null || codec == null) {
            status = 404;
            answer = "{\"code\":404,\"msg\":\"not found: " + path + "\",\"data\":null}";
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                answer = codec.encode(200, "success", route.handle(codec.decode(body)));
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

    /** Starts the server on the given port (default 8088) until the process ends. */
    public static void main(String[] args) throws IOException {
        ConeServer server = new ConeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8088).start();
        System.out.println("ConeServer at " + server.url());
    }
}
