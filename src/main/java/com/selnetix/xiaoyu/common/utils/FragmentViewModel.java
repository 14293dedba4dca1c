/*
 * Keeps a stack of visited URLs and publishes the current one through state. navigateTo pushes and
 * publishes, and goBack pops and republishes whatever is then on top.
 */
package com.selnetix.xiaoyu.common.utils;

import N5.D_2;
import N5.z_2;

import androidx.lifecycle.ViewModel;

import java.util.LinkedList;

import collections.CollectionUtils;

import w1.a_2;

public class FragmentViewModel extends ViewModel {
    public final LinkedList<String> history = new LinkedList<>();
    public final D_2 state = z_2.c("");

    public final void navigateTo(String url) {
        if(!a_2.e(CollectionUtils.lastOrNull(history), url)) {
            history.add(url);
            state.i(url);
        }
    }
    /**
     * With history [a, b], this leaves [a] and publishes a. With only [a], history empties and
     * state keeps its last value.
     */
    public final void goBack() {
        history.pollLast();
        String previousUrl = CollectionUtils.lastOrNull(history);
        if (previousUrl == null) {
            return;
        }
        state.i(previousUrl);
    }
}
