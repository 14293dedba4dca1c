/*
 * Routes list taps and fragment results to behaviour chosen by kind. Both callbacks switch on the
 * kind fixed at construction and cast owner and extra to whatever that kind expects. A callback
 * built with the wrong pair therefore fails with ClassCastException on first use. Kinds without a
 * case of their own go to a default that forwards to whichever of owner and extra is an
 * OptionTarget, checking owner first. The two-argument constructor uses kind -1, which always
 * takes that default.
 */
package app.callback2;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentResultListener;

import app.account.ui.GradeInfo;
import app.common.AppUtils2;
import app.composition.GradeSelector;
import app.composition.ModelConditionAdapter;
import app.composition.ModelConditionItem;
import app.composition.TextItem;
import app.popup.BottomOptionDialog;
import app.practice.VoiceInputDialog;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;
import listener.ItemClickListener;

/**
 * One click / result callback object for several lists and popups; kind picks what a tapped entry
 * (or a fragment result) does, with the two objects the caller gives (owner, extra). The composition
 * kinds are handled here: 6 a material row of the build-model screen, 7 an option of the model
 * essay popup (copy, rewrite, AI edit), 8 a grade of the grade picker, 29 the text typed for the
 * custom material; 5 an answer option of a practice, 11 a word of the English
 * history, 13/14 the pronunciation row and a query option of the word query screen. Every other kind hands the tapped entry to the screen object of the call (the
 * one that is not the list or popup), which implements OptionTarget.
 */
public final class DispatchCallback implements ItemClickListener, FragmentResultListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DispatchCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /** The pinyin option popup of a name's pinyin view (owner the view, extra the popup). */
    public DispatchCallback(Object owner, Object extra) {
        this(-1, owner, extra);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        switch (kind) {
            case 6: {
                // Owner is the material list's adapter, and extra is its screen.
                ModelConditionAdapter adapter = (ModelConditionAdapter) owner;
                Composition2BuildModelEssayActivity activity = (Composition2BuildModelEssayActivity) extra;
                ModelConditionItem condition = (ModelConditionItem) item;
                // A locked list (while material is generated) takes no taps.
                if (adapter.locked || condition == null) {
                    return;
                }
                // A custom row counts as empty only when its content is null or has length 0. A
                // row of spaces is not empty and is just selected.
                if (condition.isCustom && (condition.content == null || condition.content.length() == 0)) {
                    // The empty custom row asks for the child's own idea; the text comes back as
                    // RESULT_INPUT_TEXT (kind 29).
                    VoiceInputDialog.show(activity.getSupportFragmentManager(), false, 100, "你的想法...", null, null, 96);
                } else {
                    // A non-custom row, or a custom row that already has text, simply becomes the
                    // selection at its adapter position.
                    adapter.setSelectedPosition(position);
                }
                return;
            }
            case 7: {
                // Owner is the essay screen and extra is the popup. The popup is dismissed first,
                // even when there is no essay section to act on.
                Composition2ModelEssayActivity activity = (Composition2ModelEssayActivity) owner;
                ((PopupWindow) extra).dismiss();
                TextItem section = activity.essayHolder;
                if (section == null) {
                    return;
                }
                // Any position past 1, not only 2, opens the edit input.
                Composition2ModelEssayViewModel viewModel = activity.getViewModel();
                // The options are copy, rewrite and AI edit, in that order.
                if (position == 0) {
                    viewModel.copyEssay(activity, section.partNo);
                } else if (position == 1) {
                    viewModel.requestEssay(section, null);
                } else {
                    // The modification typed comes back as RESULT_INPUT_TEXT for this section.
                    VoiceInputDialog.show(activity.getSupportFragmentManager(), false, 100, "在此输入修改意见...", null, null, 96);
                }
                return;
            }
            case 8: {
                GradeSelector selector = (GradeSelector) owner;
                BottomOptionDialog dialog = (BottomOptionDialog) extra;
                // An out-of-range position, such as -1 or grades.size(), changes nothing and
                // leaves the dialog open.
                if (position < 0 || position >= selector.grades.size()) {
                    return;
                }
                // The old grade is read before it is overwritten, so onSelected gets both the old
                // and the new grade.
                GradeInfo previous = selector.selectedGrade;
                GradeInfo chosen = selector.grades.get(position);
                selector.selectedGrade = chosen;
                AppUtils2.putPref(Integer.valueOf(chosen.code), selector.gradeCodeKey);
                dialog.getAdapter().setSelectedPosition(position);
                dialog.dismiss();
                if (selector.onSelected != null) {
                    selector.onSelected.onSelected(previous, chosen);
                }
                return;
            }
            case 5: {
                // A tapped answer option of the practice is the child's answer: it is sent, and
                // the options close.
                VelroBexPracticeManager manager = (VelroBexPracticeManager) extra;
                // The item must be a String; any other tapped type fails the cast before anything
                // is sent.
                manager.getPracticeViewModel().sendMessage((String) item, null);
                manager.showOptions(false);
                return;
            }
            case 11: {
                // A word of the English history (owner the page, extra its list) is chosen or let
                // go; the practice's words and the chosen ones stay within 50.
                com.selnetix.xiaoyu.dictation.EnglishHistoryFragment page = (com.selnetix.xiaoyu.dictation.EnglishHistoryFragment) owner;
                com.selnetix.xiaoyu.data.AiWordDescInfo word = (com.selnetix.xiaoyu.data.AiWordDescInfo) ((app.dialog.TypedItem) item).payload;
                // is_hint doubles as the word's chosen mark; null counts as not chosen.
                boolean chosen = Boolean.TRUE.equals(word.is_hint());
                // The limit applies only when adding. Example: 30 practice words plus 20 chosen
                // make 50, so a new word is refused with a message showing 50 - 30 = 20. Removing
                // is always allowed.
                if (!chosen && page.selectedDictCount + page.selectedWords.size() >= 50) {
                    app.common.AppUtils.showMessage("可添加" + (50 - page.selectedDictCount) + "个单词,当前单词太多了!");
                    return;
                }
                // The mark flips first, and the word then joins or leaves the chosen list by its
                // old state, so the two stay in step.
                word.set_hint(!chosen);
                if (chosen) {
                    page.selectedWords.remove(word);
                } else {
                    page.selectedWords.add(word);
                }
                ((androidx.recyclerview.widget.RecyclerView.Adapter) extra).notifyItemChanged(position);
                // Runs after each accepted toggle, never after a refused one.
                page.updateConfirmButton();
                return;
            }
            case 13:
                // The pronunciation row of the word query screen.
                ((FenmeNiaActivity) owner).playPronunciation(view, item);
                return;
            // Extra is the list of option keys in display order; a position outside it throws
            // IndexOutOfBoundsException.
            case 14:
                // A query option (phrase / explain / sentence), by the key at the tapped index.
                ((FenmeNiaActivity) owner).queryOption((String) ((java.util.List) extra).get(position));
                return;
            // If neither owner nor extra is an OptionTarget, extra is still cast and a
            // ClassCastException follows.
            default: {
                // The screen object is the one that is not the list or popup: owner for the
                // screen-first calls, extra for the list-first ones.
                Object target = owner instanceof OptionTarget ? owner : extra;
                ((OptionTarget) target).onOptionSelected(kind, item, position);
            }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 29: {
                // Owner is the build-model screen and extra is the material adapter, the reverse
                // of kind 6.
                Composition2BuildModelEssayActivity activity = (Composition2BuildModelEssayActivity) owner;
                ModelConditionAdapter adapter = (ModelConditionAdapter) extra;
                String text = result.getString("PARAMS_STRING");
                // Trimming comes first, so input of only spaces counts as empty and changes
                // nothing.
                text = text != null ? text.trim() : null;
                if (text == null || text.length() == 0) {
                    return;
                }
                Composition2BuildModelViewModel viewModel = activity.getViewModel();
                // The text goes to the row the view model holds in contextRef, overwriting its
                // content.
                ModelConditionItem custom = viewModel.contextRef;
                custom.content = text;
                // That row's index in essayItems becomes the adapter's selection; indexOf gives -1
                // if the row is not in the list.
                int index = viewModel.essayItems.indexOf(custom);
                adapter.notifyDataSetChanged();
                adapter.setSelectedPosition(index);
                return;
            }
            case 26:
                // The login screen's agreement sheet was agreed to: the box is ticked, then the
                // code is sent (owner the agree toggle, extra the next step).
                ((Runnable) owner).run();
                ((Runnable) extra).run();
                return;
            default: {
                // Unlike taps, the forwarded item is the whole result bundle, and the position is
                // always -1.
                Object target = owner instanceof OptionTarget ? owner : extra;
                ((OptionTarget) target).onOptionSelected(kind, result, -1);
            }
        }
    }
}
