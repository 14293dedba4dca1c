/*
 * Handles a three-integer callback for the comment view model: a bubble id, an unused middle value
 * and a new top position. It walks every pending item and finds the bubble with that id inside
 * each correction annotation. When it moves a bubble and the view model is not loading, it
 * launches CommentPollCoroutine in the view model scope.
 */
package app.composition.comment;

import coroutines.ViewModelScopeKt;

import app.callback.TernaryOperation;
import app.composition.Composition2CorrectAnnotation;
import app.composition.Composition2CorrectBubble;
import app.dialog.TypedItem;

import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel;

import java.util.Iterator;

import kotlin.Unit;
import runtime.Intrinsics;

public final class CommentStatusUpdater implements TernaryOperation {
    public final CompositionCommentViewModel viewModel;

    public CommentStatusUpdater(CompositionCommentViewModel compositionCommentViewModel) {
        this.viewModel = compositionCommentViewModel;
    }

    @Override // app.callback.TernaryOperation
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The first argument is the bubble id to match and the third is the new top value.
        int intValue = (Integer) obj;
        ((Integer) obj2).getClass();
        int intValue2 = (Integer) obj3;
        CompositionCommentViewModel compositionCommentViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(compositionCommentViewModel, "this$0");
        Iterator it = compositionCommentViewModel.pendingItems.iterator();
        while (it.hasNext()) {
            // z is reset for each pending item, so the launch check below applies to that item
            // alone.
            boolean z = false;
            Object obj4 = ((TypedItem) it.next()).payload;
            if (obj4 instanceof Composition2CorrectAnnotation) {
                Iterator it2 = ((Composition2CorrectAnnotation) obj4).bubbleList.iterator();
                Object obj5;
                // A linear search for the first bubble whose id matches; obj5 ends as null when
                // none matches.
                do {
                    if (!it2.hasNext()) {
                        obj5 = null;
                        break;
                    }
                    obj5 = it2.next();
                } while (((Composition2CorrectBubble) obj5).id != intValue);
                Composition2CorrectBubble composition2CorrectBubble = (Composition2CorrectBubble) obj5;
                // Only a real change counts: a bubble that already sits at that top launches
                // nothing.
                if (composition2CorrectBubble != null && composition2CorrectBubble.top != intValue2) {
                    composition2CorrectBubble.top = intValue2;
                    z = true;
                }
            }
            // This sits inside the item loop, so if two annotations each hold a moved bubble with
            // that id, two coroutines are launched.
            if (!((Boolean) compositionCommentViewModel.isLoading.getValue()) && z) {
                Intrinsics.launch(ViewModelScopeKt.getViewModelScope(compositionCommentViewModel), null, null, new CommentPollCoroutine(compositionCommentViewModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
