/*
 * Gives typed access to a reading-history book card: the bookName, readInfo and records text views
 * and the optionButton image. inflate creates the card without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind looks up the four child ids in a fixed order and
 * builds the binding with the card's LinearLayout root. The first id not found stops the lookups
 * and becomes a NullPointerException naming that id.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of a book card of the reading history (layout item_reading_history_book_card): book name, reading time and count, its reading records and the option button.
 */
public final class ItemReadingHistoryBookCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView bookName;

    @NonNull
    public final AppCompatTextView readInfo;

    @NonNull
    public final AppCompatTextView records;

    /**
     * The only image view here; the view under btn_option must be an AppCompatImageView, or the
     * cast in bind fails.
     */
    @NonNull
    public final AppCompatImageView optionButton;

    public ItemReadingHistoryBookCardBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView bookName, @NonNull AppCompatTextView readInfo, @NonNull AppCompatTextView records, @NonNull AppCompatImageView optionButton) {
        this.root = root;
        this.bookName = bookName;
        this.readInfo = readInfo;
        this.records = records;
        this.optionButton = optionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates item_reading_history_book_card and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ItemReadingHistoryBookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so root is always the card and never
        // the parent group.
        View root = inflater.inflate(R.layout.item_reading_history_book_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated item_reading_history_book_card; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ItemReadingHistoryBookCardBinding bind(@NonNull View rootView) {
        // Field names differ from the ids: bookName comes from tv_book_name, readInfo from
        // tv_read_info, records from tv_records and optionButton from btn_option.
        int id = R.id.tv_book_name;
        // id moves forward before each lookup. So if tv_records is absent, the block breaks while
        // id still holds R.id.tv_records, and that is the name reported.
        missingId: {
            AppCompatTextView bookName = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (bookName == null) {
                break missingId;
            }
            id = R.id.tv_read_info;
            AppCompatTextView readInfo = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (readInfo == null) {
                break missingId;
            }
            id = R.id.tv_records;
            AppCompatTextView records = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (records == null) {
                break missingId;
            }
            id = R.id.btn_option;
            AppCompatImageView optionButton = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (optionButton == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new ItemReadingHistoryBookCardBinding((LinearLayout) rootView, bookName, readInfo, records, optionButton);
        }
        // Shared exit for every break: the message is the fixed prefix followed by the full
        // resource name of the id that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
