/*
 * Stand-in for the app's config server, which can't be had here. It answers the app's request
 * on /config with the config built from stubs/server/config.json, read anew for each request:
 * the JSON is URL-encoded, AES-encrypted under the key that the app's ConfigDecryptor shares,
 * and sent as hex. It serves the wallpapers of stubs/server/images under /images/.
 * Run from the project's root: java stubs/server/configserver/ConfigServer.java
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ConfigServer {

    /** The port of the app's config_url string resource. */
    public static final int PORT = 8765;
    public static final Path CONFIG = Paths.get("stubs/server/config.json");
    public static final Path IMAGES = Paths.get("stubs/server/images");

    private static final String KEY = "WallpaperConfig!";

    public static HttpServer start(Path config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/config", exchange -> {
            exchange.getRequestBody().readAllBytes();
            send(exchange, 200, encrypt(Files.readString(config)).getBytes(UTF_8));
        });
        server.createContext("/images/", exchange -> {
            Path file = IMAGES.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, "Not found".getBytes(UTF_8));
            }
        });
        server.start();
        return server;
    }

    static String encrypt(String json) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"));
            return HexFormat.of().formatHex(cipher.doFinal(URLEncoder.encode(json, UTF_8).getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(CONFIG);
        System.out.println("Config server on http://localhost:" + PORT + "/config, serving " + CONFIG);
    }
}
