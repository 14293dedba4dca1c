/*
 * Adds nothing to PagingConfig: the constructor only forwards the starting key and page size.
 */
package app.source;

import config.PagingConfig;

/**
 * A paged list's source: where paging starts, the page size and the page request
 * (PagingConfig); SwitchAction kind 24 builds its PageLoader.
 */
public abstract class PageConfig extends PagingConfig {
    public PageConfig(String initialKey, int pageSize) {
        super(initialKey, pageSize);
    }
}
