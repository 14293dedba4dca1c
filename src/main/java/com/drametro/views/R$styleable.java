/*
 * Groups attribute identifiers by custom view so they can be read through obtainStyledAttributes.
 * Each int array lists one view's attribute ids from R$attr in ascending order, and each int field
 * is the index of one attribute within its array.
 */
package com.drametro.views;

public final class R$styleable {
    /**
     * Index 0 here selects the first entry of DashedView below, whose value equals
     * R$attr.dashedColor. The index and the array order must stay in step, or a read returns
     * another attribute's value.
     */
    public static int DashedView_dashedColor = 0;
    public static int DashedView_dashedGap = 1;
    public static int DashedView_dashedRadius = 2;
    public static int DashedView_dashedType = 3;
    public static int DashedView_dashedWidth = 4;
    public static int DashedView_strokeWidth = 5;
    /**
     * The Layout group numbers from 0 again because it indexes its own two-entry array, separate
     * from StretchyScrollLayout.
     */
    public static int StretchyScrollLayout_Layout_intercept_scrolling = 0;
    public static int StretchyScrollLayout_Layout_slot_location = 1;
    public static int StretchyScrollLayout_boundaryWidthBottom = 0;
    public static int StretchyScrollLayout_boundaryWidthLeft = 1;
    public static int StretchyScrollLayout_boundaryWidthRight = 2;
    public static int StretchyScrollLayout_boundaryWidthTop = 3;
    public static int StretchyScrollLayout_overScrollMultiple = 4;
    public static int TagTextView_bold = 0;
    public static int TagTextView_ellipsisColor = 1;
    public static int TagTextView_ellipsisText = 2;
    public static int TagTextView_fontColor = 3;
    public static int TagTextView_fontSize = 4;
    public static int TagTextView_italic = 5;
    public static int TagTextView_lineHeight = 6;
    public static int TagTextView_maxHeight = 7;
    public static int TagTextView_maxLines = 8;
    public static int TagTextView_paragraphSpace = 9;
    public static int TagTextView_strikeThru = 10;
    public static int TagTextView_underline = 11;
    /**
     * TriangleView reads its color, direction and both radii through these indices in its
     * constructor.
     */
    public static int TriangleView_bottom_radius = 0;
    public static int TriangleView_top_radius = 1;
    public static int TriangleView_triangle_color = 2;
    public static int TriangleView_triangle_direction = 3;
    public static int[] DashedView = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969806};
    public static int[] StretchyScrollLayout = {2130968713, 2130968714, 2130968715, 2130968716, 2130969580};
    public static int[] StretchyScrollLayout_Layout = {2130969244, 2130969767};
    public static int[] TagTextView = {2130968701, 2130969060, 2130969061, 2130969157, 2130969166, 2130969249,
            2130969389, 2130969490, 2130969493, 2130969595, 2130969804, 2130970016};
    public static int[] TriangleView = {2130968712, 2130969985, 2130970010, 2130970011};

    private R$styleable() {
    }
}
