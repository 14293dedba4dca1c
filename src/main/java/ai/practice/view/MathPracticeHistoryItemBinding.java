/*
 * Builds a row binding for the practice history list: inflate() creates the row from its layout,
 * and the constructor finds every child by ID inside the given root. Unlike the checked bindings
 * here, nothing is verified, so a missing ID leaves its field null instead of failing.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_item_math_practice_history: one math practice record with its date header,
 * the connector lines to the rows of the same day, title, body and the report / restart /
 * same-type buttons.
 */
public final class MathPracticeHistoryItemBinding implements c2.a_2 {
    @NonNull
    public final LinearLayout root;
    public final AppCompatTextView tvDate;
    public final View viewLine1;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvBody;
    public final AppCompatTextView btnReport;
    public final AppCompatTextView btnRestart;
    public final View btnSameType;
    public final View viewLine2;

    /**
     * findViewById returns null for an absent ID, so each field is present only if the layout
     * holds it; btnSameType and the two lines are typed as plain View.
     */
    public MathPracticeHistoryItemBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.tvDate = root.findViewById(R.id.tv_date);
        this.viewLine1 = root.findViewById(R.id.view_line1);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvBody = root.findViewById(R.id.tv_body);
        this.btnReport = root.findViewById(R.id.btn_report);
        this.btnRestart = root.findViewById(R.id.btn_restart);
        this.btnSameType = root.findViewById(R.id.btn_same_type);
        this.viewLine2 = root.findViewById(R.id.view_line2);
    }

    @NonNull
    public static MathPracticeHistoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so the returned view is always
        // the row, not the parent; attachToParent true therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.app_item_math_practice_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new MathPracticeHistoryItemBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
