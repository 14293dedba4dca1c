/*
 * Shows a full-screen bottom-sheet chat for one math record. show() packs the record id and title
 * into the arguments. onViewCreated sets the title, attaches the chat adapter and then launches
 * startPracticeCoroutine. Streamed reply pieces later arrive through MathChatEventHandler, and
 * appendReply merges them into the list. The handler is created lazily and is reset in onDestroy
 * only if it was ever created.
 */
package ai.practice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ai.practice.view.AppDialogFragmentMathAnswerBinding;

import collections.CollectionUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.home2.ServiceFactory;
import app.practice.chat.ChatMessageAdapter;
import app.practice.chat.SpanInfo;
import app.practice.dialog.MathAnswerDialogFragment;

import com.melveren.org.chromium.base.i_2;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import support.KotlinSupport;

/**
 * The same-type problem chat of a math record: on opening it asks for an analogous problem of the
 * record (StartPracticeCoroutine), shows its title and lists the teacher's streamed reply.
 */
public final class MathChatFragment extends BaseBottomSheetDialogFragment<AppDialogFragmentMathAnswerBinding> {
    /** Result code the page hands back to its activity when it closes with a result. */
    public static final int RESULT_CODE = Activity.RESULT_FIRST_USER;

    /** The record the analogous problem is made for (argument PARAMS_ID). */
    public final Lazy<String> paramsId = LazyKt.lazy(() -> {
        // A missing arguments bundle and a missing PARAMS_ID both give an empty string, so readers
        // of paramsId never see null.
        Bundle arguments = getArguments();
        String recordId = arguments != null ? arguments.getString("PARAMS_ID") : null;
        return recordId != null ? recordId : "";
    });
    /** The stream of the teacher's reply, shown in the list. */
    public final Lazy<MathChatEventHandler> eventHandler = LazyKt.lazy(() -> new MathChatEventHandler(this));
    /**
     * The adapter comes from a ServiceFactory and is typed as Object; onViewCreated and
     * appendReply cast it to ChatMessageAdapter.
     */
    public final Lazy<Object> chatAdapter = LazyKt.lazy(new ServiceFactory(4)::a);
    /** The analogous problem's start response, once the server has made it. */
    public AiPracticeStartRsp startResponse;
    public int clickCount;
    /** Sequence of the next chat request. */
    public int pageIndex;

    public MathChatFragment() {
        super(MathAnswerDialogFragment.INSTANCE);
    }

    /** Opens the chat for the record, titled with the record's title until the problem's own arrives. */
    public static void show(FragmentManager fragmentManager, String recordId, String title) {
        MathChatFragment fragment = new MathChatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("PARAMS_ID", recordId);
        arguments.putString("PARAMS_TITLE", title);
        fragment.setArguments(arguments);
        // The tag lets the fragment manager find this dialog again by name.
        fragment.show(fragmentManager, "MathChatFragment");
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppDialogFragmentMathAnswerBinding binding = getBinding();
        Bundle arguments = getArguments();
        // A missing bundle or title passes null to setText, which leaves the title empty.
        binding.tvTitle.setText(arguments != null ? arguments.getString("PARAMS_TITLE") : null);
        binding.rvList.setAdapter((ChatMessageAdapter) chatAdapter.getValue());
        binding.btnBack.setOnClickListener(v -> dismissAllowingStateLoss());
        // The practice request starts only after the adapter is attached, so any reply pieces it
        // triggers have a list to land in.
        KotlinSupport.launch(i_2.u(this), null, null,
                (scope, c) -> StartPracticeCoroutineKt.startPracticeCoroutine(this, (Continuation) c), 3);
    }

    /**
     * Adds a streamed piece of the reply: it grows the last reply row (its new characters
     * highlighted), or starts one, as the practice chat appends streamed text.
     */
    public final void appendReply(String text) {
        ChatMessageAdapter adapter = (ChatMessageAdapter) chatAdapter.getValue();
        // With an empty list the index is -1. The null check then sends the piece to the branch
        // that starts a new row.
        SpanInfo last = (SpanInfo) CollectionUtils.getOrNull(adapter.items.size() - 1, adapter.items);
        // Only a trailing row of type 6 grows. For example, a row holding "x = " that receives the
        // piece "12" becomes "x = 12" with highlightCount 2, so only the two new characters are
        // marked.
        if (last != null && last.type == 6) {
            last.text = last.text + text;
            last.highlightCount = text.length();
            // Only the changed last row is redrawn, not the whole list.
            adapter.notifyItemChanged(adapter.items.size() - 1);
        } else {
            // A new row counts its whole text as new, so a first piece "Let" starts with
            // highlightCount 3.
            adapter.addAll(Collections.singletonList(new SpanInfo(6, text, text.length(), 8)));
        }
        // Scrolling after every piece keeps the growing reply in view.
        adapter.scrollToBottom();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The reply stream ends with the page.
        if (eventHandler.isInitialized()) {
            eventHandler.getValue().reset();
        }
    }
}
