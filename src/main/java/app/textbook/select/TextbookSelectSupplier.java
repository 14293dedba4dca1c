/*
 * Deferred value provider for TextbookSelectActivity, where type chooses the result. Type 0
 * reports whether the launching intent carried a true PARAMS_BOOLEAN flag. Any other value builds
 * the adapter that places screens into layout_container.
 */
package app.textbook.select;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import fragments.FragmentPagerAdapter;
import app.callback.ValueSupplier;
import app.capture.ScreenRouter;
import runtime.RuntimeHelpers;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.textbook.TextbookSelectActivity;

public final class TextbookSelectSupplier implements ValueSupplier {
    public final int type;
    public final TextbookSelectActivity activity;

    /**
     * type is fixed at construction; any value other than 0 takes the default branch.
     */
    public TextbookSelectSupplier(TextbookSelectActivity textbookSelectActivity, int i) {
        this.type = i;
        this.activity = textbookSelectActivity;
    }

    @Override
    public final Object get() {
        // z starts true and is cleared when the flag is absent. The result is therefore true only
        // when the intent exists and its extra is true, and a missing extra counts as false.
        boolean z = true;
        switch (this.type) {
            case 0:
                int i = TextbookSelectActivity.DEFAULT_MODE;
                TextbookSelectActivity textbookSelectActivity = this.activity;
                RuntimeHelpers.checkNotNullParameter(textbookSelectActivity, "this$0");
                Intent intent = textbookSelectActivity.getIntent();
                if (intent == null || !intent.getBooleanExtra("PARAMS_BOOLEAN", false)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                int i2 = TextbookSelectActivity.DEFAULT_MODE;
                TextbookSelectActivity textbookSelectActivity2 = this.activity;
                RuntimeHelpers.checkNotNullParameter(textbookSelectActivity2, "this$0");
                // Each call builds a new FragmentPagerAdapter. It targets layout_container through the
                // activity's support fragment manager.
                FragmentManager fragmentManager = textbookSelectActivity2.getSupportFragmentManager();
                RuntimeHelpers.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // The adapter is returned without being stored here, so a caller that needs the
                // same instance again must keep it. The ScreenRouter gets this activity and the
                // value 4 as given.
                return new FragmentPagerAdapter(fragmentManager, R$id.layout_container, new ScreenRouter(textbookSelectActivity2, 4));
        }
    }
}
