/*
 * Holds one unit card. The constructor inflates and checks the card layout, then gives the card's
 * inner RecyclerView a WordAdapter that belongs to this holder. UnitCardAdapter feeds that adapter
 * the unit's words on each bind.
 */
package app.lesson2;

import ai.practice.view.UnitCardBinding;

import app.dialog.BindingViewHolder;

import text.StringUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class UnitCardViewHolder extends BindingViewHolder<UnitCardBinding> {
    /**
     * Created once per holder and reused across binds; its items change, but the adapter object
     * does not.
     */
    public final WordAdapter wordAdapter;

    public UnitCardViewHolder(ViewGroup viewGroup) {
        super(inflateBinding(viewGroup));
        // this is passed so the adapter can use the card's itemView context when it binds rows.
        this.wordAdapter = new WordAdapter(this);
        RecyclerView recyclerView = ((UnitCardBinding) this.binding).rv;
        recyclerView.setAdapter(this.wordAdapter);
        // Changes to the word list are applied without RecyclerView item animations.
        recyclerView.setItemAnimator(null);

    }

    /**
     * @see UnitCardBinding
     */
    private static UnitCardBinding inflateBinding(ViewGroup viewGroup) {
        View view = StringUtils.from(viewGroup, "parent").inflate(R.layout.app_item_home_english_unit_card, viewGroup, false);
        // id is updated before each lookup, so the final exception names the first view that was
        // not found.
        int id = R.id.btnStart;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)
                b_2.p(id, view);
        if (linearLayoutCompat != null) {
            // btn_start_image and btn_start_text must exist, but they are not kept in the binding.
            id = R.id.btn_start_image;
            if (((AppCompatImageView)
                    b_2.p(id, view)) != null) {
                id = R.id.btn_start_text;
                if (((AppCompatTextView)
                        b_2.p(id, view)) != null) {
                    id = R.id.cardTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView)
                            b_2.p(id, view);
                    if (appCompatTextView != null) {
                        id = R.id.ratio;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView)
                                b_2.p(id, view);
                        if (appCompatTextView2 != null) {
                            id = R.id.rv;
                            RecyclerView recyclerView = (RecyclerView)
                                    b_2.p(id, view);
                            if (recyclerView != null) {
                                // The card root must be a CardView for this cast to succeed.
                                return new UnitCardBinding((CardView) view,
                                        linearLayoutCompat,
                                        appCompatTextView,
                                        appCompatTextView2,
                                        recyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(
                        view.getResources().getResourceName(id)));
    }
}
