/*
 * Builds a row that shows teacher skill items in a two-column vertical grid inside the shared
 * teacher list entry layout. The holder's MultiTypeAdapter reports item clicks to a SwitchCallback
 * bound to this holder.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TeacherListEntryBinding;

import app.dialog.BindingViewHolder;
import app.account.ui.MultiTypeAdapter;

import com.selnetix.xiaoyu.dictation.SwitchCallback;

public final class TeacherSkillGridViewHolder extends BindingViewHolder<TeacherListEntryBinding> {
   public static final int DEFAULT_INDEX = 0;
   public final HomeFunctionClickListener clickListener;
   public final MultiTypeAdapter adapter;

   public TeacherSkillGridViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
      super(TeacherListEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
      this.clickListener = clickListener;
      this.adapter = new MultiTypeAdapter(6);
      TeacherListEntryBinding bind = (TeacherListEntryBinding)this.binding;
      RecyclerView listView = bind.listRecyclerView;
      Context context = parent.getContext();
      // The two-argument GridLayoutManager is vertical, so 2 means two columns, unlike the two
      // horizontal rows used by the card grids.
      listView.setLayoutManager(new GridLayoutManager(context, 2));
      RecyclerView recyclerView = bind.listRecyclerView;
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(this.adapter);
      // Unlike the card grids, this row has no snap helper and no extra padding, so it scrolls
      // freely.
      this.adapter.setItemClickListener(new SwitchCallback(this, 17));
   }
}
