package com.selnelor.android.tvapi.impl;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Client of the upgrade daemon on this device: one text command over a loopback TCP socket,
 * answered by one line.
 */
public class SocketClient {
    private static final String TAG = "SocketClient";
    private static final int PORT = 4501;

    private Socket socket = null;

    public SocketClient() {
        try {
            socket = new Socket("localhost", PORT);
        } catch (IOException e) {
            Log.e(TAG, "connect upgrade daemon failed: " + e.toString());
        }
    }

    public void writeMess(String mess) {
        if (socket == null) {
            return;
        }
        try {
            OutputStream os = socket.getOutputStream();
            os.write((mess + "\n").getBytes("UTF-8"));
            os.flush();
        } catch (IOException e) {
            Log.e(TAG, "writeMess failed: " + e.toString());
        }
    }

    /**
     * Waits for the daemon's one-line reply and closes the socket. Returns null when there is no
     * daemon or no reply.
     */
    public String readNetResponseSync() {
        if (socket == null) {
            return null;
        }
        String reply = null;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            reply = br.readLine();
            Log.i(TAG, "upgrade daemon replied: " + reply);
        } catch (IOException e) {
            Log.e(TAG, "readNetResponseSync failed: " + e.toString());
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return reply;
    }
}
