/*
 * The recogniser lifecycle: setConfig takes JSON options, then start, then stop, and finally
 * release.
 */
package speech;

import org.json.JSONObject;

/** A speech recogniser the practice feeds with audio: configured, started, stopped, released. */
public interface AsrController {
    void setConfig(JSONObject config);

    void start();

    void stop();

    void release();
}
