/*
 * Keeps a back stack of scene ids for the selection screen, on top of the book loading inherited
 * from BookInfoSelectViewModel. pushScene records each new scene and publishes it in sceneName.
 * goBack pops the top scene and loads the one underneath, load reloads the books of the current
 * scene, and startPractice sends a start request in a viewModelScope coroutine.
 */
package com.selnetix.xiaoyu.practice;

import flow.FlowCollector;
import flow.MutableFlow;
import flow.MutableStateFlowKt;

import coroutines.ViewModelScopeKt;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel;

import java.util.LinkedList;

import app.practice.result.AiPracticeRequestSender;
import app.practice.result.PracticeSelectSearchLoader;

import runtime.Intrinsics;

public final class PracticeSelectViewModel extends BookInfoSelectViewModel {
   
   /**
    * Scene ids in visit order; the last entry is the current scene.
    */
   public final LinkedList<String> history;
   public final FlowCollector selectedBook;
   public final FlowCollector sceneName;
   public final MutableFlow loadingState;
   public final MutableFlow errorEvents;
   
   public PracticeSelectViewModel() {
      this.history = new LinkedList<>();
      this.selectedBook = MutableStateFlowKt.stateFlow(null);
      this.sceneName = MutableStateFlowKt.stateFlow("");
      this.loadingState = MutableStateFlowKt.sharedFlow(0, 0, null, 7);
      this.errorEvents = MutableStateFlowKt.sharedFlow(0, 0, null, 7);
      MutableStateFlowKt.sharedFlow(0, 0, null, 7);
   }
   
   public final void goBack() {
      this.history.pollLast();
      // With history [a, b], goBack removes b and loads a. With [a], it empties the list and
      // passes null to the loader, as it also does when the history is already empty.
      final String target = this.history.peekLast();
      Intrinsics.launch(ViewModelScopeKt.getViewModelScope(this), null, null, new PracticeSelectSearchLoader(target, this, null), 3);
   }
   
   public final void pushScene(String sceneId) {
      // Null, empty and repeated ids are skipped, so the same id is never pushed twice in a row.
      if (sceneId != null && sceneId.length() != 0) {
         FlowCollector scene = this.sceneName;
         if (!Intrinsics.areEqual(sceneId, scene.getValue())) {
            this.history.add(sceneId);
            scene.setValue(sceneId);
         }
      }
   }
   
   /**
    * Loads the books of the shown scene again (PracticeSelectLoadContinuation, on an error event).
    */
   public final void load() {
      this.loadBooks((String) this.sceneName.getValue(), null);
   }
   
   public final void startPractice(AiPracticeStartReq request) {
      Intrinsics.launch(ViewModelScopeKt.getViewModelScope(this), null, null, new AiPracticeRequestSender(this, request, null), 3);
   }
}
