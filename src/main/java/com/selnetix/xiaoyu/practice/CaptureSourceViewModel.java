/*
 * Builds the list of source tabs for a practice start screen and tracks which tab is selected.
 * onRequestReady fills sourceList from the request's scene id and picks the starting tab.
 * selectSource, addPicture and setSource then move the selection, which is held in sourceFlow
 * (also exposed as sourceState), with the one before it kept in selectedSource. createFragment
 * turns a tab type into a fresh page, again chosen by scene id. addPicture compresses a picked
 * image into pictureDir and switches to the OCR scan tab, which sits outside sourceList.
 * fillExtraParam copies the size of the last scanResult into the response's extra params.
 */
package com.selnetix.xiaoyu.practice;

import app.practice.ChineseWordPractice;
import app.practice.CompositionCorrectPractice;
import app.practice.MathAppliedProblemPracticeType;
import practicetype.PhotoPractice;
import app.practice.PicturePractice;
import app.practice.PictureTalkPractice;
import app.practice.PracticeTypes;
import app.practice.ReadingComprehensionPractice;
import app.practice.WriteCompositionPracticeType;
import app.practice.WritingComposition2Practice;

import utils.FileUtils;

import app.events.AppHost;

import app.dialog.BaseBindingFragment;

import flow.FlowCollector;
import flow.MutableFlow;
import flow.MutableStateFlowKt;

import utils.KvStore;

import format.FormatUtil;

import capture.CaptureTabProvider;

import app.composition.ui.CompositionPracticeFragment;
import composition.WritingCompositionFragment;

import app.composition.correct.CorrectPhotoNavFragment;

import android.os.Bundle;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.ocr.OcrScanResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ai.practice.MathOcrFragment;

import app.ocr.OcrCaptureFragment;

import app.ocr2.CaptureSourceFragment;
import app.practice.result.PracticeSource;
import app.practice.result.UpdateLastIndex;

import collections.CollectionUtils;

import image.ImageCompressor;

import coroutines.ViewModelScopeKt;

import runtime.Intrinsics;

import camera.CameraFragment;
import app.ocr2.OcrUploadFragment;

public class CaptureSourceViewModel extends BasePracticeConfirmViewModel implements CaptureTabProvider {
   
   /**
    * Key in KvStore for the starting tab index. It is set only for the write-composition scene;
    * otherwise it is null and index 0 is used.
    */
   public String initialTag;
   // Holds the source that was selected before the latest switch.
   public PracticeSource selectedSource;
   /**
    * Result of the last OCR scan. This class only reads it, in fillExtraParam, to count its
    * textRects.
    */
   public OcrScanResult scanResult;
   /**
    * Tab for OCR scan results. It has id -1 and is never put in sourceList, so selectSource has to
    * special-case its type instead of searching the list.
    */
   public final PracticeSource ocrScanSource;
   public final FlowCollector sourceFlow;
   public final String pictureDir;
   public final MutableFlow sourceEvents;
   /**
    * Paths of the compressed copies written by addPicture, in the order they were added.
    */
   public final ArrayList<String> ocrImagePaths;
   /**
    * Tabs for the current scene, cleared and rebuilt on each onRequestReady.
    */
   public final ArrayList<PracticeSource> sourceList;
   public final FlowCollector sourceState;
   
   public CaptureSourceViewModel() {
      this.ocrScanSource = new PracticeSource(-1, "SOURCE_TYPE_OCR_SCAN", "", null, 56);
      // Starts as null, so the first setSource with a non-null source always emits.
      this.sourceFlow = MutableStateFlowKt.stateFlow(null);
      // Resolves to the cache dir plus "picture_select"; onRequestReady prepares this directory.
      this.pictureDir = FormatUtil.concat(new StringBuilder().append(AppHost.instance.cacheDir()), File.separator, "picture_select");
      this.sourceEvents = MutableStateFlowKt.sharedFlow(0, 0, null, 7);
      this.ocrImagePaths = new ArrayList<>();
      this.sourceList = new ArrayList<>();
      this.sourceState = this.sourceFlow;
   }
   
   @Override
   public final void onRequestReady(AiPracticeStartReq request) {
      FileUtils.prepareDir(new File(this.pictureDir));
      initialTag = WriteCompositionPracticeType.INSTANCE.matchesId(request.getScene_id()) ? "WriteCompositionPracticeInit" : null;
      sourceList.clear();
      final String sceneId = request.getScene_id();
      Intrinsics.checkNotNullParameter(sceneId, "sceneId");
      // Scene branches are tested in order and the first match wins. Multi-tab scenes add their
      // leading tabs here, and every branch ends with finalOption, so the list holds 1, 3 or 4
      // tabs.
      final ArrayList<PracticeSource> options = new ArrayList<>();
      PracticeSource finalOption;
      if (ReadingComprehensionPractice.READING_COMPREHENSION.matchesId(sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍摄阅读内容", "平行文字内容拍摄\n识别更准确", 48);
      } else if (ReadingComprehensionPractice.READING_COMPREHENSION.matchesId(sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍摄阅读内容", "平行文字内容拍摄\n识别更准确", 48);
      } else if (ChineseWordPractice.CHINESE_WORD.matchesId(sceneId)) {
         options.add(new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍照选词", "平行文字内容拍摄\n识别更准确", 48));
         options.add(new PracticeSource(1, "SOURCE_TYPE_SELECT", "教材选词", null, 56));
         finalOption = new PracticeSource(2, "SOURCE_TYPE_INPUT", "自由输入", null, 56);
      } else if (PracticeTypes.isUnitPractice(sceneId)) {
         options.add(new PracticeSource(0, "SOURCE_TYPE_HISTORY", "最近学习", null, 56));
         options.add(new PracticeSource(1, "SOURCE_TYPE_CAPTURE", "拍照选词", "平行单词内容拍摄\n识别更准确", 48));
         options.add(new PracticeSource(2, "SOURCE_TYPE_SELECT", "教材选词", null, 56));
         finalOption = new PracticeSource(3, "SOURCE_TYPE_INPUT", "自由输入", null, 56);
      } else if (PictureTalkPractice.PICTURE_TALK.matchesId(sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "看图写话", "平行拍摄看图写话题目\n识别更准确", 48);
      } else if (MathAppliedProblemPracticeType.INSTANCE.matchesId(sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍摄题目", "平行题目内容拍摄\n识别更准确", 48);
      } else if (WritingComposition2Practice.WRITING_COMPOSITION.matchesId(sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍作文题", "平行拍摄作文题目\n识别更准确", 48);
      } else if (Intrinsics.areEqual(CompositionCorrectPractice.SCAN_TITLE_KEY, sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍作文题", "平行拍摄作文题目\n识别更准确", 48);
      } else if (CompositionCorrectPractice.COMPOSITION_CORRECT.matchesId(sceneId)) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍摄作文内容", "平行作文纸拍摄\n识别更准确", 48);
      } else if (WriteCompositionPracticeType.INSTANCE.matchesId(sceneId)) {
         options.add(new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍作文题", "平行拍摄作文题目\n识别更准确", 48));
         options.add(new PracticeSource(1, "SOURCE_TYPE_CAPTURE", "看图写话", "平行拍摄看图写话题目\n识别更准确", 48));
         finalOption = new PracticeSource(2, "SOURCE_TYPE_INPUT", "自由选题", null, 56);
      } else if (!PicturePractice.PICTURE_RECOGNITION.matchesId(getStartRequest().getScene_id()) && !PhotoPractice.INSTANCE.matchesId(getStartRequest().getScene_id())) {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍摄内容", "平行文字内容拍摄\n识别更准确", 48);
      } else {
         finalOption = new PracticeSource(0, "SOURCE_TYPE_CAPTURE", "拍照识别", null, 48);
      }
      
      options.add(finalOption);
      sourceList.addAll(options);
      final String tag = initialTag;
      // The starting tab is the stored index for initialTag, or 0, looked up by position. For
      // example, a stored 2 for write composition selects the free-choice input tab, while an
      // index past the end yields null and sets the selection to null.
      this.setSource((PracticeSource) CollectionUtils.getOrNull(tag != null ? KvStore.getInt(tag) : 0, sourceList));
   }
   
   @Override
   public final void fillExtraParam(AiPracticeStartReq request, AiPracticeStartRsp response) {
      // Only math applied-problem requests report a source size: the number of text rects in the
      // last scan. It stays 0 when there was no scan or no rects; a scan with 3 rects sends 3.
      boolean isMath = MathAppliedProblemPracticeType.INSTANCE.matchesId(request.getScene_id());
      int count = 0;
      if (isMath) {
         OcrScanResult result = this.scanResult;
         if (result != null) {
            List items = result.textRects;
            if (items != null) {
               count = items.size();
            }
         }
      }
      
      response.requestExtraParam().setSource_size(count);
      super.fillExtraParam(request, response);
   }
   
   public final void addPicture(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      // Each copy is named by the current time in milliseconds inside pictureDir.
      final String targetPath = pictureDir + "/" + System.currentTimeMillis() + ".jpg";
      // Compresses within 800 by 800. Only a positive result counts as success, so a failed
      // compression leaves both the path list and the selection unchanged.
      if (ImageCompressor.compress(path, targetPath, 800, 800) > 0) {
         ocrImagePaths.add(targetPath);
         Intrinsics.launch(ViewModelScopeKt.getViewModelScope(this), null, null, new UpdateLastIndex(this, null), 3);
         // The selection moves to the OCR scan tab only after the new path is recorded.
         selectSource("SOURCE_TYPE_OCR_SCAN");
      }
   }
   
   public final void selectSource(String sourceType) {
      PracticeSource source;
      // The OCR scan type maps straight to ocrScanSource. Any other type takes the first tab in
      // sourceList with that type, or null if none matches. With two capture tabs, as in write
      // composition, this always picks the first.
      if (!Intrinsics.areEqual(sourceType, "SOURCE_TYPE_OCR_SCAN")) {
         Iterator iterator = sourceList.iterator();
         while (true) {
            Object item;
            if (iterator.hasNext()) {
               item = iterator.next();
               if (!Intrinsics.areEqual(((PracticeSource) item).type, sourceType)) {
                  continue;
               }
            } else {
               item = null;
            }
            source = (PracticeSource) item;
            break;
         }
      } else {
         source = ocrScanSource;
      }
      
      this.setSource(source);
   }
   
   /** Selects this very source, so of two tabs of one type the one given comes back. */
   public final void selectSource(PracticeSource source) {
      this.setSource(source);
   }
   
   @Override
   public final BaseBindingFragment createFragment(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      BaseBindingFragment fragment = null;
      if (Intrinsics.areEqual(tag, "SOURCE_TYPE_CAPTURE")) {
         // Picture-recognition, photo and composition-correct scenes use CameraFragment; all other
         // scenes use CaptureSourceFragment.
         if (PicturePractice.PICTURE_RECOGNITION.matchesId(getStartRequest().getScene_id()) || PhotoPractice.INSTANCE.matchesId(getStartRequest().getScene_id())) {
            fragment = new CameraFragment();
         } else if (CompositionCorrectPractice.COMPOSITION_CORRECT.matchesId(getStartRequest().getScene_id())) {
            fragment = new CameraFragment();
         } else {
            fragment = new CaptureSourceFragment();
         }
      } else if (Intrinsics.areEqual(tag, "SOURCE_TYPE_OCR_SCAN")) {
         // Each scene family has its own OCR result page. Scenes matching none of them fall to
         // OcrCaptureFragment, except picture-recognition and photo scenes, which use
         // OcrUploadFragment.
         if (WriteCompositionPracticeType.INSTANCE.matchesId(getStartRequest().getScene_id())) {
            fragment = new CompositionPracticeFragment();
         } else if (PictureTalkPractice.PICTURE_TALK.matchesId(getStartRequest().getScene_id())) {
            fragment = new CompositionPracticeFragment();
         } else if (CompositionCorrectPractice.COMPOSITION_CORRECT.matchesId(getStartRequest().getScene_id())) {
            fragment = new CorrectPhotoNavFragment();
         } else if (Intrinsics.areEqual(CompositionCorrectPractice.SCAN_TITLE_KEY, getStartRequest().getScene_id())) {
            fragment = new WritingCompositionFragment();
         } else if (WritingComposition2Practice.WRITING_COMPOSITION.matchesId(getStartRequest().getScene_id())) {
            fragment = new WritingCompositionFragment();
         } else if (MathAppliedProblemPracticeType.INSTANCE.matchesId(getStartRequest().getScene_id())) {
            fragment = new MathOcrFragment();
         } else if (!PicturePractice.PICTURE_RECOGNITION.matchesId(getStartRequest().getScene_id()) && !PhotoPractice.INSTANCE.matchesId(getStartRequest().getScene_id())) {
            fragment = new OcrCaptureFragment();
         } else {
            fragment = new OcrUploadFragment();
         }
      }
      
      // Only a created fragment gets an argument Bundle with a PARAMS_NAME entry.
      if (fragment != null) {
         Bundle it = new Bundle();
         it.putString("PARAMS_NAME", it.getClass().getName());
         fragment.setArguments(it);
      }
      
      return fragment;
   }
   
   /**
    * Emits only when the source actually changes, so selectedSource is updated only then. Picking
    * the same tab again keeps the older previous value. A null source is accepted and clears the
    * selection.
    */
   public final void setSource(PracticeSource source) {
      FlowCollector flow = this.sourceFlow;
      if (!Intrinsics.areEqual(flow.getValue(), source)) {
         selectedSource = (PracticeSource) flow.getValue();
         flow.setValue(source);
      }
   }
}
