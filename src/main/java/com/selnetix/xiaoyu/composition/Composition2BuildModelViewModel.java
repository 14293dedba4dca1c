/*
 * Holds the state for the model-essay material screen: the condition items the adapter shows, the
 * two word-count option lists, an event flow, a loading state and the streaming session.
 * startGenerate launches a coroutine in the view model scope. Stream listeners write text into the
 * list through fillItem, or its alias updateCondition, which keeps filled items first, empty
 * placeholders after them and the input item last. Several fields are second names for the same
 * objects, so a change made through one name is seen through the other. onCleared resets the
 * session when the view model goes away.
 */
package com.selnetix.xiaoyu.composition;

import collections.CollectionUtils;

import app.common.AppUtils;

import app.dispatch.ContextHolder;

import utils.FileUtils;

import flow.FlowFactory;
import flow.MutableFlow;
import flow.MutableStateHolder;

import support.KtHelpers;

import app.practice.LazyValue;

import coroutines.ViewModelScopeKt;

import app.composition.ui.SubmitPracticeCoroutine;

import app.practice.upload.StreamSessionManager;

import app.composition.ModelConditionItem;

import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Composition2BuildModelViewModel extends ViewModel {
	public int limitMin;
	public int generateCount;
	public int limitMax;
	/**
	 * Lazily made holder for the streaming session. onCleared takes the session out of it and
	 * resets it.
	 */
	public final LazyValue jobHolder = new LazyValue(new ContextHolder(this, 24));
	public final AtomicBoolean running = new AtomicBoolean(false);
	public final int defaultSlots;
	public final int maxGenerateCount;
	public final StringBuilder textBuilder;
	public final MutableFlow eventFlow;
	public final ModelConditionItem contextRef;
	public final ArrayList essayItems;
	public final ArrayList minCountOptions;
	public final ArrayList maxCountOptions;
	/** The count options under the names the count listeners read them by. */
	public final ArrayList minCounts;
	public final ArrayList maxCounts;
	public final ArrayList minWordCounts;
	public final ArrayList maxWordCounts;
	public final MutableStateHolder loadingState;
	/** Index of the material line the stream is filling (advanced at each newline of the stream). */
	public int lineIndex;
	/** Slots kept while the stream fills the list (the default slot count; 0 when it ends). */
	public final int currentType;
	/** The stream listener's names for the state above (ViewModelEventListener). */
	public final StringBuilder lineBuffer;
	public final ArrayList conditionItems;
	public final ModelConditionItem customItem;

	public Composition2BuildModelViewModel() {
		this.defaultSlots = 4;
		// Cap read by startGenerate. Generation is refused only once generateCount is above 5.
		this.maxGenerateCount = 5;
		this.textBuilder = new StringBuilder();
		this.eventFlow = FlowFactory.sharedFlow(0, 0, null, 7);
		this.contextRef = new ModelConditionItem(true, null);
		// Starts as four empty slots plus contextRef, the custom input item. Each rebuild in
		// fillItem puts contextRef back at the end.
		this.essayItems = FileUtils.arrayListOf(new ModelConditionItem[]{new ModelConditionItem(false, null), new ModelConditionItem(false, null), new ModelConditionItem(false, null), new ModelConditionItem(false, null), this.contextRef});
		ArrayList arrayList = new ArrayList<>();
		// Eleven minimum options, 300 to 800 in steps of 50. The activity's fallback of 300 is
		// index 0.
		for (int count = 300; count <= 800; count += 50) {
			arrayList.add(Integer.valueOf(count));
		}
		this.minCountOptions = arrayList;
		ArrayList arrayList2 = new ArrayList<>();
		// Eleven maximum options, 350 to 850. Each is 50 above the minimum at the same index.
		for (int count = 350; count <= 850; count += 50) {
			arrayList2.add(Integer.valueOf(count));
		}
		this.maxCountOptions = arrayList2;
		this.loadingState = FlowFactory.stateFlow(Boolean.FALSE);
		this.currentType = this.defaultSlots;
		// These assignments copy references, so every alias names the same list, builder or item
		// as its original.
		this.lineBuffer = this.textBuilder;
		this.conditionItems = this.essayItems;
		this.customItem = this.contextRef;
		this.minCounts = this.minCountOptions;
		this.maxCounts = this.maxCountOptions;
		this.minWordCounts = this.minCountOptions;
		this.maxWordCounts = this.maxCountOptions;
	}

	@Override
	public final void onCleared() {
		// The holder is emptied before the reset, so it no longer refers to the session once that
		// session is reset.
		LazyValue jobHolder = this.jobHolder;
		Object value = jobHolder.value;
		jobHolder.value = null;
		StreamSessionManager session = (StreamSessionManager) value;
		if (session != null) {
			session.reset();
		}
	}

	public final void startGenerate(AiPracticeStartReq request) {
		if (this.generateCount > this.maxGenerateCount) {
			AppUtils.showMessage("选材生成次数已达上限～");
			return;
		}
		// SubmitPracticeCoroutine runs in viewModelScope, so it is cancelled when the view model
		// is cleared.
		KtHelpers.launch(ViewModelScopeKt.viewModelScope(this), null, null,
			   new SubmitPracticeCoroutine(this, request, null), 3);
	}

	/** The stream listener's name for fillItem. */
	public final boolean updateCondition(int index, int slotCount, String text) {
		return fillItem(index, slotCount, text);
	}

	/**
	 * Puts the text into the item at the index. When the list has to be rebuilt, the filled items come
	 * first, padded with empty items up to the slot count and followed by the input item.
	 * Returns true when only the item itself was updated.
	 */
	public final boolean fillItem(int index, int slotCount, String text) {
		ArrayList arrayList = this.essayItems;
		ModelConditionItem element = (ModelConditionItem) CollectionUtils.getOrNull(index, arrayList);
		ModelConditionItem context = this.contextRef;
		boolean needsScroll = false;
		// An existing non-custom item at the index is updated in place. The list is rebuilt only
		// when it holds more than slotCount items plus the input item. Example: 6 items with
		// slotCount 4 gives 6 > 5, so empty items are dropped, filled ones are kept in order,
		// padding is added up to 4 and contextRef is appended.
		if (element != null && !element.isCustom) {
			element.content = text;
			if (arrayList.size() > slotCount + 1) {
				ArrayList arrayList4 = new ArrayList<>();
				Iterator iterator = arrayList.iterator();
				while (iterator.hasNext()) {
					ModelConditionItem item = (ModelConditionItem) iterator.next();
					if (!item.isCustom) {
						String content = item.content;
						if (content != null && content.length() > 0) {
							arrayList4.add(item);
						}
					}
				}
				// Padding only tops up the list. With more filled items than slotCount, none are
				// added and none are removed.
				while (arrayList4.size() < slotCount) {
					arrayList4.add(new ModelConditionItem(false, null));
				}
				arrayList4.add(context);
				arrayList.clear();
				arrayList.addAll(arrayList4);
			} else {
				// The list already fits, so nothing moves. This is the only path that returns
				// true.
				needsScroll = true;
			}
			return needsScroll;
		}
		// Reached when the index is out of range or points at the custom item. The text becomes a
		// new item after the filled ones. Example: with three filled items and slotCount 4, the
		// list becomes the three filled items, the new item and then contextRef, five in all.
		ArrayList arrayList2 = new ArrayList<>();
		Iterator iterator = arrayList.iterator();
		while (iterator.hasNext()) {
			ModelConditionItem item = (ModelConditionItem) iterator.next();
			if (!item.isCustom) {
				String content = item.content;
				if (content != null && content.length() > 0) {
					arrayList2.add(item);
				}
			}
		}
		arrayList2.add(new ModelConditionItem(false, text));
		while (arrayList2.size() < slotCount) {
			arrayList2.add(new ModelConditionItem(false, null));
		}
		arrayList2.add(context);
		arrayList.clear();
		arrayList.addAll(arrayList2);
		return false;
	}
}
