/*
 * Stand-in for the static file host that the app reads over plain HTTP (the dog encyclopedia's
 * http://static.example/...): a small HTTP server on this machine that answers GET with the files under
 * <root>/<host>/<path> (stubs/www), 404 for anything else. start() also sets http.proxyHost and
 * http.proxyPort, the setting that points every plain-HTTP host the code names at this server, so no request
 * leaves the machine; stop() clears it.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StaticServer {
    private final ServerSocket socket;
    private final File root;

    private StaticServer(ServerSocket socket, File root) {
        this.socket = socket;
        this.root = root;
    }

    /** Serves {@code root} on a free port of this machine and points plain HTTP at it. */
    public static StaticServer start(File root) throws IOException {
        StaticServer server = new StaticServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), root);
        Thread thread = new Thread(server::serve, "StaticServer");
        thread.setDaemon(true);
        thread.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.socket.getLocalPort()));
        return server;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client.getInputStream(), client.getOutputStream());
            } catch (IOException | RuntimeException e) {
                // closed by stop(), or the client went away or sent no request line
            }
        }
    }

    /** One request: "GET <path or http://host/path> HTTP/1.1", then headers (Host) up to a blank line. */
    private void answer(InputStream raw, OutputStream out) throws IOException {
        InputStream in = new BufferedInputStream(raw);
        String target = readLine(in).split(" ")[1];
        String host = "";
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.regionMatches(true, 0, "Host:", 0, 5)) {
                host = line.substring(5).trim().replaceFirst(":\\d+$", "");
            }
        }
        String path = target.startsWith("http://") ? target.substring(target.indexOf('/', 7)) : target;
        path = URLDecoder.decode(path.replaceFirst("[?#].*", "").replace("+", "%2B"), StandardCharsets.UTF_8);
        File file = new File(new File(root, host), path);
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        String status = file.isFile() ? "200 OK" : "404 Not Found";
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** A header line; its bytes are UTF-8 (clients send a path's characters raw or %-escaped). */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8).replaceFirst("\r$", "");
    }
}
