package com.selnetix.xiaoyu.common.ui.base;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.res.R;

import result.ContextHolder;

public class ContainerActivity extends BaseActivity {

    @Override
    public final int getLayoutRes() {
        return R.layout.ui_activity_container;
    }

    @Override
    public final void initWindowAndContent(Bundle savedInstanceState) {
        FragmentController fragments = this.mFragments;
        super.initWindowAndContent(savedInstanceState);

        String fragmentClassName = getIntent().getStringExtra("name");

        if (fragmentClassName != null && fragmentClassName.length() != 0) {
            Fragment fragment = null;

            try {
                FragmentFactory factory = fragments.getSupportFragmentManager().getFragmentFactory();
                getClassLoader();
                fragment = factory.a(fragmentClassName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (fragment == null) {
                finish();
                return;
            }

            fragment.setArguments(getIntent().getBundleExtra("args"));

            String tag = getIntent().getStringExtra("tag");
            if (tag == null) {
                tag = fragmentClassName;
            }

            FragmentManager fm = fragments.getSupportFragmentManager();

            BackStackRecord transaction = new BackStackRecord(fm);

            transaction.doAddOp(R.id.fl_container, fragment, tag, 1);

            if (transaction.mAddToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }

            transaction.mManager.execSingleAction(transaction, true);

            fragments.getSupportFragmentManager().setFragmentResultListener("container", this, new ContextHolder(this, 22));

        } else {
            finish();
        }
    }
}
