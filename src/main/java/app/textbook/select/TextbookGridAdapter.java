/*
 * Grid adapter that lays textbooks out two per row with a separator row after every pair, and
 * marks the chosen and the current book. Adapter positions mix book cells and separators: every
 * third position is a separator (view type 1), and onBindViewHolder maps a position back to an
 * index into items. selectedPosition is kept in adapter positions, while selectedUniqId marks the
 * book whose uniq_id matches. showVolumeOnly switches the description between the volume alone and
 * volume plus version.
 */
package app.textbook.select;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TextbookChineseOneBinding;

import app.account.ui.ItemClickAction;
import app.common.AppUtils;
import collections.CollectionUtils;
import text.StringUtils;
import app.common.ViewUtils;
import app.dialog.SelectableListAdapter;
import app.practice.upload.LineViewHolder;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.data.TextbookItem;

import java.util.ArrayList;
import java.util.Objects;

public final class TextbookGridAdapter extends SelectableListAdapter {
    /**
     * When true, the description is only the volume followed by 册; otherwise it is the volume, 册·,
     * and the version.
     */
    public boolean showVolumeOnly;
    /**
     * Uniq id of the book that gets the current tag; compared with Objects.equals, so null also
     * matches a book whose uniq_id is null.
     */
    public String selectedUniqId;
    public final int defaultTextColor = Color.parseColor("#5E6166");
    /**
     * Title and description color for the cell at selectedPosition; every other cell uses
     * defaultTextColor.
     */
    public final int selectedTextColor;
    /**
     * Corner radius of 6dp converted to pixels, passed along each time a cover is loaded.
     */
    public final int coverRadius;

    public TextbookGridAdapter() {
        selectedTextColor = Color.BLACK;
        coverRadius = AppUtils.dpToPx(6.0F);
    }

    @Override
    public final int getItemCount() {
        // For 5 items: 3 rows of books give 2 separators, so 5 + 3 - 1 = 7 positions; an empty
        // list yields 0 here.
        ArrayList list = items;
        if (list.isEmpty()) {
            return 0;
        }
        // books are shown in pairs with a separator row between the pairs
        int count = (list.size() + 1) / 2;
        return list.size() + count - 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 2, 5, 8 and so on are separators, since (2 + 1) % 3 == 0; positions 0, 1, 3
        // and 4 are books.
        if ((position + 1) % 3 == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // skip the separator rows to get the index into the items
        int modPosition = position < 3 ? position : position - position / 3;
        // Example: position 4 gives 4 - 4 / 3 = 3, the fourth book, and position 6 gives 6 - 2 =
        // 4. A separator position can still map to a valid index, which is why the holder type is
        // checked below. An index past the end yields null and the bind returns.
        TextbookItem item = (TextbookItem) CollectionUtils.getOrNull(modPosition, items);
        if (item == null) {
            return;
        }
        if (holder instanceof BookSelectFragment) {
            TextbookChineseOneBinding binding = (TextbookChineseOneBinding) ((BookSelectFragment) holder).binding;
            AppCompatImageView coverView = binding.coverView;
            String coverUrl = item.getCover_url();
            ViewUtils.loadImage(this.coverRadius, 4, coverView, coverUrl);
            String grade = item.getGrade();
            TextView titleView = binding.titleView;
            titleView.setText(grade);
            View currentView = binding.currentView;
            // The current tag compares ids, so it follows the book itself, unlike the selected
            // background, which follows the adapter position.
            currentView.setVisibility(Objects.equals(item.getUniq_id(), this.selectedUniqId) ? View.VISIBLE : View.GONE);
            boolean volumeOnly = this.showVolumeOnly;
            String empty = "";
            String desc;
            if (volumeOnly) {
                String volume = item.getVolume();
                // The volume has 册 replaced by an empty string and then gets one 册 appended, so 上册
                // and 上 both show as 上册; a null volume shows just 册.
                desc = (volume != null ? StringUtils.replace(volume, "册", "") : empty).concat("册");
            } else {
                StringBuilder builder = new StringBuilder();
                String volume = item.getVolume();
                // Builds text such as 上册·version; a null version leaves the text ending in the
                // dot.
                StringBuilder volumeBuilder = builder.append(volume != null ? StringUtils.replace(volume, "册", "") : "")
                        .append("册·");
                String version = item.getVersion();
                desc = volumeBuilder.append(version != null ? version : empty).toString();
            }
            TextView descView = binding.descView;
            descView.setText(desc);
            View selectedBgView = binding.selectedBgView;
            // Selection is matched by adapter position, so it must be stored in the same position
            // space that counts separators, as TextbookSelectionPresenter.addItem does.
            selectedBgView.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
            int textColor;
            if (this.selectedPosition == position) {
                textColor = this.selectedTextColor;
            } else {
                textColor = this.defaultTextColor;
            }
            titleView.setTextColor(textColor);
            descView.setTextColor(textColor);
            // The column comes from the book index, not the adapter position: even indexes are the
            // left cell and show the left spacer, odd indexes the right cell.
            int column = modPosition % 2;
            View spaceRight1 = binding.spaceRight1;
            View spaceLeft1 = binding.spaceLeft1;
            if (column == 0) {
                spaceLeft1.setVisibility(View.VISIBLE);
                spaceRight1.setVisibility(View.GONE);
            } else {
                spaceLeft1.setVisibility(View.GONE);
                spaceRight1.setVisibility(View.VISIBLE);
            }
            ConstraintLayout rootLayout = binding.rootLayout;
            // The listener is set again on every bind, so it carries the item and holder of this
            // bind.
            ViewUtils.setOnClick(rootLayout, new ItemClickAction(this, binding, item, holder, 24));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 inflates a book cell, and its child views are checked in a
        // fixed order.
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R$layout.app_item_textbook_chinese_one, parent, false);
            // id holds the last id tried, so when a check fails the exception below names the
            // first required view whose result was null; space_left2 and space_right2 are only
            // checked, not kept in the binding.
            int id = R$id.iv_cover;
            AppCompatImageView coverView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
            if (coverView != null) {
                id = R$id.space_left1;
                Space spaceLeft1 = (Space) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                if (spaceLeft1 != null) {
                    id = R$id.space_left2;
                    if ((Space) com.bytedance.common.wschannel.utils.b_2.p(id, view) != null) {
                        id = R$id.space_right1;
                        Space spaceRight1 = (Space) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                        if (spaceRight1 != null) {
                            id = R$id.space_right2;
                            if ((Space) com.bytedance.common.wschannel.utils.b_2.p(id, view) != null) {
                                id = R$id.tv_current;
                                AppCompatTextView currentView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id,
                                        view);
                                if (currentView != null) {
                                    id = R$id.tv_desc;
                                    AppCompatTextView descView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id,
                                            view);
                                    if (descView != null) {
                                        id = R$id.tv_title;
                                        AppCompatTextView titleView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id,
                                                view);
                                        if (titleView != null) {
                                            id = R$id.view_bg_selected;
                                            View selectedBgView = com.bytedance.common.wschannel.utils.b_2.p(id, view);
                                            if (selectedBgView != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                TextbookChineseOneBinding binding = new TextbookChineseOneBinding(rootLayout,
                                                        coverView, spaceLeft1, spaceRight1, currentView, descView, titleView,
                                                        selectedBgView);
                                                return new BookSelectFragment(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        // view type 1 is the separator row
        return new LineViewHolder(parent, 5);
    }
}
