/*
 * Opens a server socket on the first free port from 9000 to 9100 and keeps a shared thread pool
 * plus a helper that closes resources.
 */
package app.server;

import java.io.Closeable;
import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.concurrent.SerialExecutor;

public final class LocalServer {
    public final ServerSocket serverSocket;
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Core size 0 with a SynchronousQueue hands each task straight to an idle thread or a new one;
     * idle threads end after 60 seconds.
     */
    public static final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
            new SerialExecutor());
    public int port = 0;

    public LocalServer()
            throws IOException {
        ServerSocket socket = null;
        for (int i = 9000; i <= 9100; i++) {
            try {
                socket = new ServerSocket(i);
                port = i;
                break;
            } catch (IOException e) {
                // A port already in use moves on to the next port; any other IOException ends the
                // constructor.
                if (e instanceof BindException) {
                    continue;
                }
                throw e;
            }
        }
        // If all 101 ports are taken, serverSocket stays null and port stays 0.
        serverSocket = socket;
    }

    public static void closeAll(Closeable[] closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                // Null entries are skipped and a failed close is printed, so the remaining entries
                // still get closed.
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
