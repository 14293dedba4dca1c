/*
 * Static one-line wrappers around platform APIs. They cover audio focus requests, a fixed
 * vibration effect, Configuration.colorMode, and the color space and config fields of
 * BitmapFactory.Options. The setters write the given field directly with no check.
 */
package platform;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

public abstract class PlatformHelper {
    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest focusRequest) {
        manager.abandonAudioFocusRequest(focusRequest);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // The out* fields are normally filled by the decoder, so clearing them resets the results
        // left over from an earlier decode.
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder builderFromFocusRequest(AudioFocusRequest focusRequest) {
        return new AudioFocusRequest.Builder(focusRequest);
    }

    public static VibrationEffect createOneShotVibration() {
        // A single pulse of 100 milliseconds at the device's default amplitude.
        return VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void doNothing() {
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preferred color space leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options opt, ColorSpace cSpace) {
        opt.inPreferredColorSpace = cSpace;
    }
}
