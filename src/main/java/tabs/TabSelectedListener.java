package tabs;

/**
 * Told that a tab of the tab strip (XTabLayout) was selected; the selection reaches it through
 * the strip's page-change callback (app.beldevo.PageChangeDispatcher).
 */
public interface TabSelectedListener {
}
