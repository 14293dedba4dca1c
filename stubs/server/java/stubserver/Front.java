package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * The server's public loopback port. Each connection's request head is read: a WebSocket upgrade
 * goes to the WebSocket handler, anything else is piped unchanged to the internal HTTP server
 * (which closes each connection after its reply, so every request gets its own connection).
 */
final class Front {
    /** Handles one WebSocket upgrade request; owns the socket from then on. */
    interface Upgrade {
        void accept(Socket socket, String path, Map<String, String> headers) throws IOException;
    }

    private final ServerSocket listener;
    private final int internalPort;
    private final ExecutorService executor;
    private final Upgrade upgrade;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    Front(int port, int internalPort, ExecutorService executor, Upgrade upgrade) throws IOException {
        this.listener = new ServerSocket();
        this.listener.setReuseAddress(true);
        this.listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.internalPort = internalPort;
        this.executor = executor;
        this.upgrade = upgrade;
        executor.execute(this::acceptLoop);
    }

    int port() {
        return listener.getLocalPort();
    }

    void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket s : open) {
            closeQuietly(s);
        }
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                open.add(client);
                executor.execute(() -> handle(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head == null) {
                return;
            }
            String text = new String(head, StandardCharsets.ISO_8859_1);
            String[] lines = text.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            String target = requestLine.length > 1 ? requestLine[1] : "/";
            boolean isUpgrade = "websocket".equalsIgnoreCase(headers.get("upgrade"))
                    && requestLine[0].equals("GET");
            if (isUpgrade) {
                int q = target.indexOf('?');
                upgrade.accept(client, q < 0 ? target : target.substring(0, q), headers);
                return;
            }
            pipe(client, head);
        } catch (IOException e) {
            // the client went away
        } finally {
            open.remove(client);
            closeQuietly(client);
        }
    }

    /** Sends the head and the rest of the connection to the internal server, and its replies back. */
    private void pipe(Socket client, byte[] head) throws IOException {
        try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), internalPort)) {
            open.add(inner);
            OutputStream toInner = inner.getOutputStream();
            toInner.write(head);
            toInner.flush();
            executor.execute(() -> {
                try {
                    copy(client.getInputStream(), toInner);
                } catch (IOException ignored) {
                    // either side closed
                } finally {
                    try {
                        inner.shutdownOutput();
                    } catch (IOException ignored) {
                        // already closed
                    }
                }
            });
            copy(inner.getInputStream(), client.getOutputStream());
            open.remove(inner);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (SocketException e) {
            // closed under us
        }
    }

    /** Reads up to and including the blank line that ends the request head; null at end of stream. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int matched = 0;
        byte[] end = {'\r', '\n', '\r', '\n'};
        while (out.size() < 65536) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            out.write(b);
            matched = b == end[matched] ? matched + 1 : (b == '\r' ? 1 : 0);
            if (matched == 4) {
                return out.toByteArray();
            }
        }
        throw new IOException("request head too long");
    }

    static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
