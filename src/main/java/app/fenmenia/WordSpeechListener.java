/*
 * Speech engine listener that turns two message types into coroutines on the activity's lifecycle
 * scope. Type 1403 starts the loading animator through StartSpeechCoroutine, and type 1402
 * launches CancelWordQueryDelay. Every other message type, along with its data, is ignored.
 */
package app.fenmenia;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.callback.BinaryOperation;
import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import runtime.Intrinsics;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;
import com.melveren.org.chromium.base.i_2;

public final class WordSpeechListener implements SpeechEngine.SpeechListener {
    public final FenmeNiaActivity activity;

    public WordSpeechListener(FenmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpeechMessage(int k, byte[] data2, int v) {
        int i = FenmeNiaActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.functions.Function2 block;
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        MainCoroutineDispatcher dispatcher;
        // Both handled cases pick the same scope and main dispatcher and differ only in the block,
        // which is created with a null completion.
        switch (k) {
            case 1403: {
                lifecycleCoroutineScopeImpl = i_2.u(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
                dispatcher = MainDispatcherLoader.dispatcher;
                block = new StartSpeechCoroutine(activity, null);
                break;
            }
            case 1402: {
                lifecycleCoroutineScopeImpl = i_2.u(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
                dispatcher = MainDispatcherLoader.dispatcher;
                block = new CancelWordQueryDelay(activity, null);
                break;
            }
            default:
                return;
        }
        // Launched on the main dispatcher, so the block can work with views such as the loading
        // animator.
        Intrinsics.launchDefault(lifecycleCoroutineScopeImpl, dispatcher, null, block, 2);
    }


}
