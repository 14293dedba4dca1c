/*
 * Hosts the wrong-word notebook screen: one CountListFragment placed in the layout's container,
 * under a top bar titled 错词本.
 */
package com.selnetix.xiaoyu.main.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.TopBar;

import databinding.ActivityNotebookBinding;

import app.fragments.CountListFragment;
import app.fragments.NotebookBindingInflater;

public final class NotebookActivity extends BaseBindingActivity<ActivityNotebookBinding> {
    public static final int DEFAULT_TAB = 0;

    public NotebookActivity() {
        super(NotebookBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        // The fragment is added only on a fresh start. After recreation with saved state, the
        // fragment manager restores the fragment itself, so adding it again would put a second
        // copy in the container.
        if (bundle == null) {
            CountListFragment countListFragment = new CountListFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            // Operation 1 adds the fragment to the container.
            transaction.c(R.id.container, countListFragment, null, 1);
            transaction.f(false, true);
        }
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle().setText("错词本");
    }
}
