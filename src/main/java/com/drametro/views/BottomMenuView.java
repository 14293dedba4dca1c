/*
 * A vertical bottom menu. A scrolling column of rows comes first, then a cancel row. b (or
 * setFooter) installs a style and entries. applyStyle styles the cancel row and background, and
 * rebuildItems recreates one TextView per entry with a click listener that reports its index. The
 * style's border colour is the view's background, so it shows through the margins as the gap above
 * cancel and as the lines between rows. Cancel clicks report position -1.
 */
package com.drametro.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.drawing.BottomMenuItem;
import menu.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of a bottom menu: one row per entry and, below a gap, a cancel row. A click on an entry
 * reports its position to the item click listener; a click on cancel reports position -1.
 */
public class BottomMenuView extends LinearLayout {
    /**
     * The default style applies until b is given a non-null one.
     */
    public BottomMenuItem style = new BottomMenuItem();
    public final LinearLayout itemContainer;
    public final TextView cancelView;
    /**
     * Holds DisplayItems or any other values, which are shown as their String.valueOf text.
     */
    public final ArrayList items = new ArrayList();
    /**
     * While this is null, clicks on rows and on cancel are ignored.
     */
    public AdapterView.OnItemClickListener itemClickListener;

    public BottomMenuView(Context context) {
        this(context, null);
    }

    public BottomMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(VERTICAL);
        // the rows scroll when the window cannot hold them all; the cancel row stays below them in view
        ScrollView rowScroll = new ScrollView(context);
        rowScroll.addView(itemContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weight 1 gives the scroll area the height that is left, so a long list cannot push the
        // cancel row out of the view.
        addView(rowScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        cancelView = new TextView(context);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // Cancel sends position -1 and id -1 with a null parent, and callers tell it apart
                // by that position.
                itemClickListener.onItemClick(null, view, -1, -1L);
            }
        });
        addView(cancelView);
        // applyStyle is called last because it uses both cancelView and itemContainer, which must
        // already be assigned.
        applyStyle();
    }

    /** Menu entries for the given labels, in the same order. */
    public static ArrayList a(List labels) {
        return createMenuItems(labels);
    }

    /** Same as createMenuItems. */
    public static ArrayList createItems(List labels) {
        return createMenuItems(labels);
    }

    /** Menu entries for the given labels, in the same order; a null label gives an empty row. */
    public static ArrayList createMenuItems(List labels) {
        ArrayList entries = new ArrayList();
        if (labels != null) {
            for (Object label : labels) {
                // A null label becomes an empty string, and anything else becomes its toString.
                entries.add(label == null ? "" : label.toString());
            }
        }
        return entries;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Sets up the menu: a non-null style replaces the look (item colours and sizes, cancel text),
     * a non-null list replaces the entries. Entries are DisplayItems or plain values shown as text.
     */
    public void b(BottomMenuItem menuStyle, List entries) {
        // A null style keeps the current look, and a null list keeps the current entries.
        if (menuStyle != null) {
            this.style = menuStyle;
            applyStyle();
        }
        if (entries != null) {
            // The entries are copied into items, so later changes to the caller's list do not
            // reach the menu.
            items.clear();
            items.addAll(entries);
        }
        // Rows are always recreated, so every new TextView carries the current style.
        rebuildItems();
    }

    /** Same as b(menuStyle, entries): the look (with the cancel row's text) and the entries. */
    public void setFooter(BottomMenuItem menuStyle, List entries) {
        b(menuStyle, entries);
    }

    private void applyStyle() {
        BottomMenuItem s = this.style;
        // The cancel row's label, colours and size all come from the style.
        cancelView.setText(s.label);
        cancelView.setTextColor(s.accentColor);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.titleSize);
        cancelView.setBackgroundColor(0xFFFFFFFF);
        // The cancel row is buttonSize pixels tall. Its top margin of strokeWidth leaves a gap of
        // border colour above it.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, s.buttonSize);
        params.topMargin = s.strokeWidth;
        cancelView.setLayoutParams(params);
        // A null or empty label hides the cancel row, so the -1 click cannot happen.
        cancelView.setVisibility(s.label == null || s.label.length() == 0 ? View.GONE : View.VISIBLE);
        // Background colour shows through only where the rows leave margins.
        setBackgroundDrawable(new ColorDrawable(s.borderColor));
        rebuildItems();
    }

    private void rebuildItems() {
        // Old rows are dropped first so they are not doubled.
        itemContainer.removeAllViews();
        BottomMenuItem s = this.style;
        for (int i = 0; i < items.size(); i++) {
            Object entry = items.get(i);
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            // A DisplayItem shows its getDisplayText, and any other value shows String.valueOf, so
            // null shows "null".
            row.setText(entry instanceof DisplayItem ? ((DisplayItem) entry).getDisplayText() : String.valueOf(entry));
            row.setTextColor(s.textColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.textSize);
            row.setBackgroundColor(0xFFFFFFFF);
            row.setPadding(s.padding, s.padding, s.padding, s.padding);
            // The index is copied to a final local so the lambda can capture it. It is sent as
            // both position and id.
            final int position = i;
            row.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, position, position);
                }
            });
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, s.buttonSize);
            // The first row has no top margin, so lines appear only between rows.
            if (i > 0) {
                // a one-pixel line of the border colour between rows
                params.topMargin = 1;
            }
            itemContainer.addView(row, params);
        }
    }
}
