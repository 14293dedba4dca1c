/*
 * Static view helpers. The main one searches a binding root's children for an id, and three
 * aliases pass straight to it. The others read the status bar height, assert the main thread,
 * build an ordered read-only set, and format reading times as Chinese text. formatReadingTime
 * hands purely numeric input to formatDurationV2.
 */
package com.bytedance.common.wschannel.utils;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * View-binding helpers: look up a child view by id under a binding's root (as AndroidX ViewBindings does), and a few
 * small view and collection helpers.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /**
     * The first view with the id among the root's children and their descendants (the root itself is not
     * matched), or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A view that is not a ViewGroup has no children to search.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById checks the child itself and then its descendants. Children are tried in
            // index order, and the first hit wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * findChildView, findRequiredView and findView all return exactly what findChildViewById
     * returns, null included.
     */
    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findRequiredView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /**
     * Height of the status bar in pixels (the system's status_bar_height dimension), 0 when there is none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, which gives a height of
        // 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Throws unless called on the main thread.
     */
    public static void assertMainThread() {
        // On a thread with no looper, myLooper is null, which also differs from the main looper
        // and throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * The elements as a read-only set that keeps their order.
     */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        // A capacity of twice the count keeps the table under the default load factor, so adding
        // never rehashes. A duplicate keeps its first position.
        LinkedHashSet<T> set = new LinkedHashSet<>(elements.length * 2);
        Collections.addAll(set, elements);
        return Collections.unmodifiableSet(set);
    }

    /**
     * A reading duration in seconds as text: "1小时5分钟", "12分钟", or "40秒" under a minute.
     */
    public static String formatDurationV2(long seconds) {
        // Worked examples: 3900 gives hours 1 and minutes 5, so "1小时5分钟". 7200 gives "2小时". 59
        // gives "59秒".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return minutes > 0 ? hours + "小时" + minutes + "分钟" : hours + "小时";
        }
        if (minutes > 0) {
            return minutes + "分钟";
        }
        // Negative input never reaches the branches above, because Java's / and % keep the sign.
        // For example, -90 gives minutes -1, which is not above 0, so the result is "0秒".
        return Math.max(seconds, 0) + "秒";
    }

    /**
     * A record's reading time: a number of seconds is shown as a duration (see formatDurationV2); any other
     * text (already formatted by the server) is shown as it is.
     */
    public static String formatReadingTime(String readingTime) {
        // isDigit also accepts non-ASCII digits, which parseLong reads as well. A digit string
        // beyond the long range makes parseLong throw NumberFormatException.
        if (readingTime != null && !readingTime.isEmpty() && readingTime.chars().allMatch(Character::isDigit)) {
            return formatDurationV2(Long.parseLong(readingTime));
        }
        // Null becomes an empty string. Empty or non-numeric text comes back unchanged.
        return readingTime == null ? "" : readingTime;
    }
}
