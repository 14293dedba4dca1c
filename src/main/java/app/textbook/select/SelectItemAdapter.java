/*
 * Lists unit title rows and word rows in a RecyclerView, each backed by a UnitSelectionItem whose
 * viewType picks the holder in onCreateViewHolder. onBindViewHolder then branches on the holder's
 * class. Title rows read a check flag from the item's selection bits. Word rows pick one
 * EnglishWordInfo from the unit's word list by a 1-based number. Clicks are wired again on every
 * bind: through ItemClickTask with a 0 or 1 flag, or through SpeedClickAction for word rows in
 * select mode. Since rows are recycled, each bind sets the icon and, in select mode, the
 * background in both the checked and unchecked case.
 */
package app.textbook.select;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemClickAdapter;
import app.dialog.SpaceViewHolder;
import collections.CollectionUtils;
import ai.practice.view.ImageTextBinding;
import ai.practice.view.LinearImageTextBinding;
import app.practice.DisplayUtils;
import app.practice.PracticeTextSpan;
import lazy.Lazy;
import app.practice4.PracticeSelector;
import runtime.RuntimeHelpers;
import app.common.ViewUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.data.EnglishWordInfo;
import com.selnetix.xiaoyu.dictation.ItemDiffCallback;
import com.selnetix.xiaoyu.dictation.SpeedClickAction;

import java.util.List;

/**
 * Adapter over UnitSelectionItem rows that mixes unit titles and words. selectMode stays fixed for
 * the adapter's lifetime. In select mode, word selection shows as a row background; otherwise it
 * shows as a check icon.
 */
public final class SelectItemAdapter extends ItemClickAdapter {
    /**
     * Read on every bind. It picks both how selection shows and which click action a word row
     * gets: SpeedClickAction when true, ItemClickTask when false.
     */
    public final boolean selectMode;
    /**
     * Used only in select mode, on the row root of a checked title or a selected word. Unselected
     * rows get a null background instead.
     */
    public final int selectedBackgroundColor;
    public PracticeSelector selector;

    public SelectItemAdapter(boolean z) {
        super(new ItemDiffCallback(8));
        this.selectMode = z;
        // Parsed once here, so every bind reuses the same color int.
        this.selectedBackgroundColor = Color.parseColor("#FEFCEB");
    }

    @Override
    public final int getItemViewType(int i) {
        // Every item must be a UnitSelectionItem. The type returned here is what
        // onCreateViewHolder switches on.
        return ((UnitSelectionItem) getItem(i)).viewType;
    }

    /**
     * Branches on the holder type, not on the view type. A holder that is neither
     * UnitTitleViewHolder nor WordViewHolder2, such as the SpaceViewHolder made for unknown types,
     * is left unbound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RuntimeHelpers.checkNotNullParameter(viewHolder, "holder");
        // Stays 0 when the word is null, so the font span then covers nothing.
        int i2 = 0;
        if (viewHolder instanceof UnitTitleViewHolder) {
            UnitSelectionItem unitSelectionItem = (UnitSelectionItem) getItem(i);
            // A null item binds nothing, so the recycled row keeps its old contents.
            if (unitSelectionItem != null) {
                ImageTextBinding imageTextBinding = (ImageTextBinding) ((UnitTitleViewHolder) viewHolder).binding;
                int i3 = unitSelectionItem.selectionState.select;
                // Bit 0x40 marks the unit as checked
                boolean z = (i3 & 64) > 0;
                // For example, a select value of 65 (0x41) has bit 0x40 set and shows
                // ic_checked_blue_thin. A value of 1 has it clear and shows the gray ring.
                imageTextBinding.iconView.setImageResource(z ? R$drawable.ic_checked_blue_thin : R$drawable.ic_uncheck_ring_gray2);
                // The unit name is set as it is. A null name leaves the TextView empty.
                imageTextBinding.labelView.setText(unitSelectionItem.content.getUnit_name());
                View view = imageTextBinding.rootLayout;
                // Both branches set the background, so a recycled row never keeps a stale
                // highlight.
                if (this.selectMode) {
                    if (z) {
                        view.setBackgroundColor(this.selectedBackgroundColor);
                    } else {
                        view.setBackground(null);
                    }
                }
                RuntimeHelpers.checkNotNullExpressionValue(view, "getRoot(...)");
                // Title rows pass 0 and word rows pass 1 to ItemClickTask; that flag is the only
                // difference between the two uses.
                ViewUtils.setOnClick(view, new ItemClickTask(this, unitSelectionItem, viewHolder, 0));
            }
        } else if (viewHolder instanceof WordViewHolder2) {
            UnitSelectionItem unitSelectionItem2 = (UnitSelectionItem) getItem(i);
            // wordNumber is 1-based: wordNumber 3 reads words[2]. getOrNull returns null when the
            // index is out of range, and wordNumber 0 gives -1, so such rows bind nothing.
            int i4 = unitSelectionItem2.selectionState.number - 1;
            // A null word list binds nothing, just like an out-of-range number, and the recycled
            // row keeps its old text.
            List<EnglishWordInfo> words = unitSelectionItem2.content.getWords();
            if (words != null) {
                EnglishWordInfo englishWordInfo = (EnglishWordInfo) CollectionUtils.getOrNull(i4, words);
                if (englishWordInfo != null) {
                    LinearImageTextBinding linearImageTextBinding = (LinearImageTextBinding) ((WordViewHolder2) viewHolder).binding;
                    // A null or empty explanation shows the word alone. If the word is also null,
                    // the label is set to empty text.
                    String explanation = englishWordInfo.getExplanation();
                    SpannableString spannableString;
                    // Two spaces separate word and explanation, so "cat" with explanation "x"
                    // becomes "cat  x".
                    if (explanation != null && explanation.length() != 0) {
                        spannableString = new SpannableString(englishWordInfo.getWord() + "  " + englishWordInfo.getExplanation());
                    } else {
                        String word = englishWordInfo.getWord();
                        spannableString = new SpannableString(word != null ? word : "");
                    }
                    Lazy lazy = DisplayUtils.serviceLazy;
                    Context context = linearImageTextBinding.rootLayout.getContext();
                    RuntimeHelpers.checkNotNullExpressionValue(context, "getContext(...)");
                    Typeface typeface = DisplayUtils.loadSongTypeface(context);
                    // Without the typeface, the whole text uses the view's default font.
                    if (typeface != null) {
                        PracticeTextSpan practiceTextSpan = new PracticeTextSpan(typeface);
                        String word2 = englishWordInfo.getWord();
                        if (word2 != null) {
                            i2 = word2.length();
                        }
                        // The span covers only the word prefix: "cat  x" is styled over [0, 3). 33
                        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableString.setSpan(practiceTextSpan, 0, i2, 33);
                    }
                    linearImageTextBinding.labelView.setText(spannableString);
                    // Word selection comes from the EnglishWordInfo itself, while title rows take
                    // theirs from the item's selectionState bits.
                    boolean select = englishWordInfo.getSelect();
                    View view2 = linearImageTextBinding.rootLayout;
                    AppCompatImageView appCompatImageView = linearImageTextBinding.iconView;
                    RuntimeHelpers.checkNotNullExpressionValue(appCompatImageView, "ivSelect");
                    // In select mode the icon is GONE (8) and the background carries the
                    // selection. The return skips the icon path below.
                    if (this.selectMode) {
                        appCompatImageView.setVisibility(8);
                        if (select) {
                            view2.setBackgroundColor(this.selectedBackgroundColor);
                        } else {
                            view2.setBackground(null);
                        }
                        RuntimeHelpers.checkNotNullExpressionValue(view2, "getRoot(...)");
                        // SpeedClickAction receives the zero-based word index, not wordNumber.
                        ViewUtils.setOnClick(view2, new SpeedClickAction(this, viewHolder, i4));
                        return;
                    }
                    // 0 is VISIBLE; the icon is restored because select mode may have hidden it on
                    // a recycled row.
                    appCompatImageView.setVisibility(0);
                    // Outside select mode the row background is never touched, so the icon alone
                    // carries the selection.
                    appCompatImageView.setImageResource(select ? R$drawable.ic_checked_blue_thin : R$drawable.ic_uncheck_ring_gray2);
                    RuntimeHelpers.checkNotNullExpressionValue(view2, "getRoot(...)");
                    // The whole UnitSelectionItem is passed here, not the chosen word, so the
                    // click action receives the unit row item.
                    ViewUtils.setOnClick(view2, new ItemClickTask(this, unitSelectionItem2, viewHolder, 1));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RuntimeHelpers.checkNotNullParameter(viewGroup, "parent");
        // Types 1 and 2 both get a unit title row and 31 gets a word row. Any other type becomes
        // an empty SpaceViewHolder.
        if (i != 1) {
            if (i != 2) {
                if (i == 31) {
                    // Inflated with attachToRoot false because RecyclerView adds the row to the
                    // parent itself. The layout must contain iv_select and tv_content, or the
                    // exception below is thrown.
                    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.app_item_textbook_unit_english_word, viewGroup, false);
                    // i2 tracks the id being checked, so the exception names the first missing
                    // view.
                    int i2 = R$id.iv_select;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(i2, inflate);
                    if (appCompatImageView != null) {
                        i2 = R$id.tv_content;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate);
                        if (appCompatTextView != null) {
                            // The layout's root is assumed to be a LinearLayoutCompat. Any other
                            // root type fails with a ClassCastException.
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                            return new WordViewHolder2(new LinearImageTextBinding(linearLayoutCompat, appCompatImageView, appCompatTextView));
                        }
                    }
                    // For example, if iv_select is found but tv_content is not, i2 holds
                    // R$id.tv_content and the message names that resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
                Context context2 = viewGroup.getContext();
                RuntimeHelpers.checkNotNullExpressionValue(context2, "getContext(...)");
                // The spacer needs only a context. onBindViewHolder has no branch for it, so it is
                // never bound.
                return new SpaceViewHolder(context2);
            }
        }
        // View types 1 and 2 both reach this line. The title holder is built from the parent
        // directly, while the word row is inflated above.
        return new UnitTitleViewHolder(viewGroup);
    }
}
