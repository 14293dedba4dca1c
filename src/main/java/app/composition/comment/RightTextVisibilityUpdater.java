/*
 * Coroutine step that shows or hides the top bar's right text each time a Boolean arrives. combine
 * builds a fresh instance that holds the value and runs invokeSuspend straight away. A true value
 * hides the text without further checks. A false value leads to a scan of pendingItems and a check
 * of the scene argument before anything is decided. When the fragment's topBar or its right text
 * is null, nothing changes.
 */
package app.composition.comment;

import app.callback.BinaryOperation;
import app.practice.CompositionCorrectPractice;
import app.dialog.TypedItem;

import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import coroutines.ContinuationImpl2;

public final class RightTextVisibilityUpdater extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The emitted Boolean; true leads to hiding, and false leads to the checks below.
     */
    public boolean visible;
    public final CompositionCommentFragment this$0;

    public RightTextVisibilityUpdater(CompositionCommentFragment compositionCommentFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = compositionCommentFragment;
    }

    @Override // suspend.ContinuationImpl2
    public final Continuation create(Object obj, Continuation continuation) {
        RightTextVisibilityUpdater rightTextVisibilityUpdater = new RightTextVisibilityUpdater(this.this$0, continuation);
        rightTextVisibilityUpdater.visible = (Boolean) obj;
        return rightTextVisibilityUpdater;
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null emission throw before create runs.
        bool.booleanValue();
        RightTextVisibilityUpdater rightTextVisibilityUpdater = (RightTextVisibilityUpdater) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and always reports Unit.
        rightTextVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean visible = this.visible;
        // Starts as View.GONE on every path; only one case below switches it to 0, which is
        // View.VISIBLE.
        int visibility = 8;
        CompositionCommentFragment compositionCommentFragment = this.this$0;
        IconTextView rightText;
        if (!visible) {
            Iterator it = compositionCommentFragment.getViewModel().pendingItems.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((TypedItem) next).viewType != 0);
            TypedItem typedItem = (TypedItem) next;
            TopBar topBar = compositionCommentFragment.topBar;
            if (topBar != null && (rightText = topBar.getRightText()) != null) {
                // shown only when no item of type 0 exists and the scene matches
                if (typedItem == null) {
                    String str = (String) compositionCommentFragment.sceneArg$delegate.getValue();
                    CompositionCorrectPractice.COMPOSITION_CORRECT.getClass();
                    // Example: with no type-0 item and a scene equal to COMPOSITION_KEY6, the text
                    // becomes visible; if a type-0 item exists or the scene differs, it stays
                    // gone.
                    if (Intrinsics.areEqual(str, CompositionCorrectPractice.COMPOSITION_KEY6)) {
                        visibility = 0;
                    }
                }
                rightText.setVisibility(visibility);
            }
        } else {
            // A true value hides the text without scanning the items.
            TopBar topBar = compositionCommentFragment.topBar;
            if (topBar != null) {
                rightText = topBar.getRightText();
                if (rightText != null) {
                    rightText.setVisibility(visibility);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
