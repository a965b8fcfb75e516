// Stands in for the hosted image-to-video web API that the app calls at RetrofitClient.BASE_URL
// (a remote service, which no package can be): a plain HTTP server on loopback (127.0.0.1, a free
// port) answering the two calls the app makes. POST generate/imageDescription takes the app's JSON
// (text_prompt, img_prompt as a "data:...;base64," image, time in seconds) and makes, with Debian's
// ffmpeg, a video of that time from the request's own image; GET status?uuid= answers "success"
// with the URL of that video, which the server then serves. Requests without the API key it was
// given are refused (401), as the hosted API refuses them.
package com.jalrivo.videoeditor.aivideogen.standin;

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
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoApiServer implements AutoCloseable {
    private final HttpServer server;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final String apiKey;
    private final File dir;
    private final Map<String, File> videos = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public VideoApiServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        dir = Files.createTempDirectory("video-api").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(threads);
        server.start();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Method and path of every request received so far. */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        requests.add(method + " " + path);
        try {
            if (path.startsWith("/video/") && videos.containsKey(path.substring(7))) {
                send(exchange, 200, "video/mp4", Files.readAllBytes(videos.get(path.substring(7)).toPath()));
            } else if (!apiKey.equals(exchange.getRequestHeaders().getFirst("X-RapidAPI-Key"))) {
                json(exchange, 401, "{\"message\":\"Invalid API key\"}");
            } else if (method.equals("POST") && path.equals("/generate/imageDescription")) {
                generate(exchange);
            } else if (method.equals("GET") && path.equals("/status") && query != null
                    && videos.containsKey(query.replaceFirst("^uuid=", "") + ".mp4")) {
                String uuid = query.replaceFirst("^uuid=", "");
                json(exchange, 200, "{\"uuid\":\"" + uuid + "\",\"status\":\"success\",\"progress\":1.0,\"url\":\""
                        + baseUrl() + "video/" + uuid + ".mp4\"}");
            } else {
                json(exchange, 404, "{\"message\":\"Not found\"}");
            }
        } catch (Exception e) {
            json(exchange, 400, "{\"message\":\"Bad request\"}");
        }
    }

    private void generate(HttpExchange exchange) throws IOException, InterruptedException {
        JsonObject body = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String image = body.get("img_prompt").getAsString();
        int seconds = body.has("time") ? body.get("time").getAsInt() : 5;
        String uuid = UUID.randomUUID().toString();
        File input = new File(dir, uuid + ".img");
        Files.write(input.toPath(), Base64.getDecoder().decode(image.substring(image.indexOf("base64,") + 7)));
        File video = new File(dir, uuid + ".mp4");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-loop", "1", "-i", input.getPath(),
                "-t", String.valueOf(seconds), "-r", "10", "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p",
                "-c:v", "libx264", video.getPath()).redirectErrorStream(true).start();
        ffmpeg.getInputStream().readAllBytes();
        if (ffmpeg.waitFor() != 0) {
            json(exchange, 400, "{\"message\":\"Unreadable image\"}");
            return;
        }
        videos.put(uuid + ".mp4", video);
        json(exchange, 200, "{\"uuid\":\"" + uuid + "\",\"status\":\"in queue\"}");
    }

    private static void json(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        threads.shutdown();
        for (File f : dir.listFiles()) {
            f.delete();
        }
        dir.delete();
    }
}
