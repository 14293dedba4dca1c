/*
 * RecyclerView adapter for the math practice history list, built on BindingListAdapter, with
 * HistoryItemInflater creating each row binding. onBindViewHolder fills in the title and body. It
 * groups rows by formatted record date by comparing each row with the previous and next items,
 * which decides when the date header and the connector lines show. It then attaches
 * HistoryItemAction listeners for the report, restart and same-type buttons. Dates come from
 * MathPracticeHistoryActivity.formatRecordDate, so grouping follows whatever string that method
 * returns.
 */
package ai.practice;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.MathPracticeHistoryItemBinding;

import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.data.AiPracticeMathRecordItem;
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;

import android.view.View;

import java.util.ArrayList;

public final class MathHistoryAdapter extends BindingListAdapter {

    public final MathPracticeHistoryActivity activity;

    public MathHistoryAdapter(MathPracticeHistoryActivity activity) {
        super(HistoryItemInflater.INSTANCE);
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.P0_2 viewHolder, int position) {
        final BindingViewHolder holder = (BindingViewHolder) viewHolder;
        w1.a_2.o(holder, "holder");

        final ArrayList list = this.items;

        // When there is no item at this position, the method returns and the holder keeps whatever
        // it showed before.
        final AiPracticeMathRecordItem itemData = (AiPracticeMathRecordItem) s5.o_2.k0(position, list);
        if (itemData == null) {
            return;
        }

        // The neighbouring items are formatted too, so the header and the lines can depend on
        // whether adjacent records share a date.
        final AiPracticeMathRecordItem preData = (AiPracticeMathRecordItem) s5.o_2.k0(position - 1, list);
        final MathPracticeHistoryActivity activity = this.activity;
        final String preDate = preData != null ? MathPracticeHistoryActivity.formatRecordDate(activity, preData) : null;

        final String currentDate = MathPracticeHistoryActivity.formatRecordDate(activity, itemData);

        final AiPracticeMathRecordItem nextData = (AiPracticeMathRecordItem) s5.o_2.k0(position + 1, list);
        final String nextDate = nextData != null ? MathPracticeHistoryActivity.formatRecordDate(activity, nextData) : null;

        final MathPracticeHistoryItemBinding binding = (MathPracticeHistoryItemBinding) holder.binding;
        binding.tvTitle.setText(itemData.getTitle());
        binding.tvBody.setText(itemData.getBody());

        final View viewLine1 = binding.viewLine1;
        final AppCompatTextView tvDate = binding.tvDate;
        // The header shows only on the first row of a run of equal dates, and position 0 always
        // shows it. For example, dates A, A, B give a header on row 0, a line above row 1 in place
        // of a header, and a header again on row 2.
        if (position != 0 && w1.a_2.e(preDate, currentDate)) {
            w1.a_2.n(tvDate, "tvDate");
            tvDate.setVisibility(View.GONE);

            w1.a_2.n(viewLine1, "viewLine1");
            viewLine1.setVisibility(View.VISIBLE);
        } else {
            tvDate.setText(currentDate);
            tvDate.setVisibility(View.VISIBLE);

            w1.a_2.n(viewLine1, "viewLine1");
            viewLine1.setVisibility(View.GONE);
        }

        final View viewLine2 = binding.viewLine2;
        w1.a_2.n(viewLine2, "viewLine2");
        // Links this row down to the next one when both share a date. In the A, A, B example it is
        // visible on row 0 and hidden on row 1.
        viewLine2.setVisibility(w1.a_2.e(nextDate, currentDate) ? View.VISIBLE : View.GONE);

        final AppCompatTextView btnReport = binding.btnReport;
        w1.a_2.n(btnReport, "btnReport");
        // Each bind creates new actions that carry the current item. Kind 0 opens the report flow
        // and kind 1 restarts the practice.
        ViewUtils.setClickListener(btnReport,
                new HistoryItemAction(activity, itemData, 0));

        final AppCompatTextView btnRestart = binding.btnRestart;
        w1.a_2.n(btnRestart, "btnRestart");
        ViewUtils.setClickListener(btnRestart,
                new HistoryItemAction(activity, itemData, 1));

        // Records from the ai_math_applied_problem4 scene hide the same-type button and set no
        // listener for it. Other scenes show the button with a kind 2 action, which opens the
        // record dialog.
        boolean isMathApplied = w1.a_2.e(itemData.getScene_id(), "ai_math_applied_problem4");
        final View btnSameType = binding.btnSameType;
        w1.a_2.n(btnSameType, "btnSameType");
        if (isMathApplied) {
            btnSameType.setVisibility(View.GONE);
        } else {
            btnSameType.setVisibility(View.VISIBLE);
            ViewUtils.setClickListener(btnSameType,
                    new HistoryItemAction(activity, itemData, 2));
        }
    }

}
