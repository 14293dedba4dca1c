package app.res;

import compat.ColorHelper;

/** Resource color and drawable lookups (the same as ColorHelper's). */
public class ResourceUtils extends ColorHelper {
}
