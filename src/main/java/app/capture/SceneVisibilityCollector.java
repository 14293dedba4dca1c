/*
 * Coroutine block that receives the current page's class name and shows or hides the activity's
 * bottom menu. The menu is gone when the name matches TextbookSelectPage or
 * TextbookSelectionPresenter, and visible otherwise. Each received value gets its own instance
 * through create.
 */
package app.capture;

import android.view.View;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.databinding.AppActivityCaptureBinding;

import app.textbook.select.TextbookSelectPage;
import app.textbook.select.TextbookSelectionPresenter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 监听当前页面，在教材选择页面隐藏底部菜单，其他页面显示
 */
public final class SceneVisibilityCollector extends SuspendLambda implements Function2 {
    public Object className;
    public final MultiSelectDictActivity activity;

    public SceneVisibilityCollector(MultiSelectDictActivity multiSelectDictActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = multiSelectDictActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SceneVisibilityCollector sceneVisibilityCollector = new SceneVisibilityCollector(this.activity, continuation);
        // The received class name, kept for invokeSuspend.
        sceneVisibilityCollector.className = obj;
        return sceneVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SceneVisibilityCollector) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String className = (String) this.className;

        // Full class names are compared, so only those two exact classes match. A null name also
        // counts as no match and shows the menu.
        boolean z = Intrinsics.areEqual(className, TextbookSelectPage.class.getName()) || Intrinsics.areEqual(className, TextbookSelectionPresenter.class.getName());
        int i = MultiSelectDictActivity.DEFAULT_KEY;
        View rvMenu = ((AppActivityCaptureBinding) this.activity.getBinding()).rvMenu;
        Intrinsics.checkNotNullExpressionValue(rvMenu, "rvMenu");
        // 8 is View.GONE, which also frees the menu's space in the layout; 0 is View.VISIBLE.
        rvMenu.setVisibility(z ? 8 : 0);
        return Unit.INSTANCE;
    }
}
