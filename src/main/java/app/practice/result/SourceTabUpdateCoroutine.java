/*
 * Reacts to a newly selected PracticeSource on the confirm activity; combine stores the source
 * through create and runs the body at once. The body syncs the bottom menu's selected tab and
 * visibility. It records the position for capture and select sources when the view model has an
 * initial tag. It then either launches a composition picker plus a delayed refresh, or tells the
 * pager adapter to show the source type.
 */
package app.practice.result;

import android.content.Intent;
import android.view.View;

import ai.practice.view.MenuBinding;

import app.callback.BinaryOperation;
import app.common.AppUtils2;
import fragments.FragmentPagerAdapter;
import app.practice.WriteCompositionPracticeType;

import com.selnetix.xiaoyu.capture.MultiBottomMenuView;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.CaptureSourceViewModel;
import com.melveren.org.chromium.base.i_2;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;

import kotlin.Unit;
import kotlin.ResultKt;
import runtime.Intrinsics;

public final class SourceTabUpdateCoroutine extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Set only by create; a null item makes the body do nothing.
     */
    public Object item;
    public final CaptureSourcePracticeConfirmActivity activity;

    public SourceTabUpdateCoroutine(CaptureSourcePracticeConfirmActivity captureSourcePracticeConfirmActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = captureSourcePracticeConfirmActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SourceTabUpdateCoroutine tabUpdate = new SourceTabUpdateCoroutine(this.activity, continuation);
        tabUpdate.item = obj;
        return tabUpdate;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        SourceTabUpdateCoroutine tabUpdate = (SourceTabUpdateCoroutine) create((PracticeSource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tabUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PracticeSource source = (PracticeSource) this.item;
        if (source != null) {
            int i = CaptureSourcePracticeConfirmActivity.INITIAL_STATE;

            ((MenuBinding) this.activity.getBinding()).menuView.selectTab(source.position);
            MultiBottomMenuView bottomMenu = ((MenuBinding) this.activity.getBinding()).menuView;
            Intrinsics.checkNotNullExpressionValue(bottomMenu, "bottomMenu");
            // A null or empty bottomHint hides the menu with GONE, so it takes no layout space;
            // any text shows it.
            bottomMenu.setVisibility(source.bottomHint == null || source.bottomHint.length() == 0 ? View.GONE : View.VISIBLE);

            CaptureSourceViewModel model = this.activity.getCaptureViewModel();
            String str = model.initialTag;
            if (str != null) {
                // Only the capture and select types pass their position, together with the view
                // model's initialTag, to AppUtils2.putPref.
                if (Intrinsics.areEqual(source.type, "SOURCE_TYPE_CAPTURE") || Intrinsics.areEqual(source.type, "SOURCE_TYPE_SELECT")) {
                    AppUtils2.putPref(source.position, str);
                }
            }

            Intent intent = null;
            // The picker path needs both the input type and a scene id accepted by
            // WriteCompositionPracticeType; otherwise intent stays null.
            if (Intrinsics.areEqual(source.type, "SOURCE_TYPE_INPUT") && WriteCompositionPracticeType.INSTANCE.matchesId(model.getStartRequest().getScene_id())) {
                intent = WriteCompositionPracticeType.INSTANCE.createCompositionIntent(this.activity, model.getStartRequest());
            }

            // When an intent exists, the pager adapter is not switched. Instead the picker is
            // launched and RefreshAfterDelay is started through Intrinsics.launch with i_2.u of
            // the activity.
            if (intent != null) {
                this.activity.pickerLauncher.launch(intent);
                Intrinsics.launch(i_2.u(this.activity), null, null, new RefreshAfterDelay(this.activity, null), 3);
            } else {
                ((FragmentPagerAdapter) this.activity.lazyLabels.getValue()).showSourceType(source.type);
            }
        }

        return Unit.INSTANCE;
    }
}
