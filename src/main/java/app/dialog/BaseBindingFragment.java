/*
 * Base fragment for screens whose layout comes from a view binding read through bindingLazy.
 * onCreateView returns the binding root as is, or, when the host activity is a ContainerActivity,
 * a vertical LinearLayout with a new TopBar above that root. The visible flag tracks both the
 * hidden state and the lifecycle: onStart, onResume and onHiddenChanged recompute it, onPause and
 * onStop clear it, and setVisible is called only when the value changes. getContext never returns
 * null because it falls back to the application context.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.accompany.SwitchAction;
import androidx.viewbinding.ViewBinding;
import runtime.Checks;
import app.context.AppContextHolder;
import kotlin.jvm.functions.Function1;
import lazy.LazyValue;

import com.selnetix.xiaoyu.common.ui.base.ContainerActivity;
import com.drametro.views.TopBar;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Set in this class only by onCreateView, and only inside a container activity; otherwise it
   * stays null.
   */
  public TopBar topBar;

  public final Function1 inflater;

  /**
   * getBinding reads the binding from this lazy value and casts it to VB.
   */
  public final LazyValue bindingLazy;

  /**
   * Whether the fragment counts as shown, meaning started and not hidden; changed only through
   * setVisible.
   */
  public boolean visible;

  public boolean hasContainerActivity() {
    return getActivity() instanceof ContainerActivity;
  }

  @Override
  public final void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // A hidden change can arrive while the fragment is stopped, so the lifecycle state is checked
    // too: un-hiding a stopped fragment keeps visible false, and onStart sets it later.
    boolean newVisible = !hidden && this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    if (newVisible != this.visible) {
      this.setVisible(newVisible);
    }

  }

  public BaseBindingFragment(Function1 inflater) {
    this.inflater = inflater;
    SwitchAction action = new SwitchAction(this, 29);
    bindingLazy = new LazyValue(action);
  }

  @Override
  public final View onCreateView(
          LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
    Checks.checkParameterNotNull(inflater, "inflater");

    // The root comes from the binding, not from the inflater argument, which is only null-checked.
    View view = getBinding().getRoot();
    Checks.checkValueNotNull(view, "getRoot(...)");

    // Inside a container activity the content is placed below a top bar.
    if (hasContainerActivity()) {
      TopBar topBar = new TopBar(view.getContext());
      this.topBar = topBar;
      // The shared setup runs before the subclass hook, so onTopBarCreated can override what it
      // set.
      AppContextHolder.setupTopBar(topBar);
      onTopBarCreated(topBar);

      LinearLayout layout = new LinearLayout(view.getContext());
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.addView(topBar, new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
      // A view can have only one parent, and addView throws if the root is still attached
      // elsewhere, so it is detached first.
      if (view.getParent() instanceof ViewGroup) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      layout.addView(view, new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));

      view = layout;
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkParameterNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Only views that fit system windows are shifted, and only when their layout params carry
    // margins; the top margin becomes the negative of b_2.y for this context.
    if (view.getFitsSystemWindows()) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      ViewGroup.LayoutParams marginCandidate = layoutParams;
      if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
        marginCandidate = null;
      }

      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) marginCandidate;
      if (params != null) {
        params.topMargin = -com.bytedance.common.wschannel.utils.b_2.y(this.requireContext());
      }
    }

  }

  /**
   * Subclasses can override this to react to being shown or hidden; the lifecycle methods here
   * call it only when the value actually changes.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }


  /**
   * Unchecked cast: the lazy value must yield a VB, or the caller fails with ClassCastException.
   */
  public final VB getBinding() {
    return (VB) bindingLazy.getValue();
  }

  public void onTopBarCreated(TopBar topBar) {

  }

  @Override
  public final void onPause() {
    super.onPause();
    // onPause and onStop are final, so a subclass cannot skip clearing the flag.
    if (this.visible) {
      this.setVisible(false);
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // Resuming or starting makes the fragment visible unless it is hidden.
    boolean newVisible = !this.isHidden();
    if (newVisible != this.visible) {
      this.setVisible(newVisible);
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    boolean newVisible = !this.isHidden();
    if (newVisible != this.visible) {
      this.setVisible(newVisible);
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    if (this.visible) {
      this.setVisible(false);
    }

  }

  @Override
  public final Context getContext() {
    Context context = super.getContext();
    if (context == null) {
      // Before attach or after detach, super.getContext is null and the application context stands
      // in; checkValueNotNull fails if that is unset too.
      context = AppContextHolder.appContext;
      Checks.checkValueNotNull(context, "getAppContext(...)");
    }

    return context;
  }
}
