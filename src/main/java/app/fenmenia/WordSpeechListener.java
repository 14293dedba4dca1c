package app.fenmenia;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.callback.BinaryOperation;
import app.coroutines.Dispatchers;
import app.coroutines.MainCoroutineDispatcher;
import app.coroutines.main.MainDispatcherLoader;
import app.coroutines.scheduling.DefaultDispatcher;
import app.runtime.Intrinsics;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;
import com.melveren.org.chromium.base.i_2;

/**
 * Turns speech engine messages into coroutines on the activity's lifecycle scope, so they are
 * dropped once the activity is destroyed.
 */
public final class WordSpeechListener implements SpeechEngine.SpeechListener {
    public final FenmeNiaActivity activity;

    public WordSpeechListener(FenmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpeechMessage(int k, byte[] data2, int v) {
        int i = FenmeNiaActivity.CLINIT_TRIGGER;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BinaryOperation block;
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        MainCoroutineDispatcher dispatcher;
        // Only messages 1403 and 1402 are handled; every other code returns without launching
        // anything.
        switch (k) {
            case 1403: {
                lifecycleCoroutineScopeImpl = i_2.u(activity);
                DefaultDispatcher defaultDispatcher = Dispatchers.Default;
                dispatcher = MainDispatcherLoader.dispatcher;
                block = new StartSpeechCoroutine(activity, null);
                break;
            }
            case 1402: {
                lifecycleCoroutineScopeImpl = i_2.u(activity);
                DefaultDispatcher defaultDispatcher = Dispatchers.Default;
                dispatcher = MainDispatcherLoader.dispatcher;
                block = new CancelWordQueryDelay(activity, null);
                break;
            }
            default:
                return;
        }
        // The block runs on the main dispatcher because both handlers touch the activity's views
        // or animator.
        Intrinsics.launchDefault(lifecycleCoroutineScopeImpl, dispatcher, null, block, 2);
    }


}
