/*
 * Supplies one of five values taken from a MathInputDialogFragment, chosen by the argKind fixed at
 * construction: two resource colors, or three strings read from the fragment's argument bundle.
 * Nothing is cached, so each get() call reads the fragment's resources or arguments as they are at
 * that moment. Fragment.getResources() needs the fragment to be attached to a context, so the two
 * color kinds must only be read while it is attached. The string kinds never return null, because
 * each has a fallback.
 */
package ai.practice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.velrobex.model.AiPracticeStateHolder;
import app.callback.ValueSupplier;

import com.selnetix.xiaoyu.res.R;

import res.ResourceColors;
import kotlin.jvm.internal.Intrinsics;

public final class DialogArgumentSupplier implements ValueSupplier {
    /**
     * Selects the value: 0 and 1 are the two colors, 2 the record string, 3 the scene string, and
     * every other number the message string.
     */
    public final int argKind;
    public final MathInputDialogFragment fragment;

    public DialogArgumentSupplier(MathInputDialogFragment mathInputDialogFragment, int argKind) {
        this.argKind = argKind;
        this.fragment = mathInputDialogFragment;
    }

    @Override
    public final Object get() {
        int i = this.argKind;
        String str = "";
        Fragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                int i2 = MathInputDialogFragment.INITIAL_FLAG;
                // Throws NullPointerException if the fragment passed to the constructor was null,
                // before any resource or argument access.
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Returns the color resolved through ResourceColors at call time, so it follows
                // the current theme and configuration.
                return ResourceColors.getColor(fragment2.getResources(), R.color.color_04abf1);
            case 1:
                int i3 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                return ResourceColors.getColor(fragment2.getResources(), R.color.color_babcbf);
            case 2:
                int i4 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // getArguments() is null when no bundle was ever set on the fragment.
                Bundle arguments = fragment2.getArguments();
                // A missing bundle and a missing PARAMS_RECORD both fall through to
                // AiPracticeStateHolder.newUuid().
                if (!(arguments == null || (str = arguments.getString("PARAMS_RECORD")) == null)) {
                    return str;
                }
                // Unlike the scene and message kinds, the record falls back to a freshly generated
                // value rather than an empty string, so two calls without PARAMS_RECORD can return
                // different values.
                return AiPracticeStateHolder.newUuid();
            case 3:
                int i5 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    // A missing bundle or key leaves str at its initial empty string.
                    String string = arguments2.getString("PARAMS_SCENE");
                    if (string != null) {
                        str = string;
                    }
                }
                // Yields "" rather than null when PARAMS_SCENE is absent, so callers can use the
                // result without a null check.
                return str;
            default:
                int i6 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Bundle arguments3 = fragment2.getArguments();
                if (arguments3 != null) {
                    // Same fallback as the scene kind: a missing bundle or PARAMS_MESSAGE key
                    // returns "".
                    String string2 = arguments3.getString("PARAMS_MESSAGE");
                    if (string2 != null) {
                        str = string2;
                    }
                }
                return str;
        }
    }
}
