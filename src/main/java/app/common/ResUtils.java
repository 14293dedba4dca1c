package app.common;

import compat.ColorHelper;

/** Resource color and drawable lookups (the same as ColorHelper's). */
public class ResUtils extends ColorHelper {
}
