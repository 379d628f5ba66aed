/*
 * Stand-in for the remote ads-config service, which can't be reached from here. Serves
 * GET /mmm/api/all/apps/data?appid=ID from a data file whose lines are "ID JSON" (lines starting
 * with # are comments); an ID the file doesn't hold gets 404.
 * Run by itself: java -cp target/classes adsconfig.ConfigServer PORT DATA_FILE
 */
package adsconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {

    public static HttpServer start(int port, final File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mmm/api/all/apps/data", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                String appId = query != null && query.startsWith("appid=") ? query.substring(6) : "";
                String config = find(dataFile, appId);
                byte[] body = (config != null ? config : "{\"error\":\"unknown app\"}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(config != null ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    /**
     * Returns the config stored for appId, or null when the file holds none.
     */
    static String find(File dataFile, String appId) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            int space = line.indexOf(' ');
            if (!line.startsWith("#") && space > 0 && line.substring(0, space).equals(appId)) {
                return line.substring(space + 1).trim();
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Config service stand-in on 127.0.0.1:" + args[0] + ", data " + args[1]);
    }
}
