// Stand-in for the check server, which can't be had here: it listens on loopback at the given
// port and answers each GET with a page listing the query parameters it received, decoded.
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class CheckServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            StringBuilder page = new StringBuilder();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                page.append("<p>").append(URLDecoder.decode(pair.replaceFirst("=", ": "), UTF_8)).append("</p>");
            }
            byte[] body = page.toString().getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Listening on port " + args[0]);
    }
}
