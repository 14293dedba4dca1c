/*
 * Lists OCR text regions as one row per OcrResultTextRect, each with a revised marker and the
 * region's text in an inner list. onBindViewHolder turns per-character correctness into a colour
 * list, black for correct and #EC2E44 for wrong, and pairs it with the text in a single
 * ChineseWordItem that it hands to the row's CompositionAdapter.
 */
package com.selnetix.xiaoyu.dictation;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ItemOcrRectBinding;

import app.dialog.BindingRecyclerAdapter;
import app.dialog.BindingViewHolder;
import app.practice.ChineseWordItem;

import collections.CollectionHelper;

import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.data.OcrTextCharRect;

import utils.FileUtils;

import app.support.RuntimeUtils;

import java.util.ArrayList;
import java.util.List;

public final class DictationRectAdapter extends BindingRecyclerAdapter {
   public final int correctColor;
   public final int wrongColor;

   public DictationRectAdapter() {
      super(RecordReviseInflater.INSTANCE, new ItemDiffCallback(0));
      // -16777216 is 0xFF000000, which is opaque black.
      this.correctColor = -16777216;
      this.wrongColor = Color.parseColor("#EC2E44");
   }

   @Override
   public final BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
      RuntimeUtils.checkNotNullParameter(parent, "parent");
      return new DictationListViewHolder(ItemOcrRectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder)viewHolder;
      RuntimeUtils.checkNotNullParameter(holder, "holder");
      OcrResultTextRect rect = (OcrResultTextRect)this.getItem(position);
      View ivRevised = ((ItemOcrRectBinding)holder.binding).ivRevised;
      ivRevised.setVisibility(rect.isRevised() ? 0 : 8);
      DictationListViewHolder listHolder;
      if (holder instanceof DictationListViewHolder) {
         listHolder = (DictationListViewHolder)holder;
      } else {
         listHolder = null;
      }

      // Holders from createBindingViewHolder are DictationListViewHolder instances, so their inner
      // list gets filled, while any other holder type only gets the revised marker.
      if (listHolder != null) {
         List<OcrTextCharRect> chars = rect.getChars();
         int wrong = this.wrongColor;
         List colors;
         if (chars != null) {
            Iterable<OcrTextCharRect> iterable = chars;
            // One colour per character, in order. For example, characters that are correct, wrong
            // and correct give [black, #EC2E44, black].
            ArrayList<Integer> charColors = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(iterable));
            colors = charColors;

            for (OcrTextCharRect charRect : iterable) {
               charColors.add(Integer.valueOf(charRect.is_correct() ? this.correctColor : wrong));
            }
         } else {
            // Without character data, the whole region gets a single wrong colour.
            colors = FileUtils.listOf(wrong);
         }

         String text = rect.getText();
         if (text == null) {
            // A null text is shown as an empty word, keeping ChineseWordItem's text non-null.
            text = "";
         }

         ChineseWordItem item = new ChineseWordItem(text, 0, colors, 0, 10);
         List items = FileUtils.listOf(item);
         listHolder.adapter.setItems(items);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // RecyclerView's creation call is routed through createBindingViewHolder, so each row gets
      // the inner-list holder.
      return this.createBindingViewHolder(parent, viewType);
   }
}
