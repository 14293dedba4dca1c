/*
 * Shows a correction report as a vertical list and tracks which row lies under a fixed anchor line
 * in the layout. The adapter, layout manager and a FadeController are built lazily on first
 * getValue, and the two view models are resolved lazily through ViewModelLazy. onViewCreated
 * attaches the list pieces, a scroll listener, click handlers and a back-press callback, then
 * starts three coroutines in a scope taken from this fragment. updateSelectedItem maps the row
 * under the anchor to an entry of the result view model's items, stores it in selectedItem and
 * hides or shows the fade controller to match.
 */
package app.composition.correct;

import registry.TypedRegistry;
import ai.practice.view.CompositionCorrectResultBinding;
import app.accompany.ActionDispatcher;
import app.account.ui.ActivityCreationExtrasProvider;
import app.common.ViewUtils;
import app.composition.Composition2PartItem;
import app.composition.CompositionAdapter2;
import app.composition.FadeController;
import app.dialog.BaseBindingFragment;
import app.dialog.TypedItem;
import collections.CollectionUtils;
import lazy.LazyValue;
import reflect.ClassRefs;
import runtime.RuntimeHelper;
import activitystack.ActivityRef;
import activitystack.ActivityHandle;
import activitystack.ActivityStack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.G_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.A_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.common.utils.FragmentViewModel;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

public final class CompositionCorrectResultFragment extends BaseBindingFragment {
    public static final int defaultTab = 0;
    /**
     * Holds the payload under the anchor line when it is a Composition2PartItem;
     * updateSelectedItem resets it to null otherwise.
     */
    public Composition2PartItem selectedItem;
    public long lastScrollTime;
    /**
     * Created on first getValue; getAdapter reads through this lazy, so onViewCreated and the
     * click listener setup both get the adapter from the same holder.
     */
    public final LazyValue adapter = new LazyValue(new BookSelectFragment(this, 3));
    public final LazyValue layoutManager = new LazyValue(new BookSelectFragment(this, 2));
    public final ViewModelLazy fragmentViewModel;
    /**
     * Lazily held FadeController: updateSelectedItem hides it while a Composition2PartItem is
     * under the anchor and shows it in every other case.
     */
    public final LazyValue scrollHelper = new LazyValue(new BookSelectFragment(this, 4));
    public final ViewModelLazy resultViewModel;

    public CompositionCorrectResultFragment() {
        super(CompositionCorrectResultInflater.resultInflater);
        // Each ViewModelLazy takes the view model class plus three providers; the instance is
        // resolved only when getValue is first called, as getResultViewModel does.
        this.fragmentViewModel = new ViewModelLazy(ClassRefs.of(FragmentViewModel.class), new u0_2(this, 18), new u0_2(this, 19), new ActivityCreationExtrasProvider(this, 8));
        this.resultViewModel = new ViewModelLazy(ClassRefs.of(CompositionCorrectResultViewModel.class), new u0_2(this, 20), new u0_2(this, 21), new ActivityCreationExtrasProvider(this, 9));
    }

    public final CompositionAdapter2 getAdapter() {
        return (CompositionAdapter2) this.adapter.getValue();
    }

    public final CompositionCorrectResultViewModel getResultViewModel() {
        return (CompositionCorrectResultViewModel) this.resultViewModel.getValue();
    }

    /**
     * Reads child positions and the anchor line from the binding, so it can only run while the
     * fragment's view exists.
     */
    public static final void updateSelectedItem(CompositionCorrectResultFragment compositionCorrectResultFragment) {
        int top = ((CompositionCorrectResultBinding) compositionCorrectResultFragment.getBinding()).anchorLine.getTop();
        int bottom = ((CompositionCorrectResultBinding) compositionCorrectResultFragment.getBinding()).anchorLine.getBottom();
        int childCount = ((CompositionCorrectResultBinding) compositionCorrectResultFragment.getBinding()).rvList.getChildCount();
        int index = 0;
        View view;
        // Look for the list child that spans the whole anchor line.
        while (true) {
            // Running past the last child leaves view null, which becomes adapter position -1
            // below.
            if (index >= childCount) {
                view = null;
                break;
            }
            RecyclerView recyclerView = ((CompositionCorrectResultBinding) compositionCorrectResultFragment.getBinding()).rvList;
            RuntimeHelper.requireValue(recyclerView, "rvList");
            view = com.bumptech.glide.c_2.E(recyclerView, index);
            // Both comparisons are strict: with the anchor at top 500 and bottom 502, a child
            // spanning 400 to 600 matches, while a child whose top is exactly 500 does not.
            if (view.getTop() < top && view.getBottom() > bottom) {
                break;
            }
            index++;
        }
        // The adapter position of the matched child indexes the result view model's items, so
        // adapter positions are taken to line up with that list; -1 is passed when no child
        // matched.
        TypedItem typedItem = (TypedItem) CollectionUtils.getOrNull(view != null ? ((CompositionCorrectResultBinding) compositionCorrectResultFragment.getBinding()).rvList.getChildAdapterPosition(view) : -1, compositionCorrectResultFragment.getResultViewModel().items);
        Object payload;
        // A missing item and an item whose payload is not a Composition2PartItem both reach the
        // else branch below.
        if (typedItem != null) {
            payload = typedItem.payload;
        } else {
            payload = null;
        }
        LazyValue lazy = compositionCorrectResultFragment.scrollHelper;
        if (payload instanceof Composition2PartItem) {
            compositionCorrectResultFragment.selectedItem = (Composition2PartItem) payload;
            ((FadeController) lazy.getValue()).hide();
        } else {
            compositionCorrectResultFragment.selectedItem = null;
            ((FadeController) lazy.getValue()).show();
        }
    }

    @Override
    public final void onTopBarCreated(TopBar topBar) {
        topBar.getTitle().setText("批改报告");
        IconTextView leftImage = topBar.getLeftImage();
        RuntimeHelper.requireValue(leftImage, "getLeftImage(...)");
        ViewUtils.setOnClick(leftImage, new BookSelectFragment(this, 5));
    }

    @Override
    public final boolean hasContainerActivity() {
        return true;
    }

    // Brings the running photo activity back to the front, otherwise closes the host activity.
    public final void restartOrFinish() {
        // Looks up the entry registered under the CompositionCorrectPhotoActivity key in the
        // shared ActivityStack; a null handle or a handle whose activity is null both lead to
        // finishing the host.
        ActivityHandle holder = (ActivityRef) ActivityStack.INSTANCE.activities.lookup(TypedRegistry.keyFor(CompositionCorrectPhotoActivity.class));
        if (holder != null) {
            Activity activity = (Activity) holder.get();
            if (activity != null) {
                // The photo activity's own Intent is reused, so it comes back with the extras it
                // was first started with.
                Intent intent = activity.getIntent();
                intent.addFlags(131072);
                startActivity(intent);
                return;
            }
        }
        // getActivity returns null once the fragment is detached, and then nothing is finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RuntimeHelper.requireParameter(view, "view");
        CompositionCorrectResultBinding binding = (CompositionCorrectResultBinding) getBinding();
        // Removing the item animator stops row changes from being animated.
        binding.rvList.setItemAnimator(null);
        binding.rvList.setAdapter(getAdapter());
        binding.rvList.setLayoutManager((LinearLayoutManager) this.layoutManager.getValue());
        binding.rvList.addOnScrollListener(new A_2(this, 4));
        LinearLayoutCompat linearLayoutCompat = binding.btnTellMe;
        RuntimeHelper.requireValue(linearLayoutCompat, "btnTellMe");
        ViewUtils.setOnClick(linearLayoutCompat, new ActionDispatcher(27, binding, this));
        AppCompatTextView appCompatTextView = binding.btnComment;
        RuntimeHelper.requireValue(appCompatTextView, "btnComment");
        ViewUtils.setOnClick(appCompatTextView, new BookSelectFragment(this, 0));
        AppCompatTextView appCompatTextView2 = binding.btnPolish;
        RuntimeHelper.requireValue(appCompatTextView2, "btnPolish");
        ViewUtils.setOnClick(appCompatTextView2, new BookSelectFragment(this, 1));
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Registered with the activity as lifecycle owner, so the dispatcher drops the
            // callback when that activity is destroyed.
            activity.getOnBackPressedDispatcher().addCallback(activity, new G_2(this, 5));
        }
        getAdapter().setItemClickListener(new SwitchCallback(this, 8));
        // Header state collection, state collection and data loading each run as separate
        // coroutines in the same scope taken from this fragment.
        RuntimeHelper.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new CollectHeaderStateCoroutine(this, null), 3);
        RuntimeHelper.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new CollectStateCoroutine(this, null), 3);
        RuntimeHelper.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new LaunchDataLoadCoroutine(this, null), 3);
    }
}
