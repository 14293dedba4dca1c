/*
 * Binds each homework entry of a home-task card's nested list: an icon and title from the entry's
 * practice type, a done label or a days-left count, an author-prefixed description, a divider and
 * a debounced click action. The accent colour, the day length and a reusable StringBuilder come
 * from the owning HomeTaskViewHolder, so all rows of one card share them.
 */
package app.task;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppItemHomeTaskInfoBinding;

import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.BindingRecyclerAdapter;
import app.dialog.BindingViewHolder;
import app.res.ColorResources;
import text.StringBuilderUtil;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.HomeTaskItem;

public final class HomeTaskAdapter extends BindingRecyclerAdapter<HomeTaskItem> {
    public final HomeTaskViewHolder holder;

    public HomeTaskAdapter(HomeTaskViewHolder holder) {
        super(TaskInfoBindingInflater.INSTANCE, null);
        this.holder = holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder<AppItemHomeTaskInfoBinding> holder = (BindingViewHolder<AppItemHomeTaskInfoBinding>) viewHolder;
        HomeTaskItem item = getItem(position);

        AppItemHomeTaskInfoBinding binding = holder.binding;

        // An unknown scene id yields a null type. The icon then gets resource 0, which leaves it
        // empty, and the title text is set to null.
        PracticeType practiceType = PracticeTypes.findByKey(item.getScene_id());
        Integer iconRes = practiceType != null ? practiceType.getIconRes() : null;
        binding.ivIcon.setImageResource(iconRes != null ? iconRes : 0);

        String title = (practiceType != null) ? practiceType.title : null;
        binding.tvTitle.setText(title);

        // Both "complete" and "revised" count as done. Any other status, null included, keeps the
        // title black.
        boolean isCompleted = "complete".equals(item.getRecord_status()) ||
                "revised".equals(item.getRecord_status());
        Resources resources = binding.tvTitle.getResources();
        binding.tvTitle.setTextColor(
                isCompleted
                        ? ColorResources.getColor(resources, R.color.color_939599)
                        : Color.BLACK
        );

        boolean isFinished = "complete".equals(item.getRecord_status()) ||
                "revised".equals(item.getRecord_status());

        CharSequence remainTitle;
        if (isFinished) {
            remainTitle = "已完成";
        } else {
            long time = item.getExpire_ts();
            if (time <= 0) {
                remainTitle = null;
            } else {
                long currentTime = System.currentTimeMillis() / 1000;
                // Remaining time is in seconds, taken from the expiry timestamp. Example: 90000
                // seconds left gives d = 1 with a 3600-second remainder, which is above 60, so 2
                // days show. An expired task gives d of 0 or less, which max raises to 1.
                long remainSeconds = time - currentTime;
                long d = remainSeconds / this.holder.secondsPerDay;
                // A partial day of more than a minute counts as a whole day
                if (remainSeconds - this.holder.secondsPerDay * d > 60) {
                    d += 1;
                }
                long days = Math.max(d, 1);

                String original = "还剩 " + days + " 天";
                SpannableString spannable = new SpannableString(original);
                // Colours only the number, because the span skips the three-character prefix and
                // the two-character suffix. For 5 days the text has length 6 and the span covers
                // index 3 alone.
                spannable.setSpan(
                        new ForegroundColorSpan(this.holder.accentColor),
                        3,
                        spannable.length() - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                remainTitle = spannable;
            }
        }
        binding.tvRemain.setText(remainTitle);

        // The holder's builder is cleared and reused for every row. The author and a full-width
        // colon go before the subtitle only when the author is non-empty.
        StringBuilder builder = this.holder.textBuilder;
        StringBuilderUtil.clear(builder);
        if (item.getAuthor() != null && item.getAuthor().length() > 0) {
            builder.append(item.getAuthor());
            builder.append("：");
        }
        builder.append(item.getSubtitle());
        binding.tvDesc.setText(builder.toString());

        // Hides the divider on the first row, so lines appear only between entries.
        binding.viewLine.setVisibility(position > 0 ? View.VISIBLE : View.GONE);

        ViewUtils.setDebouncedClickListener(
                binding.getRoot(),
                new ItemClickAction(this, binding, item, holder, 20)
        );
    }


}
