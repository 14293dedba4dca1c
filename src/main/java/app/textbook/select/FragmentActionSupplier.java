/*
 * Small deferred action tied to a TextbookSelectFragment, where type picks what get does. It can
 * reload the fragment, step the practice view model back, push a scene named after the fragment's
 * source, or read a boolean argument. get returns Unit for the first three cases and a Boolean for
 * the last.
 */
package app.textbook.select;

import android.os.Bundle;

import app.callback.ValueSupplier;
import kotlin.Unit;
import runtime.RuntimeHelpers;

public final class FragmentActionSupplier implements ValueSupplier {
    public final int type;
    public final TextbookSelectFragment fragment;

    /**
     * type is fixed at construction; any value other than 0, 1 or 2, such as 3, falls to the
     * default branch.
     */
    public FragmentActionSupplier(TextbookSelectFragment textbookSelectFragment, int i) {
        this.type = i;
        this.fragment = textbookSelectFragment;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = TextbookSelectFragment.DEFAULT_INDEX;
                TextbookSelectFragment textbookSelectFragment = this.fragment;
                RuntimeHelpers.checkNotNullParameter(textbookSelectFragment, "this$0");
                textbookSelectFragment.reload();
                return unit;
            case 1:
                int i2 = TextbookSelectFragment.DEFAULT_INDEX;
                TextbookSelectFragment textbookSelectFragment2 = this.fragment;
                RuntimeHelpers.checkNotNullParameter(textbookSelectFragment2, "this$0");
                textbookSelectFragment2.getPracticeViewModel().goBack();
                return unit;
            case 2:
                int i3 = TextbookSelectFragment.DEFAULT_INDEX;
                TextbookSelectFragment textbookSelectFragment3 = this.fragment;
                RuntimeHelpers.checkNotNullParameter(textbookSelectFragment3, "this$0");
                // The scene name comes from getSourceName at the moment get runs, not from when
                // the supplier was built.
                textbookSelectFragment3.getPracticeViewModel().pushScene(textbookSelectFragment3.getSourceName());
                return unit;
            default:
                int i4 = TextbookSelectFragment.DEFAULT_INDEX;
                TextbookSelectFragment textbookSelectFragment4 = this.fragment;
                RuntimeHelpers.checkNotNullParameter(textbookSelectFragment4, "this$0");
                Bundle arguments = textbookSelectFragment4.getArguments();
                // Reads PARAMS_BOOLEAN; with no arguments bundle, or with no such key, the result
                // is false.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("PARAMS_BOOLEAN") : false);
        }
    }
}
