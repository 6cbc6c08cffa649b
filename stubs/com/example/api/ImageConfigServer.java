// Stand-in for the image-config service behind the app's base URL (imgCfg/v1, wallCfg/v1): a small
// local HTTP server on 127.0.0.1 that builds its answers from the image files it ships
// (images/<img|wall>/<typeSort>-<category>/<imgSort>-<name>.png) and serves those files; a
// picture's use count is how often it was fetched here. start() points the app's base-URL setting
// (system property api.base.url) at it.
package com.example.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageConfigServer {
    /** The setting that holds the app's base URL. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final Map<String, Integer> FETCHES = new ConcurrentHashMap<>();
    private static File root;

    private ImageConfigServer() {
    }

    /** Starts the server once per process (unless the setting already names one); returns its base URL. */
    public static synchronized String start() throws IOException {
        String running = System.getProperty(BASE_URL_PROPERTY);
        if (running != null) {
            return running;
        }
        root = new File(System.getProperty("api.images", "stubs/com/example/api/images")).getAbsoluteFile();
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> handle(socket), "image-config");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "image-config-server");
        accept.setDaemon(true);
        accept.start();
        String base = "http://127.0.0.1:" + server.getLocalPort() + "/";
        System.setProperty(BASE_URL_PROPERTY, base);
        return base;
    }

    private static void handle(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            if (line == null) {
                return;
            }
            String host = null;
            for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                if (h.regionMatches(true, 0, "Host:", 0, 5)) {
                    host = h.substring(5).trim();
                }
            }
            String[] parts = line.split(" ");
            String target = parts.length > 1 ? parts[1] : "/";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String base = "http://" + (host != null ? host : "127.0.0.1") + "/";
            OutputStream out = s.getOutputStream();
            if (!"GET".equals(parts[0])) {
                respond(out, 405, "text/plain", new byte[0]);
            } else if (path.equals("/imgCfg/v1")) {
                respond(out, 200, "application/json", answer("img", base, false).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/wallCfg/v1")) {
                respond(out, 200, "application/json", answer("wall", base, true).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                File file = new File(root, path.substring("/files/".length())).getCanonicalFile();
                if (file.isFile() && file.getPath().startsWith(root.getCanonicalPath())) {
                    FETCHES.merge(file.getPath(), 1, Integer::sum);
                    respond(out, 200, file.getName().endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file.toPath()));
                } else {
                    respond(out, 404, "text/plain", new byte[0]);
                }
            } else {
                respond(out, 404, "text/plain", new byte[0]);
            }
        } catch (IOException ignored) {
        }
    }

    /** {code, message, data: {imgArr: [...]}}: one entry per picture, categories and pictures in their sort order. */
    static String answer(String set, String base, boolean wallpaper) {
        JsonArray arr = new JsonArray();
        // Categories come in directory-listing order (by name); their typeSort tells the tab order.
        File[] categories = new File(root, set).listFiles(File::isDirectory);
        if (categories == null) {
            categories = new File[0];
        }
        Arrays.sort(categories);
        for (File category : categories) {
            String[] cat = split(category.getName());
            for (File picture : sorted(category.listFiles((d, n) -> !n.contains(".cover.") && !n.contains(".model.")))) {
                String[] pic = split(picture.getName().substring(0, picture.getName().lastIndexOf('.')));
                String url = base + "files/" + set + "/" + category.getName() + "/" + picture.getName();
                JsonObject o = new JsonObject();
                o.addProperty("typeSort", cat[0]);
                o.addProperty("type", cat[1]);
                o.addProperty("imgSort", pic[0]);
                o.addProperty("name", pic[1]);
                o.addProperty("url", url);
                o.addProperty("imgUseCount", String.valueOf(FETCHES.getOrDefault(picture.getPath(), 0)));
                o.addProperty("imgLikeCount", "0");
                String stem = picture.getName().substring(0, picture.getName().lastIndexOf('.'));
                if (wallpaper) {
                    boolean video = picture.getName().endsWith(".mp4");
                    File cover = new File(category, stem + ".cover.png");
                    o.addProperty("fileType", video ? "2" : "1");
                    o.addProperty("preUrl", cover.isFile() ? url.substring(0, url.lastIndexOf('/') + 1) + cover.getName() : url);
                } else {
                    File model = new File(category, stem + ".model.png");
                    o.addProperty("modelUrl", model.isFile() ? url.substring(0, url.lastIndexOf('/') + 1) + model.getName() : url);
                }
                arr.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("imgArr", arr);
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("message", "ok");
        result.add("data", data);
        return result.toString();
    }

    /** "2-name" gives {"2", "name"}; a name without a number sorts last. */
    private static String[] split(String name) {
        int dash = name.indexOf('-');
        if (dash > 0 && name.substring(0, dash).chars().allMatch(Character::isDigit)) {
            return new String[]{name.substring(0, dash), name.substring(dash + 1)};
        }
        return new String[]{"999", name};
    }

    private static File[] sorted(File[] files) {
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, (a, b) -> {
            int c = Integer.compare(Integer.parseInt(split(a.getName())[0]), Integer.parseInt(split(b.getName())[0]));
            return c != 0 ? c : a.getName().compareTo(b.getName());
        });
        return files;
    }

    private static void respond(OutputStream out, int code, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }
}
