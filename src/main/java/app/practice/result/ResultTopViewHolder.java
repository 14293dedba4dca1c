/*
 * A holder for the result header row. Its constructor inflates the common top layout, binds
 * thirteen child views through bindTop and creates one ResultPictureAdapter owned by this holder.
 * It also turns on outline clipping for the single picture view. ResultAdapter gives that same
 * adapter each item's pictures on every bind, so a header holder keeps one picture adapter across
 * recycling.
 */
package app.practice.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ResultTopBinding;

import app.dialog.BindingViewHolder;

import text.StringUtils;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class ResultTopViewHolder extends BindingViewHolder {
  /**
   * Shared by all binds of this holder; ResultAdapter passes each item's pictures to it and sets
   * it on rvPictures.
   */
  public final ResultPictureAdapter pictureAdapter;

  public ResultTopViewHolder(ViewGroup group) {
    // The parent gives layout params, but the view is not attached here; attaching is left to the
    // RecyclerView.
    super(bindTop(StringUtils.inflaterOf(group, "parent").inflate(R.layout.app_item_practice_result_common_top, group, false)));

    pictureAdapter = new ResultPictureAdapter();

    ResultTopBinding binding = (ResultTopBinding)this.binding;
    // Clipping to the outline makes the image follow its background's outline shape; it is set
    // once here rather than on each bind.
    binding.ivPicture.setClipToOutline(true);
  }

  /**
   * Static because it runs inside the super call, before the instance exists; thirteen children
   * are checked in a fixed order, and the nesting stops at the first one missing.
   */
  private static ResultTopBinding bindTop(View view) {
    // id of the view looked up last, reported when it is missing
    int id = R.id.iv_picture;
    AppCompatImageView ivPicture = (AppCompatImageView)b_2.p(id, view);
    if (ivPicture != null) {
      id = R.id.iv_record_in_progress;
      AppCompatImageView ivRecordInProgress = (AppCompatImageView)b_2.p(id, view);
      if (ivRecordInProgress != null) {
        id = R.id.layout_labels;
        LinearLayoutCompat layoutLabels = (LinearLayoutCompat)b_2.p(id, view);
        if (layoutLabels != null) {
          id = R.id.rv_pictures;
          RecyclerView rvPictures = (RecyclerView)b_2.p(id, view);
          if (rvPictures != null) {
            id = R.id.space_line;
            // The cast requires space_line to be an android.widget.Space, not just any View.
            Space spaceLine = (Space)b_2.p(id, view);
            if (spaceLine != null) {
              id = R.id.tv_date;
              AppCompatTextView tvDate = (AppCompatTextView)b_2.p(id, view);
              if (tvDate != null) {
                id = R.id.tv_first_label;
                AppCompatTextView tvFirstLabel = (AppCompatTextView)b_2.p(id, view);
                if (tvFirstLabel != null) {
                  id = R.id.tv_record_in_progress;
                  AppCompatTextView tvRecordInProgress = (AppCompatTextView)b_2.p(id, view);
                  if (tvRecordInProgress != null) {
                    id = R.id.tv_result_desc;
                    AppCompatTextView tvResultDesc = (AppCompatTextView)b_2.p(id, view);
                    if (tvResultDesc != null) {
                      id = R.id.tv_result_title;
                      AppCompatTextView tvResultTitle = (AppCompatTextView)b_2.p(id, view);
                      if (tvResultTitle != null) {
                        id = R.id.tv_second_label;
                        AppCompatTextView tvSecondLabel = (AppCompatTextView)b_2.p(id, view);
                        if (tvSecondLabel != null) {
                          id = R.id.tv_title;
                          AppCompatTextView tvTitle = (AppCompatTextView)b_2.p(id, view);
                          if (tvTitle != null) {
                            id = R.id.view_line;
                            // viewLine is kept as a plain View, so any view type is accepted under
                            // that id.
                            View viewLine = b_2.p(id, view);
                            if (viewLine != null) {
                              // The root must be a LinearLayoutCompat; the argument order must
                              // match ResultTopBinding's constructor, because many parameters
                              // share the type AppCompatTextView and a swap would still compile
                              // but bind the wrong views.
                              return new ResultTopBinding((LinearLayoutCompat)view,
                                  ivPicture,
                                  ivRecordInProgress,
                                  layoutLabels,
                                  rvPictures,
                                  spaceLine,
                                  tvDate,
                                  tvFirstLabel,
                                  tvRecordInProgress,
                                  tvResultDesc,
                                  tvResultTitle,
                                  tvSecondLabel,
                                  tvTitle,
                                  viewLine);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached when any lookup failed; e.g. if tv_date is missing, id is R.id.tv_date and the
    // message names that resource.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
