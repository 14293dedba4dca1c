/*
 * Base result screen for practices whose result is a summary header followed by item rows.
 * onViewReady binds user info into the share layout, attaches the lazily created ResultAdapter,
 * and wires the share, punch-share and download buttons. onResultLoaded asks the subclass for rows
 * and a summary through buildResultItems and buildSummary, then submits them to that same adapter.
 * The bottom layout is shown only when there are rows below the header.
 */
package com.selnetix.xiaoyu.practice;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.dialog.TypedItem;

import app.common.DispatchLambda;
import app.common.ViewUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ShareExtraLayoutBinding;
import databinding.SimpleResultBinding;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

import app.home2.ServiceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.practice.result.ArticleResultTopInfo;
import app.practice.result.ResultAdapter;
import practiceui.ResultClickAction;
import practiceui.SimpleResultBindingInflater;

import lazy.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleResultActivity extends BasePracticeResultActivity<SimpleResultBinding> {
   
   public static final int DEFAULT_INDEX;
   /**
    * Created by ServiceFactory(8) on first use; onViewReady and onResultLoaded both read this same
    * instance.
    */
   public final Lazy adapter;
   
   static {
      DEFAULT_INDEX = 0;
   }
   
   public SimpleResultActivity() {
      super(SimpleResultBindingInflater.INSTANCE);
      ServiceFactory adapterFactory = new ServiceFactory(8);
      this.adapter = new Lazy(adapterFactory);
   }
   
   @Override
   public final void onViewReady(View view, Bundle savedInstanceState) {
      super.onViewReady(view, savedInstanceState);
      final SimpleResultBinding binding = (SimpleResultBinding) this.getBinding();
      ShareExtraLayoutBinding layoutShareExtra = binding.layoutShareExtra;
      Intrinsics.checkNotNullExpressionValue(layoutShareExtra, "layoutShareExtra");
      BasePracticeResultActivity.bindUserInfo(layoutShareExtra);
      ResultAdapter resultAdapter = (ResultAdapter) this.adapter.getValue();
      binding.recyclerView.setAdapter(resultAdapter);
      AppCompatImageView btnShare = binding.btnShare;
      Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
      ViewUtils.setOnClick(btnShare, new ServiceFactory(7));
      AppCompatTextView btnPunchShare = binding.btnPunchShare;
      Intrinsics.checkNotNullExpressionValue(btnPunchShare, "btnPunchShare");
      ViewUtils.setOnClick(btnPunchShare, new DispatchLambda(this, 25));
      AppCompatImageView btnDownload = binding.btnDownload;
      Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
      // The download and share buttons get ResultClickAction with the binding, using indices 0 and
      // 1.
      ViewUtils.setOnClick(btnDownload, new ResultClickAction(this, binding, 0));
      ViewUtils.setOnClick(btnShare, new ResultClickAction(this, binding, 1));
   }
   
   @Override
   public void onResultLoaded(AiPracticeResultRsp rsp) {
      final PracticeType practiceType = PracticeTypes.findByKey(rsp.getScene_id());
      // Items are built first because the summary needs to know whether a list came back.
      final List items = this.buildResultItems(rsp, practiceType);
      final ArticleResultTopInfo summary = this.buildSummary(rsp, practiceType, items != null);
      final ArrayList list = new ArrayList<>();
      // The summary is always the first row, wrapped as a type-1 TypedItem.
      list.add(new TypedItem(1, summary));
      if (items != null) {
         list.addAll((Collection) items);
      }
      
      ((ResultAdapter) this.adapter.getValue()).submitList(list);
      final View layoutBottom = ((SimpleResultBinding) this.getBinding()).layoutBottom;
      Intrinsics.checkNotNullExpressionValue(layoutBottom, "layoutBottom");
      // The bottom layout is GONE when only the summary row exists. For example, 3 items give 4
      // rows and show it, while null or empty items leave 1 row and hide it.
      layoutBottom.setVisibility(list.size() <= 1 ? 8 : 0);
   }
   
   /**
    * Returns the rows shown after the summary, or null when there are none.
    */
   public abstract List buildResultItems(AiPracticeResultRsp rsp, PracticeType practiceType);
   
   /**
    * hasItems is true whenever buildResultItems returned a list, even an empty one.
    */
   public abstract ArticleResultTopInfo buildSummary(AiPracticeResultRsp rsp, PracticeType practiceType, boolean hasItems);
}
