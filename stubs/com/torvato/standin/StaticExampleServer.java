/*
 * Stand-in for the app's file server, http://static.example (it can't be had): serves the files under
 * the assets folder "static.example" over HTTP on this machine, and routes the app's requests for that
 * address to it (a ProxySelector is the setting that points static.example at this machine).
 */
package com.torvato.standin;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class StaticExampleServer {
    public static final String HOST = "static.example";
    private static ServerSocket socket;
    private static volatile Context app;

    private StaticExampleServer() {
    }

    /** Starts the server once; later calls only point it at [context]'s assets. */
    public static synchronized void start(Context context) {
        app = context.getApplicationContext();
        if (socket != null) {
            return;
        }
        try {
            socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), socket.getLocalPort()));
        ProxySelector others = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // A proxy set through http.proxyHost (another stand-in server) is left to take the request.
                boolean ours = HOST.equals(uri.getHost()) && System.getProperty("http.proxyHost") == null;
                return ours ? Collections.singletonList(proxy) : others.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                others.connectFailed(uri, address, e);
            }
        });
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, HOST);
        thread.setDaemon(true);
        thread.start();
    }

    /** Answers one request such as "GET http://static.example/bq/1.png HTTP/1.1" with that file. */
    private static void serve(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String request = in.readLine();
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // the headers ask for nothing that changes the answer
        }
        OutputStream out = client.getOutputStream();
        byte[] body;
        try (InputStream file = app.getAssets().open(HOST + URLDecoder.decode(URI.create(request.split(" ")[1]).getRawPath(), "UTF-8"))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = file.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            body = bytes.toByteArray();
        } catch (IOException | RuntimeException missing) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }
}
