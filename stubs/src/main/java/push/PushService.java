// Push service stand-in: prints each notification POSTed to /push and answers 200.
package push;

import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.Vector;

public class PushService {
	public static final Vector<String> RECEIVED = new Vector<String>();

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/push", exchange -> {
			String notification = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes()), "UTF-8");
			System.out.println("Push received: " + notification);
			RECEIVED.add(notification);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		return server;
	}
}
