/*
 * Stream event callback that serves one of two view models, chosen by kind. For kind 1, each open
 * and each event stamps SseListenerViewModel.sequence with the current time, and a close or
 * failure cancels its streamJob before the base class handles it. Other kinds pass these callbacks
 * straight to the base. push casts every message to AudioChunk and hands it to dispatchMessage.
 * With kind 0, dispatchMessage builds Composition2BuildModelViewModel condition lines from
 * streamed text; with any other kind, it forwards the message to SseListenerViewModel.
 */
package app.composition.ui;

import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel;
import com.selnetix.xiaoyu.utils.SseListenerViewModel;

import app.practice.upload.StreamSessionManager;

import sse.SseEventSource;

import coroutines.DeferredJob;
import coroutines.ViewModelScopeKt;

import runtime.KotlinRuntime;

import app.composition.ModelConditionItem;

import jvm.RangeHolder;

import app.velrobex.model.AudioChunk;

import text.StringBuilderUtil;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Response;

public final class ViewModelEventListener extends StreamSessionManager {

    // 0 时为Composition2BuildModelViewModel，1 时为SseListenerViewModel
    public final int kind;
    /**
     * Cast to the class that matches kind on every use, so a view model of the wrong type fails
     * with ClassCastException.
     */
    public final androidx.lifecycle.ViewModel viewModel;

    public ViewModelEventListener(androidx.lifecycle.ViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onSourceOpen(SseEventSource eventSource, Response response) {
        switch (kind) {
            case 1:
            {
                ((SseListenerViewModel) viewModel).sequence.set(System.currentTimeMillis());
                super.onSourceOpen(eventSource, response);
            }
            break;
            default:
                super.onSourceOpen(eventSource, response);
                break;
        }
    }

    @Override
    public void onSourceEvent(SseEventSource eventSource, String id, String type, String data) {
        switch (kind) {
            case 1:
                ((SseListenerViewModel) viewModel).sequence.set(System.currentTimeMillis());
                super.onSourceEvent(eventSource, id, type, data);
                break;
            default:
                super.onSourceEvent(eventSource, id, type, data);
                break;
        }
    }

    @Override
    public void onSourceClosed(SseEventSource eventSource) {
        switch (kind) {
            case 1:
            {
                DeferredJob deferredJob = ((SseListenerViewModel) viewModel).streamJob;
                if (deferredJob != null) {
                    // The pending stream job is cancelled before the base close handling runs;
                    // failure handling below does the same.
                    deferredJob.cancel(null);
                }
                super.onSourceClosed(eventSource);
            }
            break;
            default:
                super.onSourceClosed(eventSource);
                break;
        }
    }

    @Override
    public void onSourceFailure(SseEventSource eventSource, Throwable cause, Response response) {
        switch (kind) {
            case 1:
            {
                DeferredJob deferredJob = ((SseListenerViewModel) viewModel).streamJob;
                if (deferredJob != null) {
                    deferredJob.cancel(null);
                }
                super.onSourceFailure(eventSource, cause, response);
            }
            break;
            default:
                super.onSourceFailure(eventSource, cause, response);
                break;
        }
    }

    @Override
    public void push(Object msg) {
        switch (kind) {
            case 0:
                // Both branches do the same thing: any message that is not an AudioChunk throws
                // ClassCastException here.
                dispatchMessage((AudioChunk) msg);
                break;
            default:
                dispatchMessage((AudioChunk) msg);
                break;
        }
    }

    public final void dispatchMessage(AudioChunk msg) {
        String text = msg.text;
        int type = msg.type;
        // With kind 0, only types 2 and 0x800 are handled; any other type is ignored.
        switch (kind) {
            case 0: {
                Composition2BuildModelViewModel viewModel = (Composition2BuildModelViewModel) this.viewModel;

                // lineBuffer lives on the view model, so a line split across two chunks keeps
                // growing in the next chunk.
                StringBuilder sb = viewModel.lineBuffer;
                switch (type) {
                    // Text chunk: characters collect in lineBuffer, and leading spaces are dropped
                    // because a space is only kept once the buffer has content. Each newline sends
                    // the buffered line to updateCondition at lineIndex, moves lineIndex on and
                    // clears the buffer.
                    case 0x00000002: {
                        // lineIndex as it was when the chunk started, given to the collector
                        // below.
                        int p1 = viewModel.lineIndex;
                        int index = 0;

                        RangeHolder range = new RangeHolder();
                        // A null or empty text skips the whole loop.
                        while (!(text == null || text.length() <= 0)) {
                            if (index >= text.length()) {
                                if (sb.length() > 0) {
                                    int p = viewModel.lineIndex;
                                    String str = sb.toString();

                                    // Each flush sets range.value to 1 when updateCondition
                                    // returns true and to Integer.MAX_VALUE otherwise, so the last
                                    // flush wins.
                                    range.value = (viewModel.updateCondition(p, viewModel.currentType, str)) ? 1 : Integer.MAX_VALUE;
                                }
                                break;
                            }

                            char cAt = text.charAt(index);
                            if (cAt == ' ') {
                                if (sb.length() > 0) {
                                    sb.append(cAt);
                                }
                            } else if (cAt == '\n') {
                                if (sb.length() > 0) {
                                    int p = viewModel.lineIndex;
                                    String str = sb.toString();

                                    range.value = (viewModel.updateCondition(p, viewModel.currentType, str)) ? 1 : Integer.MAX_VALUE;
                                }
                                viewModel.lineIndex++;
                                StringBuilderUtil.clear(sb);
                            } else {
                                sb.append(cAt);
                            }

                            index++;
                        }

                        // Both values a flush can set are positive, so any chunk that flushed a
                        // line launches the collector.
                        if (range.value > 0) {
                            KotlinRuntime.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null,
                                    new BuildModelRangeCollector(viewModel, p1, range, null), 3);
                        }
                    }
                    break;
                    // If a partial line is still buffered, it is sent with type 0; the buffer is
                    // not cleared here.
                    case 0x00000800: { // 1 << 11
                        if (sb.length() > 0) {
                            int p = viewModel.lineIndex;
                            String str = sb.toString();
                            viewModel.updateCondition(p, 0, str);
                        } else {
                            // With no pending text, conditionItems is rebuilt from the non-custom
                            // items that have non-empty content.
                            ArrayList<ModelConditionItem> s = new ArrayList<>();
                            Iterator<ModelConditionItem> its = viewModel.conditionItems.iterator();
                            while (its.hasNext()) {
                                ModelConditionItem it = its.next();
                                if (!it.isCustom) {
                                    String content = it.content;
                                    if (content != null && content.length() > 0) {
                                        s.add(it);
                                    }
                                }
                            }

                            // customItem is appended after the kept items, so it ends up as the
                            // last entry.
                            s.add(viewModel.customItem);
                            // The list is cleared and refilled after the loop rather than changed
                            // while it is being iterated.
                            viewModel.conditionItems.clear();
                            viewModel.conditionItems.addAll(s);
                        }
                        // The reset collector is launched on both paths of this type.
                        KotlinRuntime.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null,
                                new BuildModelResetCollector(viewModel, null), 3);
                    }
                    break;
                }
            }
            break;
            default:
                SseListenerViewModel model = ((SseListenerViewModel) viewModel);
                switch (type) {
                    // Messages of type 0x40000000 pass only their text to onMessage; every other
                    // type passes the whole chunk to onEvent.
                    case 0x40000000: {
                        model.onMessage(text);
                    }
                    break;
                    default: {
                        model.onEvent(msg);
                    }
                    break;
                }
                break;
        }
    }

}
