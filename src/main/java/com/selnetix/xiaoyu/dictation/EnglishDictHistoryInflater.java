/*
 * Inflates the English dictation history screen layout and wraps its root FrameLayout in a
 * SwitchableContainerBinding, as a one-argument function object over a LayoutInflater exposed
 * through the shared INSTANCE.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.callback.UnaryOperation;
import checks.RuntimeChecks;
import ai.practice.view.SwitchableContainerBinding;
import reflect.FunctionRef;

import com.selnetix.xiaoyu.res.R;

public final class EnglishDictHistoryInflater extends FunctionRef implements UnaryOperation {
    public static final EnglishDictHistoryInflater INSTANCE = new EnglishDictHistoryInflater(1, SwitchableContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityEnglishDictHistoryBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        RuntimeChecks.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given, so layout parameters declared on the root are not applied at
        // inflation.
        View viewInflate = layoutInflater.inflate(R.layout.app_activity_english_dict_history, (ViewGroup) null, false);
        if (viewInflate == null) throw new NullPointerException("rootView");
        FrameLayout frameLayout = (FrameLayout) viewInflate;
        // The same FrameLayout fills both view slots of the binding.
        return new SwitchableContainerBinding(0, frameLayout, frameLayout);
    }

    public EnglishDictHistoryInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
