package app.server;

import app.thread.BaseThread;

import android.support.v4.media.f_2;

import java.net.Socket;

/**
 * Accepts connections forever and hands each socket to the shared pool.
 */
public final class ListenerThread extends BaseThread {
    public final LocalServer server;

    public ListenerThread(LocalServer server) {
        this.server = server;
    }

    @Override
    public final void run() {
        // The outer loop restarts accepting after any exception while the server socket is open,
        // so one failed accept does not stop the thread.
        while (true) {
            try {
                while (true) {
                    Socket socket = server.serverSocket.accept();
                    LocalServer.threadPool.submit(new f_2(socket));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (server.serverSocket == null || server.serverSocket.isClosed()) {
                    return;
                }
            }
        }
    }
}
