package app.util3;

/** A title shared between a screen's start action and the coroutine that may replace it. */
public final class TitleHolder {
    /** The current title text (a CharSequence), or null. */
    public Object title;
}
