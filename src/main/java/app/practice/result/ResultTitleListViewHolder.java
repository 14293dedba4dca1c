/*
 * A base holder for rows made of an optional title above a nested RecyclerView. The constructor
 * inflates and binds the layout, then creates a CloseHandler over this holder. ResultAdapter fills
 * that handler with the item's messages and attaches it to rvList once. ResultAdapter also
 * rewrites expanded on every bind from the item's hideDot.
 */
package app.practice.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TitleListBinding;

import app.dialog.BindingViewHolder;
import app.practice.dialog.CloseHandler;

import text.StringUtils;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public abstract class ResultTitleListViewHolder extends BindingViewHolder {
  public final CloseHandler itemAdapter;
  /**
   * Starts true and is overwritten on every bind with the inverse of the item's hideDot.
   */
  public boolean expanded = true;

  public ResultTitleListViewHolder(ViewGroup group) {
    super(bindTitleList(StringUtils.inflaterOf(group, "parent").inflate(R.layout.app_item_practice_result_title_list, group, false)));

    // Created after super, so the handler receives a holder whose binding is already set.
    this.itemAdapter = new CloseHandler(this);
  }

  private static TitleListBinding bindTitleList(View view) {
    // Checked in the order rv_list, tv_title; id names the first one that came back null.
    int id = R.id.rv_list;
    RecyclerView rvList = (RecyclerView)b_2.p(id, view);
    if (rvList != null) {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView)b_2.p(id, view);
      if (tvTitle != null) {
        return new TitleListBinding(tvTitle, (LinearLayoutCompat)view, rvList);
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
