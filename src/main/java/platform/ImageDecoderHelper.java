/*
 * Static wrappers that each apply one ImageDecoder setting, such as the software or hardware
 * allocator or the low-RAM memory policy, plus small helpers that touch ImageDecoder.Source and
 * MediaSessionManager.RemoteUserInfo.
 */
package platform;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;

public abstract class ImageDecoderHelper {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void asImageSource(Object source) {
        ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
    }

    public static void createRemoteUserInfo(String packageName, int pid, int uid) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
