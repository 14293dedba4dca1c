/*
 * Multi-type list adapter for the word query page. Each PageItem's type picks the row layout: 1 is
 * a title, 2 is a two-value pronunciation row, and 3 to 6 are an example with title and content.
 * Any other type, or a missing item, gives an empty spacer. onCreateViewHolder builds the holder
 * for the type, and onBindViewHolder fills it according to the holder class. It wires the
 * pronunciation buttons to PronunciationClickHandler, which reports clicks to
 * pronunciationListener.
 */
package app.fenmenia;

import ai.practice.view.AppItemFenmeNiaPronunciationBinding;
import ai.practice.view.TitleTextBinding;
import ai.practice.view.TwoTextLinearBinding;

import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.dialog.ItemClickAdapter;
import app.dialog.SpaceViewHolder;
import listener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.y_2;

import com.bytedance.common.wschannel.utils.b_2;
import com.google.android.flexbox.FlexboxLayout;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.EnglishWordPronunciation;

public final class WordQueryAdapter extends ItemClickAdapter {
    /**
     * The handlers read this field on each click rather than copying it, so setting or clearing it
     * also affects rows already bound. While it is null, pronunciation clicks are ignored.
     */
    public ItemClickListener pronunciationListener;

    @Override
    public final int getItemViewType(int position) {


        PageItem item = (PageItem) getItem(position);
        // A null item maps to type 0, which onCreateViewHolder turns into a spacer.
        return item != null ? item.type : 0;
    }

    @Override
    public final void onBindViewHolder(P0_2 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PageItem item = (PageItem) getItem(position);
        // Nothing is bound for a missing item, so a recycled holder keeps whatever it showed
        // before.
        if (item == null) return;
        CharSequence title = item.title;

        // Dispatch uses the holder's class, not item.type, so it relies on getItemViewType and
        // onCreateViewHolder agreeing on which holder each type gets.
        if(holder instanceof ClassifyViewHolder) {
            ((TitleTextBinding) ((ClassifyViewHolder) holder).binding).textView.setText(title);
        }
        else if (holder instanceof WordOptionViewHolder) {
            AppItemFenmeNiaPronunciationBinding binding = (AppItemFenmeNiaPronunciationBinding) ((WordOptionViewHolder) holder).binding;
            Object itemTag = item.tag;
            // Any other tag, including null, gives a null pronunciation, and both value texts are
            // then built from null values.
            EnglishWordPronunciation englishWordPronunciation =
                    itemTag instanceof EnglishWordPronunciation
                    ? (EnglishWordPronunciation) itemTag
                    : null;
            // Each value text is built from a builder that starts with '/' and is given '/' as the
            // suffix argument. Value 1 comes from getGb and value 2 from getUs.
            String gb = StringUtils.buildWithSuffix(new StringBuilder("/"), englishWordPronunciation!=null?englishWordPronunciation.getGb():null, '/');

            String us = StringUtils.buildWithSuffix(new StringBuilder("/"), englishWordPronunciation!=null?englishWordPronunciation.getUs():null, '/');
            binding.tvValue1.setText(gb);
            binding.tvValue2.setText(us);
            LinearLayoutCompat btnPronunciation1 = binding.btnPronunciation1;
            Intrinsics.checkNotNullExpressionValue(btnPronunciation1, "btnPronunciation1");
            // New handlers are set on every bind and replace those from the row's earlier item, so
            // a recycled row does not report an old pronunciation.
            ViewUtils.setClickListener(btnPronunciation1,(ValueSupplier)(new PronunciationClickHandler(this, binding, englishWordPronunciation, 0)));
            LinearLayoutCompat btnPronunciation2 = binding.btnPronunciation2;
            Intrinsics.checkNotNullExpressionValue(btnPronunciation2, "btnPronunciation2");
            ViewUtils.setClickListener(btnPronunciation2,(ValueSupplier)(new PronunciationClickHandler(this, binding, englishWordPronunciation, 1)));

        } else if (holder instanceof ExampleViewHolder) {
            TwoTextLinearBinding binding= (TwoTextLinearBinding) ((ExampleViewHolder) holder).binding;
            // In this binding, secondText is the title view and firstText is the content view.
            binding.secondText.setText(title);
            AppCompatTextView textView = binding.firstText;
            CharSequence content = item.content;
            textView.setText(content);
            AppCompatTextView tvTitle = binding.secondText;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            // The title is hidden when it is empty, and the content when it is null or empty. Both
            // are set on every bind, so recycled rows do not keep a stale visibility.
            tvTitle.setVisibility((title.length() == 0) ? View.GONE : View.VISIBLE);
            AppCompatTextView tvContent =textView;
            Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
            boolean z = (content == null || content.length() == 0);
            tvContent.setVisibility(z ? View.GONE : View.VISIBLE);
        }

    }


    @Override
    public final P0_2 onCreateViewHolder(ViewGroup parent, int v) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (v) {
            case 1: {
                // Inflated unattached. The layout's root must itself be the AppCompatTextView that
                // TitleTextBinding wraps.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_english_word_query_classify, parent, false);
                if (inflate == null) throw new NullPointerException("rootView");
                TitleTextBinding titleTextBinding = new TitleTextBinding((AppCompatTextView) inflate);
                return new ClassifyViewHolder(titleTextBinding);
            }
            case 2: {

                View appItemFenmeNiaPronunciation = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_english_word_query_pronunciation, parent, false);
                // Each required child is looked up in turn, and i keeps the id being tried, so the
                // exception below names the first missing one. All eight ids must exist in the
                // layout for the row to be built.
                int i = R.id.btn_pronunciation1;
                LinearLayoutCompat btnPronunciation1 = (LinearLayoutCompat) b_2.p(i, appItemFenmeNiaPronunciation);
                if (btnPronunciation1 != null) {
                    i = R.id.btn_pronunciation2;
                    LinearLayoutCompat btnPronunciation2 = (LinearLayoutCompat) b_2.p(i, appItemFenmeNiaPronunciation);
                    if (btnPronunciation2 != null) {
                        i = R.id.iv_player1;
                        AppCompatImageView ivPlayer1 = (AppCompatImageView) b_2.p(i, appItemFenmeNiaPronunciation);
                        if (ivPlayer1 != null) {
                            i = R.id.iv_player2;
                            AppCompatImageView ivPlayer2 = (AppCompatImageView) b_2.p(i, appItemFenmeNiaPronunciation);
                            if (ivPlayer2 != null) {
                                i = R.id.tv_label1;
                                AppCompatTextView tvLabel1 = (AppCompatTextView) b_2.p(i, appItemFenmeNiaPronunciation);
                                if (tvLabel1 != null) {
                                    i = R.id.tv_label2;
                                    AppCompatTextView tvLabel2 = (AppCompatTextView) b_2.p(i, appItemFenmeNiaPronunciation);
                                    if (tvLabel2 != null) {
                                        i = R.id.tv_value1;
                                        AppCompatTextView tvValue1 = (AppCompatTextView) b_2.p(i, appItemFenmeNiaPronunciation);
                                        if (tvValue1 != null) {
                                            i = R.id.tv_value2;
                                            AppCompatTextView tvValue2 = (AppCompatTextView) b_2.p(i, appItemFenmeNiaPronunciation);
                                            if (tvValue2 != null) {
                                                // The root of this layout must be a FlexboxLayout.
                                                AppItemFenmeNiaPronunciationBinding appItemFenmeNiaPronunciationBinding =
                                                        new AppItemFenmeNiaPronunciationBinding(
                                                        (FlexboxLayout) appItemFenmeNiaPronunciation,
                                                        btnPronunciation1,
                                                        btnPronunciation2,
                                                        ivPlayer1, ivPlayer2, tvValue1, tvValue2
                                                );
                                                return new WordOptionViewHolder(appItemFenmeNiaPronunciationBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(appItemFenmeNiaPronunciation.getResources().getResourceName(i)));
            }
            // Types 3 to 6 build the same example holder; the RecyclerView still pools them
            // separately by type.
            case 3:
                return new ExampleViewHolder(parent);
            case 4:
                return new ExampleViewHolder(parent);
            case 5:
                return new ExampleViewHolder(parent);
            case 6:
                return new ExampleViewHolder(parent);
            default:
                // Type 0, and any type outside 1 to 6, falls back to a spacer holder.
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new SpaceViewHolder(context);
        }
    }

    /**
     * May be called before or after rows are bound, since clicks read the field when they happen.
     */
    public final void setPronunciationClickListener(ItemClickListener listener) {
        this.pronunciationListener = listener;
    }

    public WordQueryAdapter(y_2 callback) {
        super(callback);
    }
}
