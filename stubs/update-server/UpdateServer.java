/*
 * Stand-in for the app's update server, the one ApiService.checkUpdate asks and DownloadClient
 * downloads from. Runs with the JDK alone:
 *
 *     java stubs/update-server/UpdateServer.java PORT FOLDER
 *
 * GET /update?channel=NAME answers {"state":1,"url":"http://HOST/files/NAME.apk"} when FOLDER holds
 * NAME.apk, {"state":0} when it does not, {"state":-1} when no channel is named.
 * GET /files/FILE serves FILE from FOLDER with its Content-Length (404 when missing).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public class UpdateServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        File folder = new File(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);

        server.createContext("/update", exchange -> {
            String channel = null;
            String query = exchange.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("channel=")) {
                    channel = pair.substring("channel=".length());
                }
            }
            String json;
            if (channel == null || channel.isEmpty()) {
                json = "{\"state\":-1}";
            } else if (new File(folder, channel + ".apk").isFile()) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                json = "{\"state\":1,\"url\":\"http://" + host + "/files/" + channel + ".apk\"}";
            } else {
                json = "{\"state\":0}";
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });

        server.createContext("/files/", exchange -> {
            // only the last name counts, so nothing outside FOLDER is served
            File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        });

        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("UpdateServer listening on port " + port + ", packages from " + folder.getAbsolutePath());
    }
}
