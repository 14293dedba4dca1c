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

    /** The teacher header's greeting text (the home tab fragment's name for {@link #headerState}). */
    public final StateValue homeTab = headerState;

    /** The home page (HomePageRsp) the lists show (the fragment's name for {@link #contentState}). */
    public final StateValue messageCount = contentState;

    /** The unread notification count (NotificationUnreadRsp) of the badge (the fragment's name for {@link #footerState}). */
    public final StateValue notice = footerState;
}
