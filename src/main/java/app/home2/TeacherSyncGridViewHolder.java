/*
 * Sets up the shared teacher list entry layout with its own MultiTypeAdapter, a two-row horizontal
 * grid and a pager snap helper. Item clicks go to a SwitchCallback bound to this holder. Unlike
 * the teacher card grid, the holder keeps no reference to its layout manager after setup.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import ai.practice.view.TeacherListEntryBinding;

import app.common.AppUtils;
import app.dialog.BindingViewHolder;
import app.account.ui.MultiTypeAdapter;

import com.selnetix.xiaoyu.dictation.SwitchCallback;

/**
 * A row of sync lesson cards laid out in a two-row horizontal grid with page snapping.
 */
public final class TeacherSyncGridViewHolder extends BindingViewHolder<TeacherListEntryBinding> {
   public static final int DEFAULT_INDEX = 0;
   public final HomeFunctionClickListener clickListener;
   public final MultiTypeAdapter adapter;

   public TeacherSyncGridViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
      super(TeacherListEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
      this.clickListener = clickListener;
      this.adapter = new MultiTypeAdapter(5);
      Context context = parent.getContext();
      // Horizontal orientation, like the horizontal teacher card grid, so the cards page sideways.
      GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
      SnapHelper snapHelper = new PagerSnapHelper();
      TeacherListEntryBinding bind = (TeacherListEntryBinding)this.binding;
      bind.listRecyclerView.setLayoutManager(layoutManager);
      RecyclerView recyclerView = bind.listRecyclerView;
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(this.adapter);
      // Padding is equal, 10dp on each side, where the teacher card grid uses 46dp on the right.
      recyclerView.setPadding(AppUtils.dpToPx(10.0F), 0, AppUtils.dpToPx(10.0F), 0);
      // The snap helper must be attached after the layout manager and adapter are set on the same
      // list it controls.
      snapHelper.attachToRecyclerView(recyclerView);
      this.adapter.setItemClickListener(new SwitchCallback(this, 16));
   }
}
