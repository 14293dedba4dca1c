/*
 * Static display helpers for practice screens: a lazily built ImageLoader service exposed under
 * several names, dp conversion and messages through AppUtils, timestamp formatting, and text
 * styling. The Song and Kai typefaces are loaded from assets once and cached in the shared
 * AppHost.providers map under their font names. Later calls on any screen then reuse the same
 * Typeface.
 */
package app.practice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import lazy.Lazy;
import lazy.LazyValue;
import lazy.SyncLazy;
import app.common.AppUtils;
import app.events.AppHost;
import app.home2.ServiceFactory;
import image.ImageLoader;
import runtime.Intrinsics;
import app.crop.util.Logger2;

import com.selnetix.xiaoyu.res.R;
import com.drametro.views.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DisplayUtils {
    /**
     * Built by ServiceFactory(11) on the first getValue; the other lazies and getService all read
     * this one instance.
     */
    public static final Lazy serviceLazy = new Lazy(new ServiceFactory(11));

    /** The display service of serviceLazy, under the names and lazy types other screens read it by. */
    public static final SyncLazy formatterLazy = new SyncLazy(() -> serviceLazy.getValue());
    public static final Lazy lazyTypeface = serviceLazy;
    public static final LazyValue styleLazy = new LazyValue(() -> serviceLazy.getValue());

    /** Density-independent pixels to pixels (AppUtils.dpToPx). */
    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }

    /** Shows a short message to the user (the app's toast). */
    public static void toast(String message) {
        AppUtils.showMessage(message);
    }

    /**
     * 格式化时间戳为可读字符串
     */
    public static String formatTime(long timestamp) {
        try {
            Date date = new Date(timestamp);
            Calendar todayCal = Calendar.getInstance();
            int todayYear = todayCal.get(Calendar.YEAR);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            int dateYear = dateCal.get(Calendar.YEAR);
            SimpleDateFormat sdf;
            // Only the calendar year is compared, so a timestamp one minute before the new year
            // already gets the year-prefixed pattern.
            if (dateYear == todayYear) {
                // 今年：MM月dd日 HH:mm
                sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
            } else {
                // 非今年：yyyy年MM月dd日 HH:mm
                sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
            }
            return sdf.format(date);
        } catch (Exception e) {
            // Any exception during formatting yields null instead of a string, so callers must
            // handle null.
            return null;
        }
    }

    /**
     * The cast requires the factory to produce an ImageLoader.
     */
    public static ImageLoader getService() {
        return (ImageLoader) serviceLazy.getValue();
    }

    /** Same as getService(): the markdown renderer. */
    public static ImageLoader getInstance() {
        return getService();
    }

    /**
     * 宋体字体
     */
    public static Typeface loadSongTypeface(Context context) {
        ConcurrentHashMap providers = AppHost.providers;
        Object cached = providers.get("siyuan_song");
        // An entry under the key that is not a Typeface is treated as missing and replaced.
        Typeface font = cached instanceof Typeface ? (Typeface) cached : null;
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), "fonts/siyuan_song.otf");
                providers.put("siyuan_song", font);
            } catch (Exception e) {
                // On a failed load nothing is cached, the error is logged and null is returned, so
                // the next call tries the asset again.
                Logger2.logError(e);
            }
        }
        return font;
    }

    /**
     * 统一样式化 icon 按钮
     */
    public static void styleIconView(IconTextView icon) {
        // Height becomes 32 dp, with 18 dp of horizontal padding and none vertical; the view must
        // already have layout params, or getLayoutParams returns null.
        icon.getLayoutParams().height = AppUtils.dpToPx(32f);
        int hPad = AppUtils.dpToPx(18f);
        icon.setPadding(hPad, 0, hPad, 0);
        icon.setTextColor(Color.WHITE);
        icon.setBackgroundResource(R.drawable.rect_04abf1_r16);
    }

    /**
     * 用方正楷体渲染文本
     */
    public static void applyKaiFont(AppCompatTextView view) {
        Context context = view.getContext();
        Intrinsics.requireExpression(context, "getContext(...)");
        ConcurrentHashMap providers = AppHost.providers;
        Object cached = providers.get("fangzheng_kai");
        // Same caching as loadSongTypeface, under the key fangzheng_kai.
        Typeface kaiFont = cached instanceof Typeface ? (Typeface) cached : null;
        if (kaiFont == null) {
            try {
                kaiFont = Typeface.createFromAsset(context.getAssets(), "fonts/fangzheng_kai.ttf");
                providers.put("fangzheng_kai", kaiFont);
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
        // If the font could not be loaded, the view keeps its current typeface.
        if (kaiFont != null) {
            view.setTypeface(kaiFont);
        }
    }

    /**
     * 用宋体渲染文本
     */
    public static void applySongFont(AppCompatTextView view) {
        Context context = view.getContext();
        Intrinsics.requireExpression(context, "getContext(...)");
        Typeface songFont = loadSongTypeface(context);
        if (songFont != null) {
            view.setTypeface(songFont);
        }
    }
}
