/*
 * Builds per-thread objects whose kind is chosen by an integer variant: date formatters, an
 * executor for the current Looper, graphics path objects, a four-float array or a Random. Each
 * thread's first get() calls initialValue once, so these objects are not shared between threads.
 * createDateFormat instead returns a new formatter on every call.
 */
package app.media;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import executor.HandlerExecutor;
import time.TimeZoneConstants;

/**
 * Encapsulates the creation of ThreadLocal objects with proper definitions of initialValue().
 */
public final class ThreadLocalFactory<T> extends ThreadLocal<T> {
    public final int variant;

    public ThreadLocalFactory(int variant) {
        this.variant = variant;
    }

    /**
     * The result is cast unchecked to T, so the caller must pair the type argument with the
     * variant; a mismatch fails only where the value is used.
     */
    @Override
    public T initialValue() {
        T t = null;
        switch (variant) {
            case 0:
                SimpleDateFormat sDFormat1 = new SimpleDateFormat("yyyy:MM:dd", Locale.US);
                t = (T)sDFormat1;
                break;
            case 1:
                SimpleDateFormat sDFormat2 = new SimpleDateFormat("HH:mm:ss", Locale.US);
                t = (T)sDFormat2;
                break;
            case 2:
                SimpleDateFormat sDFormat3 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
                t = (T)sDFormat3;
                break;
            case 3:
                HandlerExecutor handlerExecutor = null;
                // On the main thread the value comes from H(); on another thread with a Looper a
                // new executor wraps that Looper; on a thread without one the value stays null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    handlerExecutor = com.melveren.org.chromium.base.i_2.H();
                } else if (Looper.myLooper() != null) {
                    Handler handler = new Handler(Looper.myLooper());
                    handlerExecutor = new HandlerExecutor(handler);
                }
                t = (T)handlerExecutor;
                break;
            case 4:
                PathMeasure pm1 = new PathMeasure();
                t = (T)pm1;
                break;
            case 5:
                Path p2 = new Path();
                t = (T)p2;
                break;
            // Gives a Path like variant 5; a factory built with either variant holds its own Path
            // per thread.
            case 6:
                Path p1 = new Path();
                t = (T)p1;
                break;
            case 7:
                float[] f4 = new float[4];
                t = (T)f4;
                break;
            case 8:
                Random r1 = new Random();
                t = (T)r1;
                break;
            default:
                SimpleDateFormat sDFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields instead of rolling them over, and the
                // GMT zone matches the literal suffix in the pattern.
                sDFormat.setLenient(false);
                sDFormat.setTimeZone(TimeZoneConstants.GMT);
                t = (T)sDFormat;
        }
        return t;
    }

    /**
     * Variants 0 and 1 give the same patterns as initialValue; every other variant, for example 7,
     * gives yyyy:MM:dd HH:mm:ss.
     */
    public SimpleDateFormat createDateFormat() {
        SimpleDateFormat sFormat;
        switch (variant) {
            case 0:
                sFormat = new SimpleDateFormat("yyyy:MM:dd", Locale.US);
                break;
            case 1:
                sFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                break;
            default:
                sFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
                break;
        }
        return sFormat;
    }

}
