package app.beldevo;

/**
 * Told of the tab strip's (XTabLayout's) page scrolls; the scroll reaches it through the strip's
 * page-change callback (PageChangeDispatcher kind 0).
 */
public interface FunctionActionListener {
}
