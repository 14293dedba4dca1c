/*
 * Builds the three composition process steps, each with a label, an icon, a mode bit (1, 2 or 4)
 * and a title. Modes combine as sums of these bits.
 */
package com.bytedance.ttnet.config;

import app.composition.ui.CompositionProcessInfo;
import com.selnetix.xiaoyu.R$mipmap;

import java.util.ArrayList;

/**
 * Obfuscated extension bucket of the other app version: createItems() gives the composition
 * practice's process steps, one mode bit each, in the order the home entry names them
 * ("审题/大纲/范文"): analysis, outline, model essay. The confirm screen's default mode (3) takes
 * the first two.
 */
public final class ExtKt {
    private ExtKt() {
    }

    /** A new list of the steps (each caller keeps its own checked states). */
    public static ArrayList<CompositionProcessInfo> createItems() {
        // For example, mode 5 is 1 plus 4, so it takes analysis and the model essay. Mode 7 takes
        // all three.
        ArrayList<CompositionProcessInfo> items = new ArrayList<>();
        items.add(new CompositionProcessInfo("审题", R$mipmap.app_ic_search_yellow, 1, "审题报告", ""));
        items.add(new CompositionProcessInfo("大纲", R$mipmap.app_ic_reading_comprehension, 2, "作文大纲", ""));
        items.add(new CompositionProcessInfo("范文", R$mipmap.app_ic_pen_dark_blue, 4, "作文范文", ""));
        return items;
    }
}
