package app.detect;

import android.graphics.Bitmap;
import app.callback.ValueSupplier;
import app.events.AppHost;
import app.home2.ServiceFactory;
import java.io.File;

public final class CaptureConfig {
   public final N5.y_2 pool;
   public final long maxAgeMillis;
   public long loadTimeoutMillis;
   public final long minIntervalMillis;
   public ValueSupplier valueSupplier;
   public Bitmap lastBitmap;
   public long lastAccessTime;
   public K5.t0_2 job;
   public long retryDelayMillis;
   public File cacheDir;
   public int maxCount;
   /** Time between timed captures (from the face detection frame rate); -1 turns timed capture off. */
   public long captureInterval = -1L;
   /** Frames captured so far in this practice (capture.CaptureJob counts them). */
   public int currentCount;
   public final r5.i_2 cacheDelegate;

   public CaptureConfig() {
      // Defaults: 30 s max age, 50 ms minimum interval, 500 ms retry delay and maxCount 20.
      // loadTimeoutMillis starts at Long.MAX_VALUE.
      this.maxAgeMillis = 30000L;
      this.loadTimeoutMillis = Long.MAX_VALUE;
      this.minIntervalMillis = 50L;
      this.retryDelayMillis = 500L;
      this.pool = N5.z_2.b(0, 0, null, 7);
      // This is resolved at construction, so AppHost.instance must already be set.
      this.cacheDir = new File(AppHost.instance.cacheDir(), "image");
      this.maxCount = 20;
      this.cacheDelegate = new r5.i_2(new ServiceFactory(12));
   }
}
