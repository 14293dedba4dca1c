/*
 * Updates the model essay screen each time its loading flag is emitted. The loading mask is hidden
 * on every emission. The bottom group is shown only when not loading and the view model's count is
 * above zero. combine creates an instance carrying the flag and runs it synchronously.
 */
package app.composition.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import ai.practice.view.ModelEssayBinding;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.BinaryOperation;
import kotlin.ResultKt;
import support.KotlinHelpers;

public final class LoadingStateCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The emitted flag; it is set only through create.
     */
    public boolean isLoading;
    public final Composition2ModelEssayActivity activity;

    public LoadingStateCollector(Composition2ModelEssayActivity composition2ModelEssayActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composition2ModelEssayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.activity, continuation);
        // Unboxes the emitted Boolean; a null would throw a NullPointerException.
        loadingStateCollector.isLoading = (Boolean) obj;
        return loadingStateCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        LoadingStateCollector loadingStateCollector = (LoadingStateCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isLoading;

        int defaultId = Composition2ModelEssayActivity.DEFAULT_ID;
        Composition2ModelEssayActivity composition2ModelEssayActivity = this.activity;
        View viewLoadingMask = ((ModelEssayBinding) composition2ModelEssayActivity.getBinding()).viewLoadingMask;
        KotlinHelpers.checkNotNullExpressionValue(viewLoadingMask, "viewLoadingMask");
        // 8 is View.GONE. The mask is hidden even when the flag is true.
        viewLoadingMask.setVisibility(8);

        Group groupBottom = ((ModelEssayBinding) composition2ModelEssayActivity.getBinding()).groupBottom;
        KotlinHelpers.checkNotNullExpressionValue(groupBottom, "groupBottom");
        // Example cases: loading true gives GONE (8). Loading false with count 0 gives GONE.
        // Loading false with count 5 gives 0, View.VISIBLE. count is read at the moment the flag
        // arrives.
        groupBottom.setVisibility((z || ((Number) composition2ModelEssayActivity.getViewModel().count.getValue()).intValue() <= 0) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
