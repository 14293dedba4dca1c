/*
 * Builds a row that shows home function items as a horizontal scrolling list inside the shared
 * teacher list entry layout, with the title hidden. Each holder owns its own HomeFunctionAdapter,
 * and the adapter reports item clicks to a SwitchCallback bound to this holder.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TeacherListEntryBinding;

import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.dictation.SwitchCallback;

public final class HorizontalFunctionViewHolder extends BindingViewHolder<TeacherListEntryBinding> {
   public static final int DEFAULT_INDEX = 0;
   public final HomeFunctionAdapter adapter;
   public final HomeFunctionClickListener clickListener;

   public HorizontalFunctionViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
      super(TeacherListEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
      this.clickListener = clickListener;
      this.adapter = new HomeFunctionAdapter();
      TeacherListEntryBinding bind = (TeacherListEntryBinding)this.binding;
      View tvTitle = bind.tvTitle;
      // 8 is View.GONE, so the hidden title takes no space in the row.
      tvTitle.setVisibility(8);
      Context context = parent.getContext();
      // Orientation 0 is horizontal, and false keeps the item order unreversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
      RecyclerView recyclerView = bind.listRecyclerView;
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(this.adapter);
      // The click listener is attached after the adapter is set on the list.
      this.adapter.setItemClickListener(new SwitchCallback(this, 14));
   }
}
