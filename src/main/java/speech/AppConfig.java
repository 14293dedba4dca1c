/*
 * An implementation supplies configure and sendAudio, and default methods route setConfig and
 * writeAudio to them. start, stop, release and flush still have to be implemented.
 */
package speech;

import org.json.JSONObject;

/**
 * A streaming recognition session under its session-side names: configure for setConfig and
 * sendAudio for writeAudio.
 */
public interface AppConfig extends CustomAsrController {
    void configure(JSONObject config);

    void sendAudio(byte[] data, int len);

    @Override
    default void setConfig(JSONObject config) {
        configure(config);
    }

    @Override
    default void writeAudio(byte[] data, int length) {
        sendAudio(data, length);
    }
}
