package com.selnetix.xiaoyu.main.home;

import androidx.lifecycle.ViewModel;

import flow.StateValue;
import flow.StateValues;

public final class HomeTabViewModel extends ViewModel {

    /**
     * All three states start as null until something publishes a value.
     */
    public final StateValue headerState = StateValues.of(null);

    public final StateValue contentState = StateValues.of(null);

    public final StateValue footerState = StateValues.of(null);
}
