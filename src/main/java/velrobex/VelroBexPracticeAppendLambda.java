/*
 * Appends a chunk of streamed text to the practice chat list as a coroutine body. combine creates
 * a fresh instance for the given scope and continuation and runs invokeSuspend at once with Unit.
 * The last adapter item is extended while streaming continues; otherwise a new item is added. The
 * list then scrolls to the bottom.
 */
package velrobex;

import app.callback.BinaryOperation;
import app.practice.chat.ChatMessageAdapter;
import app.practice.chat.SpanInfo;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.SelectableListAdapter;
import utils.FileUtils;
import format.FormatUtil;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;

public final class VelroBexPracticeAppendLambda extends ContinuationImpl2 implements BinaryOperation {
    public final VelroBexPracticeViewModel model;
    public final String text;

    public VelroBexPracticeAppendLambda(VelroBexPracticeViewModel model, String text, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.text = text;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new VelroBexPracticeAppendLambda(model, text, completion);
    }

    @Override
    public final Object combine(Object o, Object o1) {
        VelroBexPracticeAppendLambda lambda = (VelroBexPracticeAppendLambda) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VelroBexPracticeViewModel viewModel = model;
        SelectableListAdapter adapter = viewModel.chatMessageAdapter;
        SpanInfo last = (SpanInfo) CollectionUtils.getOrNull(adapter.items.size() - 1, adapter.items);
        boolean stopped = viewModel.stopped;
        ChatMessageAdapter chatAdapter = viewModel.chatMessageAdapter;
        String text = this.text;
        // Extend the last streamed item unless streaming was stopped
        if (!stopped && last != null && last.type == 6) {
            String merged = last.text + text;
            Intrinsics.checkNotNullParameter(merged, "<set-?>");
            last.text = merged;
            last.highlightCount = text.length();
            chatAdapter.notifyItemChanged(chatAdapter.items.size() - 1);
        } else {
            // A new item of type 6 is built by FormatUtil.concat from a newline and the chunk,
            // with the chunk's length as its highlight count.
            chatAdapter.addAll(FileUtils.singletonList(new SpanInfo(6, FormatUtil.concat("\n", text), text.length(), 8)));
        }
        chatAdapter.scrollToBottom();
        // Resetting stopped lets the next chunk merge into this item.
        viewModel.stopped = false;
        return Unit.INSTANCE;
    }
}
