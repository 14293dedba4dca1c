/*
 * Runnable for a HeartbeatChannel whose action depends on kind. Kind 0 handles a heartbeat
 * timeout: if the channel's flag was set, it clears the flag, cancels the pending send and timeout
 * tasks, and closes the current connection. Any other kind reconnects and posts a
 * ConnectionRunnable of kind 2 to the connection manager's handler. Both kinds do nothing more
 * when the channel has no connection.
 */
package app.wschannel;

import connection.ConnectionManager;
import connection.ConnectionRunnable;

import com.bytedance.common.utility.Logger;

public final class HeartbeatTimeoutTask implements Runnable {
    public final int kind;
    public final HeartbeatChannel channel;

    public HeartbeatTimeoutTask(HeartbeatChannel heartbeatChannel, int i) {
        this.kind = i;
        this.channel = heartbeatChannel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        HeartbeatChannel heartbeatChannel = this.channel;
        switch (i) {
            case 0:
                // getAndSet lets the timeout act only once per set flag; a second run finds false
                // and does nothing.
                if (heartbeatChannel.flag.getAndSet(false)) {
                    heartbeatChannel.handler.removeCallbacks(heartbeatChannel.sendTask);
                    heartbeatChannel.handler.removeCallbacks(heartbeatChannel.timeoutTask);
                    heartbeatChannel.flag.set(false);
                    // The callbacks are cancelled even when there is no connection to close.
                    if (heartbeatChannel.connection != null) {
                        Logger.d("WsChannelSdk_ok", "heartbeat timeout，ready to close connection");
                        ConnectionManager.closeConnection(heartbeatChannel.connection.connectionManager);
                    }
                }
                return;
            default:
                // Without a connection, neither the reconnect nor the post happens.
                if (heartbeatChannel.connection != null) {
                    heartbeatChannel.reconnect();
                    ConnectionManager connectionManager = heartbeatChannel.connection.connectionManager;
                    connectionManager.handler.post(new ConnectionRunnable(connectionManager, 2));
                }
                return;
        }
    }
}
