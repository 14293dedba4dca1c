/*
 * Configuration with a start offset of 0 and an end offset of 100 dp in pixels, whatever type is
 * passed.
 */
package app.composition.ui;

import app.common.AppUtils;
import config.BaseConfig;

public final class DefaultConfig extends BaseConfig {
    public DefaultConfig(int type) {
        super();
        this.startOffset = 0.0f;
        this.endOffset = AppUtils.dpToPxFloat(100.0f);
    }
}
