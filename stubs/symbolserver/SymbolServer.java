/* Stand-in for the symbols web service the app asks for its symbol set (GET symbols): a small local HTTP server. */
package symbolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Answers GET /symbols with the JSON of the data file stubs/symbolserver/symbols.json (path relative
 * to the working directory; the system property "symbols.data" overrides it). Listens on this
 * machine's loopback address. Run: java -cp target/classes symbolserver.SymbolServer [port].
 */
public class SymbolServer {
    public static final String DATA_PROPERTY = "symbols.data";
    private static HttpServer server;

    /** Starts the server on the port (0 = any free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        final byte[] json = Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/symbolserver/symbols.json")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/symbols", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!"GET".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(405, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, json.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(json);
                }
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server if it runs. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Symbols at http://localhost:" + port + "/symbols");
    }
}
