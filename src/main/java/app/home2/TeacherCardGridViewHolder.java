/*
 * Builds a row that lays teacher cards out in a two-row horizontal grid with page snapping, inside
 * the shared teacher list entry layout. The holder keeps its MultiTypeAdapter and grid layout
 * manager as fields. Item clicks go to a SwitchCallback bound to this holder.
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

public final class TeacherCardGridViewHolder extends BindingViewHolder<TeacherListEntryBinding> {
   public static final int DEFAULT_INDEX = 0;
   public final HomeFunctionClickListener clickListener;
   public final MultiTypeAdapter adapter;
   public final GridLayoutManager layoutManager;

   public TeacherCardGridViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
      super(TeacherListEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
      this.clickListener = clickListener;
      this.adapter = new MultiTypeAdapter(4);
      Context context = parent.getContext();
      // With orientation 0 the span count of 2 means two rows that scroll sideways.
      GridLayoutManager layoutManager = new GridLayoutManager(context, 2, 0, false);
      this.layoutManager = layoutManager;
      SnapHelper snapHelper = new PagerSnapHelper();
      TeacherListEntryBinding bind = (TeacherListEntryBinding)this.binding;
      bind.listRecyclerView.setLayoutManager(this.layoutManager);
      RecyclerView recyclerView = bind.listRecyclerView;
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(this.adapter);
      // Padding is asymmetric, 10dp on the left and 46dp on the right.
      recyclerView.setPadding(AppUtils.dpToPx(10.0F), 0, AppUtils.dpToPx(46.0F), 0);
      // The snap helper must be attached after the layout manager and adapter are set on the same
      // list it controls.
      snapHelper.attachToRecyclerView(recyclerView);
      this.adapter.setItemClickListener(new SwitchCallback(this, 15));
   }
}
