/*
 * Holds integer resource identifiers for the animations in this package. The private constructor
 * stops the class from being created, so callers read the fields statically.
 */
package com.drametro.views;

public final class R$anim {
    public static int in_center_zoom = 2130771997;
    public static int in_from_bottom = 2130771998;
    public static int in_from_left = 2130771999;
    public static int in_from_right = 2130772000;
    public static int in_from_top = 2130772001;
    public static int out_center_zoom = 2130772017;
    public static int out_to_bottom = 2130772018;
    public static int out_to_left = 2130772019;
    public static int out_to_right = 2130772020;
    public static int out_to_top = 2130772021;

    private R$anim() {
    }
}
