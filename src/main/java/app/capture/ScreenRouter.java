/*
 * Serves several unrelated roles through one pair of fields, an int kind and an Object data; the
 * constructor used and the interface method called fix what they mean. With a long[] it is a
 * growable vector whose size is kind. With a ScratchBuffer it reads variable-length integers and
 * kind counts the bytes consumed. With a SparseArray it maps global view types to adapter
 * wrappers. With a compress format it turns bitmaps into byte resources at quality kind, and with
 * null data it caches the device codec list of kind kind. In the callback roles, kind picks a
 * branch and data is the host object that branch casts to, so callers must pair the constructor
 * with the matching methods or a ClassCastException follows.
 */
package app.capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.i1;
import androidx.recyclerview.widget.j1_2;

import app.dialog.BaseBindingFragment;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.selnetix.xiaoyu.capture.CaptureCropperActivity;
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity;
import com.selnetix.xiaoyu.data.AiComposition2Result;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import com.selnetix.xiaoyu.textbook.TextbookSelectActivity;

import app.composition.comment.CompositionCommentFragment;

import app.common.LoadMoreController;

import app.composition.correct.CompositionCorrectResultFragment;

import ai.practice.view.AppFragmentBookSelectBinding;

import encoder.EncoderConfig;

import futures.ResultCallback;

import com.bumptech.glide.load.Options;

import pager.TagFragmentFactory;

import paging.PagingCallback;

import parsing.ScratchBuffer;

import app.practice.CompositionCorrectPractice;
import app.practice.EnglishWordLessonPractice;
import app.practice.PracticeTypes;

import app.companion.ui.LoadBooksTask;

import app.fragments.LearnRecordFragment;
import app.fragments.PracticeRecordLoader;

import refresh.RefreshCallback;

import com.bumptech.glide.load.engine.Resource;

import shared.CodecList;
import shared.DataReader;

import app.textbook.select.EnglishUnitSelectFragment;
import app.textbook.select.EnglishWordSelectFragment;
import app.textbook.select.TextbookSelectFragment;
import app.textbook.select.TextbookContentPage;
import app.textbook.select.TextbookSelectPage;
import app.textbook.select.TextbookSelectionPresenter;

import app.transform.Transformer;

import util.Support;

import video.EncoderSession;
import video.VideoRecorder;

import viewtype.WrapperLookup;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public final class ScreenRouter implements TagFragmentFactory, ResultCallback, CodecList, j1_2, Transformer, PagingCallback, RefreshCallback {
    /**
     * Holds the size, position, byte count, quality, codec-list kind or branch selector, depending
     * on the role set by the constructor.
     */
    public int kind;
    /**
     * Role-specific payload; each method casts it to the type its role expects.
     */
    public Object data;

    /**
     * Bounds are checked against the logical size in kind, not the array length: with kind 3 and a
     * 32-slot array, index 3 throws even though the slot exists.
     */
    public final long getLongAt(int i) {
        if (i >= 0 && i < this.kind) {
            return ((long[]) this.data)[i];
        }
        throw new IndexOutOfBoundsException("Invalid index " + i + ", size is " + this.kind);
    }

    /**
     * kind serves as the read position into the List held in data.
     */
    public final boolean hasNext() {
        return this.kind < ((List) this.data).size();
    }

    /**
     * Decodes an integer whose length is marked by the leading zero bits of its first byte. The
     * first byte is read into slot 0, and the loop shifts a mask down from 0x80 until it meets a
     * set bit, counting the extra bytes to read. Example: first byte 0x41 stops at mask 0x40 with
     * one extra byte; clearing the marker bit leaves 1, and a following byte 0x2C gives (1 << 8) +
     * 0x2C = 300.
     */
    public final long readVarint(DataReader input) {
        ScratchBuffer buffer = (ScratchBuffer) this.data;
        input.readFully(0, buffer.data, 1);
        int i = ((ScratchBuffer) this.data).data[0] & 255;
        // A zero first byte has no marker bit, so the method returns Long.MIN_VALUE at once,
        // without reading more or advancing kind.
        if (i == 0) {
            return Long.MIN_VALUE;
        }
        int i2 = 128;
        int i3 = 0;
        while ((i & i2) == 0) {
            i2 >>= 1;
            i3++;
        }
        int i4 = i & (i2 ^ (-1));
        ScratchBuffer buffer2 = (ScratchBuffer) this.data;
        // The extra bytes go after the first in the 8-byte buffer; the first byte is non-zero, so
        // at most seven follow and they fit.
        input.readFully(1, buffer2.data, i3);
        for (int i5 = 0; i5 < i3; i5++) {
            i4 = (i4 << 8) + (((ScratchBuffer) this.data).data[i5 + 1] & 255);
        }
        // kind accumulates the total bytes consumed across calls, for example 2 after the example
        // above.
        this.kind = i3 + 1 + this.kind;
        return i4;
    }

    /**
     * Grows to the larger of double the capacity or the exact need: with 32 slots, size 30 and 5
     * new values, 35 are needed and the array becomes 64.
     */
    public final void appendAll(long[] jArr) {
        int length = this.kind + jArr.length;
        long[] longVector = (long[]) this.data;
        if (length > longVector.length) {
            this.data = Arrays.copyOf(longVector, Math.max(longVector.length * 2, length));
        }
        System.arraycopy(jArr, 0, (long[]) this.data, this.kind, jArr.length);
        this.kind = length;
    }

    /**
     * Doubles the capacity only when the size has reached the array length, then writes at the old
     * size and increments it.
     */
    public final void appendLong(long j) {
        long[] longVector = (long[]) this.data;
        if (this.kind == longVector.length) {
            this.data = Arrays.copyOf(longVector, this.kind * 2);
        }
        long[] buffer = (long[]) this.data;
        int i = this.kind;
        this.kind = i + 1;
        buffer[i] = j;
    }

    /**
     * Answers true in every role, without consulting kind or data.
     */
    @Override
    public final boolean supportsAudio() {
        return true;
    }

    @Override
    public final void setFlag(boolean z) {
    }

    /**
     * Which source is paged depends on kind. 0 reloads a LoadMoreController with its current
     * query, 1 starts a book-loading task from the activity's cursor, and any other kind loads
     * learning records.
     */
    @Override
    public final void loadMore() {
        int i = this.kind;
        Object obj = this.data;
        switch (i) {
            case 0: {
                LoadMoreController controller = (LoadMoreController) obj;
                controller.load(controller.query, false);
                return;
            }
            case 1: {
                ReadingHistoryBookActivity activity = (ReadingHistoryBookActivity) obj;
                String cursor = activity.cursor;
                Support.launch(com.melveren.org.chromium.base.i_2.u(activity), null, null, new LoadBooksTask(cursor, activity, null), 3);
                return;
            }
            default: {
                LearnRecordFragment fragment = (LearnRecordFragment) obj;
                // A new load starts only while loadJob is null; because the launched job is
                // stored, repeated calls during a load do nothing.
                if (fragment.loadJob == null) {
                    String cursor = fragment.cursor;
                    fragment.loadJob = Support.launch(com.melveren.org.chromium.base.i_2.u(fragment), null, null, new PracticeRecordLoader(fragment, cursor, null), 3);
                }
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Codes 5, 12, 8 and 9 set up, in that order, the varint reader, a StringBuilder with kind 0,
     * the view-type SparseArray, and JPEG compression at quality 100. Any other code gives an
     * empty long vector with 32 slots, with kind staying at its default of 0.
     */
    public ScreenRouter(int i) {
        if (i == 5) {
            this.data = new ScratchBuffer(8);
        } else if (i == 12) {
            this.kind = 0;
            this.data = new StringBuilder();
        } else if (i != 8) {
            if (i != 9) {
                this.data = new long[32];
            } else {
                this.data = Bitmap.CompressFormat.JPEG;
                this.kind = 100;
            }
        } else {
            this.data = new SparseArray();
            this.kind = 0;
        }
    }

    /**
     * For the callback roles: f selects the branch and obj is the host that branch casts to.
     */
    public ScreenRouter(Object obj, int f) {
        this.kind = f;
        this.data = obj;
    }

    /**
     * Leaves data null and kind 0, so the codec methods would load MediaCodecList.REGULAR_CODECS,
     * whose value is 0.
     */
    public ScreenRouter() {
    }

    /**
     * Creates an empty long vector with capacity i; i2 is ignored and kind stays 0.
     */
    public ScreenRouter(int i, int i2) {
        this.data = new long[i];
    }

    /**
     * Same as the (Object, int) constructor with the arguments swapped.
     */
    public ScreenRouter(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    /**
     * Builds the view-type lookup for one adapter wrapper, backed by this object.
     */
    @Override // androidx.recyclerview.widget.j1_2
    public final i1 d(c0_2 wrapper) {
        return new WrapperLookup(this, wrapper);
    }

    /**
     * Maps a global view type back to its wrapper; an unregistered type throws instead of
     * returning null.
     */
    @Override // androidx.recyclerview.widget.j1_2
    public final c0_2 e(int i) {
        c0_2 wrapper = (c0_2) ((SparseArray) this.data).get(i);
        if (wrapper != null) {
            return wrapper;
        }
        throw new IllegalArgumentException("Cannot find the wrapper for global view type " + i);
    }

    /**
     * For kind 0 this ends a video recording on encoder failure; any other kind logs the failure
     * and terminates the EncoderSession.
     */
    @Override // futures.ResultCallback
    public final void onFailure(Throwable throwable) {
        final int i = this.kind;
        Object obj = this.data;
        switch (i) {
            case 0:
                final VideoRecorder recorder = (VideoRecorder) obj;
                com.bumptech.glide.d_2.k("In-progress recording shouldn't be null", recorder.inProgressRecording != null);
                // A recording that is already finalized is left alone, so a late failure does not
                // finish it twice.
                if (recorder.inProgressRecording.finalized) {
                    return;
                }
                Support.logDebug("Recorder", "Encodings end with error: " + throwable);
                // Finishes with code 8 when no encoder error was recorded earlier and 6 when one
                // was, passing this throwable as the cause.
                recorder.finishRecording(recorder.encoderError == null ? 8 : 6, throwable);
                return;
            default:
                Support.logWarning("VideoEncoderSession", "VideoEncoder configuration failed.", throwable);
                ((EncoderSession) obj).terminate();
                return;
        }
    }

    /**
     * On success, kind 0 finishes the recording with whatever error code and cause the recorder
     * already holds; other kinds ignore the encoder configuration.
     */
    @Override // futures.ResultCallback
    public final void onSuccess(Object obj) {
        final int i = this.kind;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                List locations = (List) obj;
                Support.logDebug("Recorder", "Encodings end successfully.");
                final VideoRecorder recorder = (VideoRecorder) obj2;
                recorder.finishRecording(recorder.errorCode, recorder.errorCause);
                return;
            default:
                EncoderConfig config = (EncoderConfig) obj;
                return;
        }
    }

    /**
     * Compresses with the format in data at quality kind, which is JPEG at 100 when built with
     * code 9. The source resource is recycled only after compress has read the bitmap, and the
     * bytes come back as a new resource.
     */
    @Override // app.transform.Transformer
    public final Resource apply(Resource image, Options indexToSize) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) image.get()).compress((Bitmap.CompressFormat) this.data, this.kind, byteArrayOutputStream);
        image.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * kind selects what type data is and which tags are recognised. In cases 1 to 3 an
     * unrecognised tag gives null, while case 0 and the default ignore the tag's value.
     */
    @Override // pager.TagFragmentFactory
    public final BaseBindingFragment createFragment(String str) {
        int i = this.kind;
        Object obj = this.data;
        switch (i) {
            case 0: {
                String tag = str;
                Support.requireParameter(tag, "tag");
                Bundle bundle = new Bundle();
                Activity captureCropperActivity = (CaptureCropperActivity) obj;
                // Both extras are copied from the activity intent; PARAMS_SWITCH defaults to true
                // here as it does in the fragment, so a missing extra still shows the camera
                // switch.
                bundle.putString("PARAMS_MESSAGE", captureCropperActivity.getIntent().getStringExtra("PARAMS_MESSAGE"));
                bundle.putBoolean("PARAMS_SWITCH", captureCropperActivity.getIntent().getBooleanExtra("PARAMS_SWITCH", true));
                CaptureCropperFragment captureCropperFragment = new CaptureCropperFragment();
                captureCropperFragment.setArguments(bundle);
                return captureCropperFragment;
            }
            case 1: {
                String tag2 = str;
                Support.requireParameter(tag2, "tag");
                BaseBindingFragment fragment;
                Bundle bundle;
                if (Support.areEqual(tag2, TextbookSelectPage.class.getName())) {
                    fragment = new TextbookSelectPage();
                    bundle = new Bundle();
                } else {
                    if (!Support.areEqual(tag2, TextbookSelectionPresenter.class.getName())) {
                        TextbookSelectFragment textbookFragment = null;
                        // Unit-practice tags and other known practice keys also change the host
                        // page's title before returning a fragment without arguments.
                        if (PracticeTypes.isUnitPractice(tag2)) {
                            BaseBindingFragment bookSelectFragment = (PracticeSelectFragment) obj;
                            int i2 = PracticeSelectFragment.DEFAULT_INDEX;
                            ((AppFragmentBookSelectBinding) bookSelectFragment.getBinding()).tvTitle.setText("\u82f1\u8bed\u6559\u6750");
                            textbookFragment = new EnglishWordSelectFragment();
                        } else if (PracticeTypes.findByKey(tag2) != null) {
                            BaseBindingFragment bookSelectFragment = (PracticeSelectFragment) obj;
                            int i3 = PracticeSelectFragment.DEFAULT_INDEX;
                            ((AppFragmentBookSelectBinding) bookSelectFragment.getBinding()).tvTitle.setText("\u8bed\u6587\u6559\u6750");
                            textbookFragment = new TextbookContentPage();
                        }
                        return textbookFragment;
                    }
                    fragment = new TextbookSelectionPresenter();
                    bundle = new Bundle();
                }
                // Only the two textbook page fragments receive PARAMS_TYPE 1.
                bundle.putInt("PARAMS_TYPE", 1);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                String str5 = str;
                Support.requireParameter(str5, "tag");
                // The hash codes give a quick first match and equals then confirms the tag, so a
                // string with a colliding hash still returns null.
                int hashCode = str5.hashCode();
                boolean z = false;
                AiComposition2Result result = null;
                String taskId;
                String key;
                String type;
                if (hashCode != -984713925) {
                    if (hashCode != 887022965) {
                        if (hashCode != 2139403197 || !str5.equals("CompositionCorrectResult")) {
                            return null;
                        }
                        return new CompositionCorrectResultFragment();
                    }
                    if (!str5.equals("CompositionComment")) {
                        return null;
                    }
                    CompositionCorrectResultActivity compositionCorrectResultActivity = (CompositionCorrectResultActivity) obj;
                    int i4 = CompositionCorrectResultActivity.INDEX;
                    AiPracticeResultRsp aiPracticeResultRsp = compositionCorrectResultActivity.getResultViewModel().resultRsp;
                    if (aiPracticeResultRsp != null) {
                        result = aiPracticeResultRsp.getAi_composition_result();
                    }
                    // Without a result response the done flag stays false; otherwise it is true
                    // only when the review flag is exactly Boolean.TRUE, so null counts as not
                    // done.
                    if (result != null) {
                        z = Support.areEqual(result.is_review_done(), Boolean.TRUE);
                    }
                    int commentIndex = CompositionCommentFragment.INDEX;
                    taskId = compositionCorrectResultActivity.getResultViewModel().recordId;
                    CompositionCorrectPractice.COMPOSITION_CORRECT.getClass();
                    key = CompositionCorrectPractice.COMPOSITION_KEY5;
                    type = "review";
                } else {
                    if (!str5.equals("CompositionPolish")) {
                        return null;
                    }
                    CompositionCorrectResultActivity compositionCorrectResultActivity2 = (CompositionCorrectResultActivity) obj;
                    int i5 = CompositionCorrectResultActivity.INDEX;
                    AiPracticeResultRsp aiPracticeResultRsp2 = compositionCorrectResultActivity2.getResultViewModel().resultRsp;
                    if (aiPracticeResultRsp2 != null) {
                        result = aiPracticeResultRsp2.getAi_composition_result();
                    }
                    if (result != null) {
                        z = Support.areEqual(result.is_rewrite_done(), Boolean.TRUE);
                    }
                    int commentIndex = CompositionCommentFragment.INDEX;
                    taskId = compositionCorrectResultActivity2.getResultViewModel().recordId;
                    CompositionCorrectPractice.COMPOSITION_CORRECT.getClass();
                    key = CompositionCorrectPractice.COMPOSITION_KEY6;
                    type = "rewrite";
                }
                // Both tags build their fragment from the record ID, a practice key, the mode
                // string (review or rewrite) and the done flag.
                return com.bytedance.melveren.config.f_2.V(taskId, key, type, z);
            }
            case 3: {
                String tag3 = str;
                Support.requireParameter(tag3, "tag");
                BaseBindingFragment fragment;
                if (Support.areEqual(tag3, TextbookSelectPage.class.getName())) {
                    fragment = new TextbookSelectPage();
                } else if (Support.areEqual(tag3, TextbookSelectionPresenter.class.getName())) {
                    fragment = new TextbookSelectionPresenter();
                } else if (Support.areEqual(tag3, EnglishWordLessonPractice.INSTANCE.key)) {
                    // The lesson, unit-practice and known-practice fragments all receive the same
                    // two arguments: the first-scene flag and the lazily computed ID from the
                    // activity.
                    fragment = new EnglishUnitSelectFragment();
                    Bundle bundle = new Bundle();
                    PracticeSelectActivity activity = (PracticeSelectActivity) obj;
                    bundle.putBoolean("PARAMS_BOOLEAN", PracticeSelectActivity.getFirstScene(activity));
                    bundle.putString("PARAMS_ID", (String) activity.secondLazy.getValue());
                    fragment.setArguments(bundle);
                } else {
                    TextbookSelectFragment textbookFragment = null;
                    Bundle bundle;
                    PracticeSelectActivity activity;
                    if (PracticeTypes.isUnitPractice(tag3)) {
                        textbookFragment = new EnglishWordSelectFragment();
                        bundle = new Bundle();
                        activity = (PracticeSelectActivity) obj;
                        bundle.putBoolean("PARAMS_BOOLEAN", PracticeSelectActivity.getFirstScene(activity));
                        bundle.putString("PARAMS_ID", (String) activity.secondLazy.getValue());
                        textbookFragment.setArguments(bundle);
                    } else if (PracticeTypes.findByKey(tag3) != null) {
                        textbookFragment = new TextbookContentPage();
                        bundle = new Bundle();
                        activity = (PracticeSelectActivity) obj;
                        bundle.putBoolean("PARAMS_BOOLEAN", PracticeSelectActivity.getFirstScene(activity));
                        bundle.putString("PARAMS_ID", (String) activity.secondLazy.getValue());
                        textbookFragment.setArguments(bundle);
                    }
                    fragment = textbookFragment;
                }
                return fragment;
            }
            default: {
                String tag4 = str;
                Support.requireParameter(tag4, "tag");
                TextbookSelectActivity textbookSelectActivity = (TextbookSelectActivity) obj;
                int i6 = TextbookSelectActivity.INDEX;
                // The activity's mode alone picks the fragment; the tag is only null-checked.
                if (textbookSelectActivity.isTextbookMode()) {
                    return new TextbookSelectionPresenter();
                }
                return new TextbookSelectPage();
            }
        }
    }

    @Override // shared.CodecList
    public final MediaCodecInfo codecInfo(int i) {
        // The codec list is fetched once on first use and cached in data, with kind passed as the
        // MediaCodecList kind.
        if (this.data == null) {
            this.data = new MediaCodecList(this.kind).getCodecInfos();
        }
        // Does no bounds check of its own, so i must be below codecCount().
        return ((MediaCodecInfo[]) this.data)[i];
    }

    @Override // shared.CodecList
    public final int codecCount() {
        if (this.data == null) {
            this.data = new MediaCodecList(this.kind).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override // shared.CodecList
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(str);
    }

    /**
     * Delegates with the first string only; str2 is not used.
     */
    @Override // shared.CodecList
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(str);
    }
}
