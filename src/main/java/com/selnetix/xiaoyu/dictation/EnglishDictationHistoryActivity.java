/*
 * Hosts a single fragment. On a fresh start it reads the scene from the intent, passes it to a new
 * EnglishHistoryFragment as PARAMS_SCENE and places the fragment in the binding's container. On a
 * restore it does nothing, since the fragment manager brings the fragment back itself.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.SwitchableContainerBinding;
import app.common.DispatchLambda;
import app.companion.HistoryCompanion;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import lazy.LazyValue;

/**
 * English dictation history: hosts EnglishHistoryFragment (the words of past dictations of the
 * scene, to pick from); its confirm returns the picked words as this screen's result.
 */
public final class EnglishDictationHistoryActivity extends BaseBindingActivity<SwitchableContainerBinding> {
    /** Builds this screen's intent for a scene (PARAMS_SCENE); the callers name it three ways. */
    public static final HistoryCompanion COMPANION = new HistoryCompanion();
    /**
     * All three names point to the same instance, so each gives the same intent builder.
     */
    public static final HistoryCompanion Companion = COMPANION;
    public static final HistoryCompanion DEFAULT_ARGS = COMPANION;

    /** The history's scene (PARAMS_SCENE; "" when absent). */
    public final LazyValue sceneLazy = new LazyValue(new DispatchLambda(this, 10));

    public EnglishDictationHistoryActivity() {
        super(EnglishDictHistoryInflater.INSTANCE);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // Adding the fragment again here would stack a second copy over the restored one.
        if (savedInstanceState != null) {
            return;
        }
        View container = getBinding().container;
        // A fragment transaction needs the container's view id, so one is generated if the layout
        // gave none.
        if (container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        Bundle arguments = new Bundle();
        arguments.putString("PARAMS_SCENE", (String) sceneLazy.getValue());
        EnglishHistoryFragment fragment = new EnglishHistoryFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }
}
