/*
 * A RecyclerView adapter whose layout is fixed by the mode given at construction. Mode 0 shows
 * typed composition rows. Mode 1 shows a dictation record book of section titles, entry titles,
 * word rows and record rows. Any other mode binds single-character cells, and mode 2 also sizes
 * the list by the first item's text. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder each switch on mode, so a new mode needs a branch in every one of them. In
 * modes 0 and 1, an item's TypedItem.viewType picks the holder class, and binding then dispatches
 * on the holder's runtime type.
 */
package app.composition;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ChineseTitleBinding;
import ai.practice.view.EnglishTitleBinding;
import ai.practice.view.FrameIconTextBinding;
import databinding.WordItemBinding;
import ai.practice.view.SpaceBinding;

import app.common.AppUtils;
import app.dialog.DataViewHolder;
import app.dialog.DefaultItemCallback;
import app.dialog.ItemClickAdapter;
import app.dialog.SpaceViewHolder;
import app.dialog.TypedItem;
import app.dictation.ChineseWordRowHolder;
import app.dictation.DictationRecordRowHolder;
import app.dictation.RecordBookEntryHolder;
import app.dictation.RecordBookSectionHolder;
import app.practice.ChineseLetterViewHolder;
import app.practice.ChineseWordItem;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiDictationRecordItem;
import com.selnetix.xiaoyu.dictation.ItemDiffCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionAdapter extends ItemClickAdapter {
    /**
     * Final, so one adapter instance never changes layout. Every override reads it on each call
     * instead of caching per-mode state.
     */
    public final int mode;

    /**
     * Mode 1 gets DefaultItemCallback and mode 2 gets ItemDiffCallback(9) for diffing submitted
     * lists. Any other mode, including 0, passes null to the superclass.
     */
    public CompositionAdapter(int i) {
        super(i == 1 ? new DefaultItemCallback() : i == 2 ? new ItemDiffCallback(9) : null);
        this.mode = i;
    }

    @Override
    public int getItemCount() {
        // Only mode 2 departs from the superclass count. Modes 0, 1 and all others report the
        // number of submitted items.
        switch (this.mode) {
            case 2:
                // In mode 2 the cell count is the length of the first item's text, not the number
                // of items. For example, a first item with text "你好吗" gives 3 cells, and any
                // further items are ignored. No items, a null first item or null text all give 0
                // cells.
                int itemCount = super.getItemCount();
                int i = 0;
                if (itemCount <= 0) {
                    return 0;
                }
                ChineseWordItem chineseWordItem = (ChineseWordItem) getItemOrNull(0);
                String str = chineseWordItem != null ? chineseWordItem.text : null;
                if (str != null) {
                    i = str.length();
                }
                return i;
            default:
                return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // The value returned here is what onCreateViewHolder receives. Mode 0 expects 33 to 37,
        // and mode 1 expects 11, 12, 21 or 22. Any other value becomes a spacer.
        switch (this.mode) {
            case 0:
                TypedItem typedItem = (TypedItem) getItemOrNull(i);
                // Mode 0 falls back to the superclass type when the position has no item. Mode 1
                // on the next branch casts and reads viewType directly, so it needs a non-null
                // TypedItem at every position.
                return typedItem != null ? typedItem.viewType : super.getItemViewType(i);
            case 1:
                return ((TypedItem) getItemOrNull(i)).viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DataViewHolder dataViewHolder;
        AiDictationRecordItem aiDictationRecordItem;
        switch (this.mode) {
            // Only DataViewHolder instances with an item at this position are bound. Any other
            // holder, or a missing item, leaves the view as it is.
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (holder instanceof DataViewHolder) {
                    TypedItem typedItem = (TypedItem) getItemOrNull(i);
                    if (typedItem != null) {
                        if (holder instanceof DataViewHolder) {
                            dataViewHolder = (DataViewHolder) holder;
                        } else {
                            dataViewHolder = null;
                        }
                        if (dataViewHolder != null) {
                            // The listener is set on every bind, before bind(). A recycled holder
                            // therefore always carries the adapter's current itemClickListener,
                            // not the one present when the holder was created.
                            dataViewHolder.setItemClickListener(this.itemClickListener);
                            dataViewHolder.bind(i, typedItem);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // typedItem2.payload is read in the title and row branches without a null check,
                // so mode 1 needs an item at every bound position.
                TypedItem typedItem2 = (TypedItem) getItemOrNull(i);
                // Both title holders show the payload's toString(). A null payload sets null text,
                // which a TextView displays as empty.
                if (holder instanceof RecordBookSectionHolder) {
                    TextView textView = ((ChineseTitleBinding) ((RecordBookSectionHolder) holder).binding).textView;
                    Object obj = typedItem2.payload;
                    textView.setText(obj != null ? obj.toString() : null);
                    return;
                } else if (holder instanceof RecordBookEntryHolder) {
                    TextView textView2 = ((EnglishTitleBinding) ((RecordBookEntryHolder) holder).binding).textView;
                    Object obj2 = typedItem2.payload;
                    textView2.setText(obj2 != null ? obj2.toString() : null);
                    return;
                } else {
                    // Word rows are updated only when the payload is an AiDictationRecordItem. Any
                    // other payload skips the update.
                    if (holder instanceof ChineseWordRowHolder) {
                        Object obj3 = typedItem2.payload;
                        if (obj3 instanceof AiDictationRecordItem) {
                            aiDictationRecordItem = (AiDictationRecordItem) obj3;
                        } else {
                            aiDictationRecordItem = null;
                        }
                        if (aiDictationRecordItem != null) {
                            ChineseWordRowHolder chineseWordRowHolder = (ChineseWordRowHolder) holder;
                            // The record's word goes into a ChineseWordItem with the other
                            // constructor arguments fixed. The list built from that single item
                            // replaces the nested word adapter's contents through submitItems.
                            List list = H1.r_2.L(new ChineseWordItem(aiDictationRecordItem.getWord(), 0, null, 0, 14));
                            chineseWordRowHolder.wordAdapter.submitItems(list);
                        }
                        return;
                    } else if (holder instanceof DictationRecordRowHolder) {
                        Object obj4 = typedItem2.payload;
                        AiDictationRecordItem recordItem;
                        if (obj4 instanceof AiDictationRecordItem) {
                            recordItem = (AiDictationRecordItem) obj4;
                        } else {
                            recordItem = null;
                        }
                        // The subtitle joins attr1 and attr2 with ". " only when attr1 is
                        // non-empty. For example, attr1 "n" with attr2 "apple" gives "n. apple".
                        // An empty or null attr1 with attr2 "apple" gives "apple". A null attr2
                        // contributes "" in both cases.
                        if (recordItem != null) {
                            String attr1 = recordItem.getAttr1();
                            String str = "";
                            if (attr1 != null && attr1.length() != 0) {
                                StringBuilder builder = new StringBuilder();
                                String attr11 = recordItem.getAttr1();
                                StringBuilder builder1 = builder.append(attr11 == null ? "" : attr11).append(". ");
                                String attr2 = recordItem.getAttr2();
                                if (attr2 != null) {
                                    str = attr2;
                                }
                                str = builder1.append(str).toString();
                            } else {
                                String attr2 = recordItem.getAttr2();
                                if (attr2 != null) {
                                    str = attr2;
                                }
                            }
                            DictationRecordRowHolder dictationRecordRowHolder = (DictationRecordRowHolder) holder;
                            dictationRecordRowHolder.bind(recordItem.getWord(), str);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
            default:
                // Any mode other than 0 and 1 lands here. Every cell reads the same first item and
                // shows the character taken from its text at position i. A null item, null text or
                // null character result returns without touching the recycled view.
                ChineseLetterViewHolder chineseLetterViewHolder = (ChineseLetterViewHolder) holder;
                Intrinsics.checkNotNullParameter(chineseLetterViewHolder, "holder");
                ChineseWordItem chineseWordItem = (ChineseWordItem) getItemOrNull(0);
                if (chineseWordItem != null) {
                    String str2 = chineseWordItem.text;
                    Character letter;
                    if (str2 != null && (letter = J5.k_2.D0(i, str2)) != null) {
                        char charValue = letter.charValue();
                        List list = chineseWordItem.charColors;
                        // The text colour defaults to -16777216, the ARGB int for opaque black.
                        // Otherwise it cycles through charColors by position: with three colours,
                        // position 4 uses index 4 % 3 = 1.
                        int i2 = -16777216;
                        if (list != null && (!list.isEmpty())) {
                            i2 = ((Number) list.get(i % list.size())).intValue();
                        }
                        FrameIconTextBinding frameIconTextBinding = (FrameIconTextBinding) chineseLetterViewHolder.binding;
                        ImageView imageView = frameIconTextBinding.iconView;
                        // borderColor both tints the icon and strokes the holder's background
                        // drawable. All cells of a word therefore share one border colour, while
                        // letter colours may differ.
                        int i3 = chineseWordItem.borderColor;
                        imageView.setImageTintList(ColorStateList.valueOf(i3));
                        TextView textView3 = frameIconTextBinding.textView;
                        textView3.setText(String.valueOf(charValue));
                        textView3.setTextColor(i2);
                        chineseLetterViewHolder.background.setStroke(chineseLetterViewHolder.strokeWidth, i3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // View types 33, 35 and 37 build CompositionHolder with second arguments 8, 9 and
                // 6. Types 34 and 36 build Composition2ItemHolder with 0 and 1. Every other type
                // gets a SpaceViewHolder built from the parent's context.
                if (i != 33) {
                    if (i != 34) {
                        if (i != 35) {
                            if (i != 36) {
                                if (i != 37) {
                                    Context context = viewGroup.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                    return new SpaceViewHolder(context);
                                }
                                return new CompositionHolder(viewGroup, 6);
                            }
                            return new Composition2ItemHolder(viewGroup, 1);
                        }
                        return new CompositionHolder(viewGroup, 9);
                    }
                    return new Composition2ItemHolder(viewGroup, 0);
                }
                return new CompositionHolder(viewGroup, 8);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Type 11 inflates the Chinese title into a RecordBookSectionHolder, 21 the
                // English title into a RecordBookEntryHolder, 12 creates a ChineseWordRowHolder
                // and 22 a DictationRecordRowHolder. Every other type becomes an empty Space.
                RecyclerView.ViewHolder viewHolder = null;
                if (i != 11) {
                    if (i != 12) {
                        if (i != 21) {
                            if (i != 22) {
                                Space space = SpaceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).spaceView;
                                // Only the Space's height is overridden, to 80 dp passed through
                                // AppUtils.dpToPx. Its other layout parameters come from the
                                // inflated layout.
                                space.getLayoutParams().height = AppUtils.dpToPx(80.0f);
                                viewHolder = new SpaceViewHolder(space);
                            } else {
                                // In the record book, record rows hide the remove icon (visibility
                                // 8 is GONE) and take the rect_f4f5f7_r8 background. They also get
                                // 16 dp left and right margins, applied only when the root's
                                // layout params are MarginLayoutParams.
                                DictationRecordRowHolder dictationRecordRowHolder = new DictationRecordRowHolder(viewGroup);
                                int dpToPx = AppUtils.dpToPx(16.0f);
                                WordItemBinding recordRowBinding = (WordItemBinding) dictationRecordRowHolder.binding;
                                View ivRemove = recordRowBinding.ivRemove;
                                Intrinsics.checkNotNullExpressionValue(ivRemove, "ivRemove");
                                ivRemove.setVisibility(8);
                                recordRowBinding.root.setBackgroundResource(com.selnetix.xiaoyu.common.R$drawable.rect_f4f5f7_r8);
                                ViewGroup.LayoutParams layoutParams = recordRowBinding.root.getLayoutParams();
                                ViewGroup.MarginLayoutParams layoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                                if (layoutParams2 != null) {
                                    layoutParams2.leftMargin = dpToPx;
                                    layoutParams2.rightMargin = dpToPx;
                                }
                                viewHolder = dictationRecordRowHolder;
                            }
                        } else {
                            // Both title layouts are inflated without attaching to the parent,
                            // since RecyclerView attaches holders itself. The root is itself the
                            // AppCompatTextView, so it is passed as both root and text view of the
                            // binding.
                            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_record_book_english_title, viewGroup, false);
                            if (inflate2 != null) {
                                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate2;
                                EnglishTitleBinding englishTitleBinding = new EnglishTitleBinding(appCompatTextView, appCompatTextView);
                                viewHolder = new RecordBookEntryHolder(englishTitleBinding);
                            } else {
                                throw new NullPointerException("rootView");
                            }
                        }
                    } else {
                        return new ChineseWordRowHolder(viewGroup);
                    }
                } else {
                    View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_record_book_chinese_title, viewGroup, false);
                    if (inflate3 != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate3;
                        ChineseTitleBinding chineseTitleBinding = new ChineseTitleBinding(appCompatTextView2, appCompatTextView2);
                        viewHolder = new RecordBookSectionHolder(chineseTitleBinding);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
                return viewHolder;
            default:
                // Every mode other than 0 and 1 creates letter cells, whatever view type is
                // requested.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new ChineseLetterViewHolder(viewGroup);
        }
    }
}
