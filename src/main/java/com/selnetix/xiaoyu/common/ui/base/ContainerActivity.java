/*
 * Shows one fragment, named by the intent, inside fl_container of ui_activity_container. After the
 * base window and layout steps, it creates the class named by the "name" extra through the
 * fragment manager's FragmentFactory and gives it the "args" bundle. It then adds the fragment
 * synchronously under the "tag" extra, or under its class name, and registers a result listener
 * for the "container" key. A missing name, or a class that fails to instantiate, finishes the
 * activity.
 */
package com.selnetix.xiaoyu.common.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selnetix.xiaoyu.res.R;

import app.dispatch.ContextHolder;

public class ContainerActivity extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.ui_activity_container;
    }

    @Override
    public final void initWindowAndContent(Bundle savedInstanceState) {
        FragmentActivity fragments = this;
        // super runs first so setContentView has created fl_container before the fragment is
        // added.
        super.initWindowAndContent(savedInstanceState);

        String fragmentClassName = getIntent().getStringExtra("name");

        if (fragmentClassName != null && fragmentClassName.length() != 0) {
            Fragment fragment = null;

            try {
                FragmentFactory factory = fragments.getSupportFragmentManager().getFragmentFactory();
                getClassLoader();
                // Any exception here, such as an unknown class name, is printed and leaves
                // fragment null, which finishes the activity below.
                fragment = factory.instantiate(getClassLoader(), fragmentClassName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (fragment == null) {
                finish();
                return;
            }

            // A missing args extra leaves the fragment with null arguments.
            fragment.setArguments(getIntent().getBundleExtra("args"));

            String tag = getIntent().getStringExtra("tag");
            if (tag == null) {
                // Without a tag extra, the class name serves as the tag, so the fragment can still
                // be found by tag.
                tag = fragmentClassName;
            }

            FragmentManager fm = fragments.getSupportFragmentManager();

            FragmentTransaction transaction = fm.beginTransaction();

            transaction.add(R.id.fl_container, fragment, tag);

            // commitNow refuses a transaction that is being added to the back stack.
            transaction.commitNow();

            // The listener is bound to this activity's lifecycle; results sent under "container"
            // go to ContextHolder mode 22.
            fragments.getSupportFragmentManager().setFragmentResultListener("container", this, new ContextHolder(this, 22));

        } else {
            finish();
        }
    }
}
