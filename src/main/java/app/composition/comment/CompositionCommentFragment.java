/*
 * Screen that shows a composition's comments in a RecyclerView. The constructor only sets up lazy
 * holders: a shared FragmentViewModel for going back, a CompositionCommentViewModel scoped through
 * OwnerProvider, StoreProvider, FactoryProvider and CreationExtrasProvider, and the arguments,
 * adapter and layout manager from CommentArgumentProvider. onTopBarCreated sets the title from the
 * type argument and styles a right button that starts hidden. onViewCreated checks the arguments,
 * starts a remote comment or a stream chat, wires the list and launches two lifecycle-scoped
 * coroutines.
 */
package app.composition.comment;

import kotlin.reflect.KClass;
import reflect.Reflection;

import databinding.AppActivityCompositionCommentBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.PracticeTypes;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accompany.ActionDispatcher;
import app.account.ui.ActionRunnable;
import app.account.ui.ActivityCreationExtrasProvider;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.composition.CompositionAdapter2;
import app.dialog.BaseBindingFragment;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.utils.FragmentViewModel;
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.melveren.org.chromium.base.AndroidUtils;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.util.ArrayList;

import colors.ColorResolver;
import lazy.Lazy;
import lazy.LazyValue;
import runtime.Intrinsics;

public final class CompositionCommentFragment extends BaseBindingFragment {
    /** The class constant the capture screens' page router reads (class initialisation only). */
    public static final int INDEX = 0;
    public static final int defaultIndex = INDEX;
    /**
     * Time in milliseconds of the last adapter notification. CommentListRefresher reads and writes
     * it to throttle refreshes. It starts at 0, so the first event always passes.
     */
    public long lastRefreshTime;
    /**
     * Within this fragment it is used only to call goBack, from the back icon and from invalid
     * arguments.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy commentViewModel$delegate;
    public final LazyValue titleArg$delegate;
    public final LazyValue idArg$delegate;
    public final LazyValue sceneArg$delegate;
    public final LazyValue booleanArg$delegate;
    public final LazyValue adapter$delegate;
    public final LazyValue layoutManager$delegate;

    public CompositionCommentFragment() {
        super(CommentBindingInflater.INFLATOR);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(FragmentViewModel.class);
        PracticeTypes practiceTypes = new PracticeTypes(this, 15);
        ActivityCreationExtrasProvider activityCreationExtrasProvider = new ActivityCreationExtrasProvider(this, 7);
        PracticeTypes practiceTypes2 = new PracticeTypes(this, 16);
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, practiceTypes, practiceTypes2, activityCreationExtrasProvider);
        PracticeTypes practiceTypes3 = new PracticeTypes(this, 17);
        // The owner of the comment view model is resolved lazily through OwnerProvider kind 0. The
        // same ownerLazy feeds the store, factory and extras providers, so all three work from one
        // owner.
        Lazy ownerLazy = Intrinsics.lazy(new OwnerProvider(practiceTypes3, 0));
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(CompositionCommentViewModel.class);
        StoreProvider storeProvider = new StoreProvider(ownerLazy, 0);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(ownerLazy, 0);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy, 0);
        this.commentViewModel$delegate = new ViewModelLazy(orCreateKotlinClass2, storeProvider, factoryProvider, creationExtrasProvider);
        // Each argument and each list helper is a LazyValue over CommentArgumentProvider, and the
        // number matches that class's kinds 0 to 5.
        this.titleArg$delegate = new LazyValue(new CommentArgumentProvider(this, 0));
        this.idArg$delegate = new LazyValue(new CommentArgumentProvider(this, 1));
        this.sceneArg$delegate = new LazyValue(new CommentArgumentProvider(this, 2));
        this.booleanArg$delegate = new LazyValue(new CommentArgumentProvider(this, 3));
        this.adapter$delegate = new LazyValue(new CommentArgumentProvider(this, 4));
        this.layoutManager$delegate = new LazyValue(new CommentArgumentProvider(this, 5));
    }

    @Override // app.dialog.BaseBindingFragment
    public final void onTopBarCreated(TopBar topBar) {
        String str;
        TextView title = topBar.getTitle();
        String str2 = (String) this.titleArg$delegate.getValue();
        // "review" and "rewrite" get fixed titles. Any other type, including the empty default,
        // sets the title text to null.
        if (Intrinsics.areEqual(str2, "review")) {
            str = "作文旁批";
        } else {
            str = Intrinsics.areEqual(str2, "rewrite") ? "全文润色" : null;
        }
        title.setText(str);
        IconTextView leftImage = topBar.getLeftImage();
        Intrinsics.checkNotNullExpressionValue(leftImage, "getLeftImage(...)");
        // Kind 6 of CommentArgumentProvider calls goBack on the shared view model.
        ViewUtils.setOnClick(leftImage, new CommentArgumentProvider(this, 6));
        // Sizes given in dp are converted to pixels by AppUtils.dpToPx before they are assigned.
        topBar.getRightText().getLayoutParams().width = AppUtils.dpToPx(66.0f);
        topBar.getRightText().getLayoutParams().height = AppUtils.dpToPx(34.0f);
        topBar.getRightText().setPadding(AppUtils.dpToPx(13.0f), 0, AppUtils.dpToPx(13.0f), 0);
        int color = ColorResolver.getColor(getResources(), R.color.color_939599);
        topBar.getRightText().setTextColor(color);
        topBar.getRightText().setBackgroundResource(R.drawable.rect_null_border_f4f5f7_r12);
        topBar.getRightText().getPaint().setFakeBoldText(true);
        // ActionRunnable gets the top bar, a new empty list and this fragment. It is run once
        // right away and is also handed to the right text's click handler.
        ArrayList list = new ArrayList();
        ActionRunnable actionRunnable = new ActionRunnable(topBar, 2, list, this);
        IconTextView rightText = topBar.getRightText();
        Intrinsics.checkNotNullExpressionValue(rightText, "getRightText(...)");
        ViewUtils.setOnClick(rightText, new ActionDispatcher(17, topBar, actionRunnable));
        actionRunnable.run();
        IconTextView rightText2 = topBar.getRightText();
        Intrinsics.checkNotNullExpressionValue(rightText2, "getRightText(...)");
        // 8 is View.GONE, so the button starts hidden; RightTextVisibilityUpdater later decides
        // whether it shows.
        rightText2.setVisibility(8);
    }

    @Override // app.dialog.BaseBindingFragment
    public final boolean hasContainerActivity() {
        return true;
    }

    /**
     * The first call builds the adapter over the view model's pendingItems.
     */
    public final CompositionAdapter2 getAdapter() {
        return (CompositionAdapter2) this.adapter$delegate.getValue();
    }

    public final CompositionCommentViewModel getViewModel() {
        return (CompositionCommentViewModel) this.commentViewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All three strings must be non-empty. A missing bundle, a missing key and an empty string
        // all become "", so each falls through to goBack and the error message; for example, id
        // "42" with scene "" goes back.
        if (!((String) this.idArg$delegate.getValue()).equals("")) {
            if (!((String) this.titleArg$delegate.getValue()).equals("")) {
                if (!((String) this.sceneArg$delegate.getValue()).equals("")) {
                    // True calls startRemoteComment and false, including an absent flag, calls
                    // startStreamChat; both take id, scene and type in that order.
                    if ((Boolean) this.booleanArg$delegate.getValue()) {
                        getViewModel().startRemoteComment((String) this.idArg$delegate.getValue(), (String) this.sceneArg$delegate.getValue(), (String) this.titleArg$delegate.getValue());
                    } else {
                        getViewModel().startStreamChat((String) this.idArg$delegate.getValue(), (String) this.sceneArg$delegate.getValue(), (String) this.titleArg$delegate.getValue());
                    }
                    getAdapter().setItemClickListener(new SwitchCallback(this, 7));
                    AppActivityCompositionCommentBinding binding = (AppActivityCompositionCommentBinding) getBinding();
                    // With the item animator removed, the frequent range notifications from
                    // CommentListRefresher redraw without change animations.
                    binding.rvList.setItemAnimator(null);
                    RecyclerView recyclerView = binding.rvList;
                    recyclerView.setAdapter(getAdapter());
                    // Read here, after attachment, because kind 5 of CommentArgumentProvider calls
                    // requireActivity.
                    recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager$delegate.getValue());
                    Intrinsics.launch(AndroidUtils.getLifecycleScope(this), null, null, new CommentStateCoroutine(this, null), 3);
                    Intrinsics.launch(AndroidUtils.getLifecycleScope(this), null, null, new CommentEventCoroutine(this, null), 3);
                    return;
                }
            }
        }
        ((FragmentViewModel) this.viewModel$delegate.getValue()).goBack();
        AppUtils.showMessage("参数异常");
    }
}
