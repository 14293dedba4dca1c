/*
 * Reads a list of composition attention items aloud, one after another, through a speech engine.
 * showDialog prepares the speech environment and engine, copies the items and shows the dialog.
 * startPlay speaks item 0 as its two parts joined by a newline. playNext, given the engine,
 * advances currentIndex and speaks the next item, or passes an AttentionRefreshCoroutine to a_2.K
 * when no item is left. The playing flag gates startPlay, playNext and stopPlay, while playJob and
 * nextJob hold jobs returned by a_2.K, which are passed null before being replaced and on stop.
 */
package com.selnetix.xiaoyu.composition;

import speech.SpeechEngine;
import speech.SpeechEngineImpl;

import velrobex.SpeechMessageListener;

import app.events.AppHost;

import K5.m0_2;
import K5.t0_2;

import app.dialog.BaseBottomSheetDialogFragment;

import N5.D_2;
import N5.z_2;

import env.SpeechEnvironment;

import app.composition.ui.AttentionDialogFragment;
import app.composition.ui.AttentionRefreshCoroutine;
import app.composition.ui.VoiceIconAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import android.util.Pair;

import s5.o_2;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

import w1.a_2;

/**
 * 作文注意事项弹窗的 ViewModel，负责朗读注意事项.
 */
public final class CompositionAttentionViewModel extends ViewModel {
    public SpeechEngine ttsPlayer;
    public int currentIndex;
    public t0_2 playJob;
    public t0_2 nextJob;
    /**
     * stopPlay passes this the same gray voice icon it is built from.
     */
    public final D_2 iconState = z_2.c(R.drawable.app_ic_voice_gray2);
    public final ArrayList attentionItems = new ArrayList<>();
    public final AtomicBoolean playing = new AtomicBoolean(false);

    /**
     * The flag goes off first, so a late playNext returns at once. Then the engine is stopped,
     * both jobs are passed null, and the engine is released and dropped, so a later getPlayer
     * would build a new one.
     */
    @Override
    public final void onCleared() {
        this.playing.set(false);
        SpeechEngine tts = this.ttsPlayer;
        if (tts != null) {
            ((SpeechEngineImpl) tts).stop();
        }
        m0_2 job = this.playJob;
        if (job != null) {
            job.a(null);
        }
        m0_2 nextJob = this.nextJob;
        if (nextJob != null) {
            nextJob.a(null);
        }
        tts = this.ttsPlayer;
        if (tts != null) {
            ((SpeechEngineImpl) tts).release();
        }
        this.ttsPlayer = null;
    }

    /**
     * Returns unless playing. The index moves before the lookup, so with 3 items, the call after
     * item 2 sets it to 3, gets no item back, and starts the refresh coroutine instead of
     * speaking.
     */
    public final void playNext(SpeechEngineImpl engine) {
        if (!this.playing.get()) {
            return;
        }

        // 播放下一条
        this.currentIndex++;
        m0_2 next = this.nextJob;
        if (next != null) {
            next.a(null);
        }

        // 获取下一条
        Pair nextPair = (Pair) o_2.k0(this.currentIndex, this.attentionItems);
        if (nextPair == null) {
            // 没有更多条目
            this.nextJob = a_2.K(K5.D_2.n(this), null, null, new AttentionRefreshCoroutine(this, null), 3);
        } else {
            engine.speak((String) nextPair.first + "\n" + (String) nextPair.second);
        }
    }

    /**
     * 获取或创建 TTS 播放器实例.
     */
    public final SpeechEngine getPlayer() {
        // Builds the engine once and caches it in ttsPlayer. The config holds the current user's
        // number as a string (null with no account), a TTS folder under the app cache directory
        // and a fixed voice style. The listener added is given this model and the engine. Any
        // exception, including a checked JSONException from putOpt, is rethrown unchecked through
        // sneakyThrow.
        try {
            SpeechEngine player = this.ttsPlayer;
            if (player != null) {
                return player;
            }
            JSONObject params = new JSONObject();
            AppUserInfo user = AccountSession.currentAccount;
            params.putOpt("CONFIG_USER_ID_STRING", user != null ? Integer.valueOf(user.userNo).toString() : null);
            params.putOpt("CONFIG_RECORD_DIR_PATH_STRING", AppHost.instance.cacheDirPath() + File.separator + "TTS");
            params.putOpt("CONFIG_RECORD_VOICE_STYLE_STRING", "zh_female_cancan_mars_bigtts");
            SpeechEngineImpl engine = new SpeechEngineImpl(3, params);
            engine.listeners.add(new SpeechMessageListener(this, engine, 1));
            this.ttsPlayer = engine;
            return engine;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 显示注意事项弹窗.
     */
    public final void showDialog(BaseBindingActivity activity, List items) {
        // The speech environment and engine are set up only on the first show; later shows reuse
        // them.
        if (this.ttsPlayer == null) {
            SpeechEnvironment.prepare(activity);
            this.ttsPlayer = this.getPlayer();
        }
        ArrayList attentionItems = this.attentionItems;
        // The item list is replaced, not extended, and playback position returns to the first
        // item.
        attentionItems.clear();
        attentionItems.addAll((Collection) items);
        this.currentIndex = 0;
        BaseBottomSheetDialogFragment dialogFragment = new AttentionDialogFragment();
        FragmentManager manager = activity.getSupportFragmentManager();
        dialogFragment.show(manager, "CompositionAttentionDetailDialogFragment");
    }

    /**
     * Ignored while already playing. With an empty list, the flag stays true but nothing is spoken
     * and no job is stored, so further startPlay calls return early until stopPlay turns the flag
     * off.
     */
    public final void startPlay() {
        AtomicBoolean playing = this.playing;
        if (playing.get()) {
            // 已在播放中
            return;
        }
        playing.set(true);
        m0_2 job = this.playJob;
        if (job != null) {
            job.a(null);
        }
        m0_2 next = this.nextJob;
        if (next != null) {
            next.a(null);
        }
        this.currentIndex = 0;
        Pair nextPair = (Pair) o_2.k0(0, this.attentionItems);
        if (nextPair != null) {
            SpeechEngineImpl engine = (SpeechEngineImpl) this.getPlayer();
            engine.start();
            engine.speak((String) nextPair.first + "\n" + (String) nextPair.second);
            this.playJob = a_2.K(K5.D_2.n(this), null, null, new VoiceIconAnimator(this, null), 3);
        }
    }

    public final void stopPlay() {
        AtomicBoolean playing = this.playing;
        if (!playing.get()) {
            return;
        }
        playing.set(false);
        m0_2 job = this.playJob;
        if (job != null) {
            job.a(null);
        }
        m0_2 next = this.nextJob;
        if (next != null) {
            next.a(null);
        }
        SpeechEngine tts = this.ttsPlayer;
        if (tts != null) {
            ((SpeechEngineImpl) tts).stop();
        }
        Integer icon = R.drawable.app_ic_voice_gray2;
        this.iconState.i(icon);
    }

    /**
     * The unchecked type-parameter cast lets a checked exception leave getPlayer without a throws
     * clause. The method always throws; its RuntimeException return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
