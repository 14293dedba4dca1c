/*
 * Inflates the reading history book card and collects six views: its CardView root, the book name
 * text, an option image button, a MaxHeightRecyclerView, a title line view and the result text.
 * inflate looks up the children one at a time in a fixed order, and each step runs only if the
 * previous lookup found its view. The binding is built only when all six ids are present. tvDate
 * is among the checked ids but is not stored, so the card fails to bind without it even though no
 * field keeps it. On any miss, the method throws NullPointerException carrying the resource name
 * of the id that failed.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.companion.MaxHeightRecyclerView;

/**
 * 布局 item_reading_history_book_card 的绑定类。
 */
public final class HistoryCardBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    /**
     * 书名，对应 bookName。
     */
    @NonNull
    public final AppCompatTextView bookNameText;

    /**
     * 操作按钮，对应 btn_option。
     */
    @NonNull
    public final AppCompatImageView optionButton;

    /**
     * 列表，对应 rv。
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    /**
     * 标题线，对应 title_line。
     */
    @NonNull
    public final View titleLine;

    /**
     * 结果文本，对应 tvResult。
     */
    @NonNull
    public final AppCompatTextView resultText;

    public HistoryCardBinding(@NonNull CardView root,
                              @NonNull AppCompatTextView bookNameText,
                              @NonNull AppCompatImageView optionButton,
                              @NonNull MaxHeightRecyclerView recyclerView,
                              @NonNull View titleLine,
                              @NonNull AppCompatTextView resultText) {
        this.root = root;
        this.bookNameText = bookNameText;
        this.optionButton = optionButton;
        this.recyclerView = recyclerView;
        this.titleLine = titleLine;
        this.resultText = resultText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Giving the parent with attach false lets the parent supply layout params, and attaching
        // happens separately below only when requested.
        View root = inflater.inflate(R.layout.item_reading_history_book_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // 逐个查找子视图，缺失时按最后查找的 ID 报错；tvDate 只校验存在
        int id = R.id.bookName;
        AppCompatTextView bookNameText = (AppCompatTextView) b_2.p(id, root);
        if (bookNameText != null) {
            id = R.id.btn_option;
            AppCompatImageView optionButton = (AppCompatImageView) b_2.p(id, root);
            if (optionButton != null) {
                id = R.id.rv;
                MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) b_2.p(id, root);
                if (recyclerView != null) {
                    id = R.id.title_line;
                    View titleLine = b_2.p(id, root);
                    if (titleLine != null) {
                        id = R.id.tvDate;
                        if ((AppCompatTextView) b_2.p(id, root) != null) {
                            id = R.id.tvResult;
                            AppCompatTextView resultText = (AppCompatTextView) b_2.p(id, root);
                            if (resultText != null) {
                                // The cast assumes the layout's top element is a CardView; a
                                // different root type throws ClassCastException here.
                                return new HistoryCardBinding((CardView) root, bookNameText, optionButton, recyclerView,
                                        titleLine, resultText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if bookName, btn_option and rv are present but title_line is missing, id holds
        // title_line when the chain stops, so the message names title_line.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
