/*
 * Builds the word row of the textbook list. bindWord inflates the word layout and collects its
 * views into a TextbookUnitWordBinding. The constructor then sets up two nested character lists:
 * one for the writing chart and one for the word table. Each nested RecyclerView gets its own
 * TextbookCharAdapter with a fixed colour pair. The content adapter refills them through
 * writeAdapter and wordAdapter on every bind. The holder keeps these adapters for its lifetime, so
 * when the outer list reuses it, the same adapters stay and only their items are replaced.
 */
package app.textbook.select;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingViewHolder;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import databinding.TextbookUnitWordBinding;

import text.StringUtils;

public final class WordViewHolder extends BindingViewHolder {
    /**
     * Backs rvWriteContent and receives the entry's writing chart list when the row is bound.
     */
    public final TextbookCharAdapter writeAdapter;
    /**
     * Backs rvWordContent and receives the entry's word list when the row is bound.
     */
    public final TextbookCharAdapter wordAdapter;

    public WordViewHolder(ViewGroup viewGroup) {
        // bindWord is static because it runs inside the super call, before any instance field
        // exists.
        super(bindWord(viewGroup));
        // Each adapter gets two colour ints parsed by Color.parseColor. The writing chart and the
        // word table each have their own pair.
        this.writeAdapter = new TextbookCharAdapter(Color.parseColor("#04ABF1"), Color.parseColor("#E6F8FF"));
        TextbookCharAdapter textbookCharAdapter = new TextbookCharAdapter(Color.parseColor("#85D487"), Color.parseColor("#E9FFE9"));
        this.wordAdapter = textbookCharAdapter;
        TextbookUnitWordBinding textbookUnitWordBinding = (TextbookUnitWordBinding) this.binding;
        // Item animators are off on both nested lists, so replacing their items on rebind takes
        // effect without animation.
        textbookUnitWordBinding.rvWriteContent.setItemAnimator(null);
        textbookUnitWordBinding.rvWriteContent.setAdapter(this.writeAdapter);
        RecyclerView rvWordContent = textbookUnitWordBinding.rvWordContent;
        rvWordContent.setItemAnimator(null);
        // The local reference is the same object stored in wordAdapter.
        rvWordContent.setAdapter(textbookCharAdapter);
    }

    /**
     * Requires every listed view id to be present in the inflated word layout. The first lookup
     * that returns null ends the method with a NullPointerException naming that id.
     */
    private static TextbookUnitWordBinding bindWord(ViewGroup viewGroup) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View view = StringUtils.inflaterOf(viewGroup, "parent").inflate(R$layout.app_item_textbook_unit_word, viewGroup, false);
        // missingId is reassigned before each lookup, so the throw after the nest reports exactly
        // the view that was absent. For example, if btn_select_all and group_word are found but
        // group_write is not, missingId still holds R$id.group_write when control falls through.
        int missingId = R$id.btn_select_all;
        View btnSelectAll = b_2.p(R$id.btn_select_all, view);
        if (btnSelectAll != null) {
            missingId = R$id.group_word;
            Group groupWord = (Group) b_2.p(R$id.group_word, view);
            if (groupWord != null) {
                missingId = R$id.group_write;
                Group groupWrite = (Group) b_2.p(R$id.group_write, view);
                if (groupWrite != null) {
                    missingId = R$id.iv_select_all;
                    AppCompatImageView ivSelectAll = (AppCompatImageView) b_2.p(R$id.iv_select_all, view);
                    if (ivSelectAll != null) {
                        missingId = R$id.iv_select_word;
                        AppCompatImageView ivSelectWord = (AppCompatImageView) b_2.p(R$id.iv_select_word, view);
                        if (ivSelectWord != null) {
                            missingId = R$id.iv_select_write;
                            AppCompatImageView ivSelectWrite = (AppCompatImageView) b_2.p(R$id.iv_select_write, view);
                            if (ivSelectWrite != null) {
                                missingId = R$id.rv_word_content;
                                RecyclerView rvWordContent = (RecyclerView) b_2.p(R$id.rv_word_content, view);
                                if (rvWordContent != null) {
                                    missingId = R$id.rv_write_content;
                                    RecyclerView rvWriteContent = (RecyclerView) b_2.p(R$id.rv_write_content, view);
                                    if (rvWriteContent != null) {
                                        // Both Space views must be present, but neither is passed
                                        // to the binding.
                                        missingId = R$id.space_word_table;
                                        Space spaceWordTable = (Space) b_2.p(R$id.space_word_table, view);
                                        if (spaceWordTable != null) {
                                            missingId = R$id.space_write_table;
                                            Space spaceWriteTable = (Space) b_2.p(R$id.space_write_table, view);
                                            if (spaceWriteTable != null) {
                                                missingId = R$id.tv_number;
                                                AppCompatTextView tvNumber = (AppCompatTextView) b_2.p(R$id.tv_number, view);
                                                if (tvNumber != null) {
                                                    missingId = R$id.tv_tag;
                                                    AppCompatTextView tvTag = (AppCompatTextView) b_2.p(R$id.tv_tag, view);
                                                    if (tvTag != null) {
                                                        missingId = R$id.tv_title;
                                                        AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(R$id.tv_title, view);
                                                        if (tvTitle != null) {
                                                            missingId = R$id.tv_word_table;
                                                            AppCompatTextView tvWordTable = (AppCompatTextView) b_2.p(R$id.tv_word_table, view);
                                                            if (tvWordTable != null) {
                                                                missingId = R$id.tv_write_table;
                                                                AppCompatTextView tvWriteTable = (AppCompatTextView) b_2.p(R$id.tv_write_table, view);
                                                                if (tvWriteTable != null) {
                                                                    missingId = R$id.view_bg_select_word;
                                                                    View viewBgSelectWord = b_2.p(R$id.view_bg_select_word, view);
                                                                    if (viewBgSelectWord != null) {
                                                                        missingId = R$id.view_bg_select_write;
                                                                        View viewBgSelectWrite = b_2.p(R$id.view_bg_select_write, view);
                                                                        if (viewBgSelectWrite != null) {
                                                                            missingId = R$id.view_bottom_line;
                                                                            View viewBottomLine = b_2.p(R$id.view_bottom_line, view);
                                                                            if (viewBottomLine != null) {
                                                                                missingId = R$id.view_mask;
                                                                                View viewMask = b_2.p(R$id.view_mask, view);
                                                                                if (viewMask != null) {
                                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                                    // with another root type would throw
                                                                                    // ClassCastException here.
                                                                                    return new TextbookUnitWordBinding((ConstraintLayout) view, btnSelectAll, groupWord, groupWrite, ivSelectAll, ivSelectWord, ivSelectWrite, rvWordContent, rvWriteContent, tvNumber, tvTag, tvTitle, tvWordTable, tvWriteTable, viewBgSelectWord, viewBgSelectWrite, viewBottomLine, viewMask);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup in the nest returned null. getResourceName turns missingId
        // into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
