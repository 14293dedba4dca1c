/*
 * Carries one WebSocket connection after the HTTP upgrade: accept writes the 101 reply, then run
 * loops on the client's frames, unmasking them, joining fragments into one text or binary message
 * for the Listener and answering pings. sendText, close and the private send share the socket's
 * output under the instance lock, so frames written from listener callbacks and from other threads
 * do not interleave, and closeSent lets the close frame go out only once.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Server side of one WebSocket connection (RFC 6455): the handshake reply, reading the client's
 * masked frames (text, binary, ping, close; fragments joined) and sending unmasked frames.
 */
final class WebSocketSession {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** What the session is told about. */
    interface Listener {
        void onText(WebSocketSession session, String text) throws IOException;

        void onBinary(WebSocketSession session, byte[] data) throws IOException;
    }

    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    private boolean closeSent;

    private WebSocketSession(Socket socket) throws IOException {
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = socket.getOutputStream();
    }

    /** Answers the upgrade (101) for the client's Sec-WebSocket-Key. */
    static WebSocketSession accept(Socket socket, String key) throws IOException {
        String acceptKey;
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            acceptKey = Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        WebSocketSession session = new WebSocketSession(socket);
        String reply = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + acceptKey + "\r\n\r\n";
        session.out.write(reply.getBytes(StandardCharsets.ISO_8859_1));
        session.out.flush();
        return session;
    }

    /** Refuses an upgrade with a plain HTTP status. */
    static void refuse(Socket socket, int status, String reason) throws IOException {
        byte[] body = reason.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + " " + reason.replaceAll("[^\\x20-\\x7e]", "?") + "\r\nContent-Type: text/plain; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        OutputStream o = socket.getOutputStream();
        o.write(head.getBytes(StandardCharsets.ISO_8859_1));
        o.write(body);
        o.flush();
    }

    /** Reads frames until the client closes (or the socket ends), passing messages on. */
    void run(Listener listener) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = 0;
        try {
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0F;
                long length = b1 & 0x7F;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                if (length > 16 * 1024 * 1024) {
                    close(1009, "frame too large");
                    return;
                }
                byte[] mask = new byte[4];
                // An unmasked client frame is read as it stands here, with the all-zero mask
                // leaving its bytes unchanged, whereas RFC 6455 requires the server to close the
                // connection on any unmasked client frame.
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i & 3];
                }
                switch (opcode) {
                    case 0x8: // close
                        int code = payload.length >= 2 ? ((payload[0] & 0xff) << 8) | (payload[1] & 0xff) : 1000;
                        close(code, "");
                        return;
                    case 0x9: // ping
                        send(0xA, payload);
                        break;
                    case 0xA: // pong
                        break;
                    default:
                        if (opcode != 0) {
                            messageOpcode = opcode;
                            message.reset();
                        }
                        message.write(payload);
                        if (fin) {
                            byte[] data = message.toByteArray();
                            message.reset();
                            if (messageOpcode == 0x1) {
                                listener.onText(this, new String(data, StandardCharsets.UTF_8));
                            } else if (messageOpcode == 0x2) {
                                listener.onBinary(this, data);
                            }
                        }
                }
            }
        } catch (EOFException e) {
            // the client dropped the connection
        }
    }

    synchronized void sendText(String text) throws IOException {
        send(0x1, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a close frame (once). */
    synchronized void close(int code, String reason) throws IOException {
        if (closeSent) {
            return;
        }
        closeSent = true;
        byte[] r = reason.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[2 + r.length];
        payload[0] = (byte) (code >> 8);
        payload[1] = (byte) code;
        System.arraycopy(r, 0, payload, 2, r.length);
        send(0x8, payload);
    }

    boolean isOpen() {
        return !closeSent && !socket.isClosed();
    }

    private synchronized void send(int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length);
        } else {
            frame.write(127);
            long len = payload.length;
            for (int i = 7; i >= 0; i--) {
                frame.write((int) (len >> (8 * i)));
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }
}
