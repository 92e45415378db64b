package com.selnelor.android.tvapi.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the device's two local daemons, on 127.0.0.1 only: the upgrade daemon behind
 * SocketClient (port 4501; to "upgrade <path>" it answers one line, "ok <path>" when the package
 * file exists, else "fail <path>") and the language daemon (port 4500; it reads the
 * "language_xx_YY" text to its end and answers nothing). Each request received is kept.
 */
public class LoopbackDaemon implements AutoCloseable {
    public static final int UPGRADE_PORT = 4501;
    public static final int LANGUAGE_PORT = 4500;

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final ServerSocket server;

    public LoopbackDaemon(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::serve, "LoopbackDaemon-" + port);
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                String request = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine();
                requests.add(String.valueOf(request));
                if (request != null && request.startsWith("upgrade ")) {
                    String path = request.substring("upgrade ".length());
                    String reply = (new File(path).isFile() ? "ok " : "fail ") + path + "\n";
                    OutputStream os = socket.getOutputStream();
                    os.write(reply.getBytes("UTF-8"));
                    os.flush();
                }
            } catch (IOException e) {
                // closed: the loop ends
            }
        }
    }

    /** Waits up to two seconds for the n-th request to arrive. */
    public String request(int n) throws InterruptedException {
        for (int i = 0; i < 200 && requests.size() <= n; i++) {
            Thread.sleep(10);
        }
        return requests.size() > n ? requests.get(n) : null;
    }

    @Override public void close() throws IOException {
        server.close();
    }
}
