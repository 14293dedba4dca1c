/*
 * Binds each ChineseUnitCard in the pager to its ChineseUnitBinding row, counting completed scenes
 * for the ratio text and attaching a click handler on every bind. The rows are inflated by the
 * Function3 passed to the constructor, such as ChineseLessonItemInflater.inflater.
 */
package app.lesson.chinese;

import app.common.ViewUtils;
import app.companion.ui.ReadingActionHandler;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.lesson.ChineseUnitCard;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.data.HomeSyncScene;
import com.selnetix.xiaoyu.databinding.ChineseUnitBinding;

import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Pager adapter of the Chinese lesson list: one card per lesson (ChineseUnitCard) with its unit
 * and lesson titles and how many of its practice steps are done; a tap goes to itemClickListener.
 */
public final class ChineseUnitAdapter extends BindingListAdapter {

    public ChineseUnitAdapter(Function3 inflate) {
        super(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        ChineseUnitCard card = (ChineseUnitCard) items.get(position);
        ChineseUnitBinding binding = (ChineseUnitBinding) viewHolder.binding;
        binding.cardTitle.setText(card.unitTitle);
        binding.textTitle.setText(card.textTitle);
        List statusList = card.statusList;
        int done = 0;
        // A null scene list counts as zero steps, so the ratio reads 0/0 instead of failing.
        int total = statusList != null ? statusList.size() : 0;
        for (int i = 0; i < total; i++) {
            if (((HomeSyncScene) statusList.get(i)).is_completed()) {
                done++;
            }
        }
        // For example, two of five scenes completed shows 2/5.
        binding.ratio.setText(done + "/" + total);
        // The handler is replaced on every bind, so a recycled row reports the card and position
        // of its latest bind.
        ViewUtils.setOnClick(binding.rootView, new ReadingActionHandler(this, viewHolder, card, position, 3));
    }
}
