/*
 * Holds the three views of the reading companion book card: a ConstraintLayout root and two
 * AppCompatTextView children for the result and the date. The static inflate method builds the
 * view tree, attaches it to the parent if asked, then looks up both children in turn. It
 * constructs the binding only when both are found, and otherwise throws NullPointerException
 * naming the id that was missing. getRoot hands the root back to whoever attaches or displays the
 * card.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

/**
 * 布局 item_reading_companion_book_card_item 的绑定类。
 */
public final class BookCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * 结果文本，对应 readResult。
     */
    @NonNull
    public final AppCompatTextView resultText;

    /**
     * 日期，对应 tvDate。
     */
    @NonNull
    public final AppCompatTextView dateText;

    public BookCardBinding(@NonNull ConstraintLayout root,
                           @NonNull AppCompatTextView resultText,
                           @NonNull AppCompatTextView dateText) {
        this.root = root;
        this.resultText = resultText;
        this.dateText = dateText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BookCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the parent supply layout params, while
        // the single optional attach happens just below.
        View root = inflater.inflate(R.layout.item_reading_companion_book_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // 逐个查找子视图，缺失时按最后查找的 ID 报错
        int id = R.id.readResult;
        AppCompatTextView resultText = (AppCompatTextView) b_2.p(id, root);
        if (resultText != null) {
            id = R.id.tvDate;
            AppCompatTextView dateText = (AppCompatTextView) b_2.p(id, root);
            if (dateText != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new BookCardBinding((ConstraintLayout) root, resultText, dateText);
            }
        }
        // Example: if readResult is found but tvDate is not, id already holds tvDate, so the
        // message names tvDate rather than readResult.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
