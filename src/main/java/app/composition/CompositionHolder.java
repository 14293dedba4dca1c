/*
 * Serves as one list row holder whose layout is chosen by its viewType: the constructor passes the
 * inflater picked by inflaterFor to the base class, then casts the resulting binding to wire click
 * listeners for the interactive layouts. bindData is the matching switch for binding: each holder
 * type accepts exactly one TypedItem viewType, reads a typed payload from it and fills its views,
 * and a missing or differently typed payload generally clears the text to null. Holder and item
 * types use different numbers; for example, holder 2 binds items of type 9. The constructor
 * switch, inflaterFor and bindData must stay aligned, because each one casts this.binding to the
 * class that the chosen inflater builds.
 */
package app.composition;

import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AnalyzeStateBinding;
import ai.practice.view.Composition2ConditionBinding;
import ai.practice.view.ConstraintDualTextBinding;
import ai.practice.view.FrameCaptionBinding;
import ai.practice.view.FrameTextBinding2;
import ai.practice.view.FrameTextCaptionBinding;
import ai.practice.view.LinearPairBinding;
import ai.practice.view.ShowTitleBinding;
import ai.practice.view.TextItemBinding;
import ai.practice.view.TextPairSecondBinding;
import ai.practice.view.ThinkingItemBinding;

import app.accompany.ActionDispatcher;
import app.callback.TernaryOperation;
import kotlin.jvm.functions.Function3;
import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.dialog.DataViewHolder;
import app.dialog.TypedItem;
import app.practice.DisplayUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.NestedScrollTextView;

public final class CompositionHolder extends DataViewHolder {
    /**
     * Holder type 0 has no case of its own in the constructor or inflaterFor, so it uses the
     * build-item layout; in bindData it accepts items of type 6.
     */
    public static final int BASE_VIEW_TYPE = 0;
    public final int viewType;

    public CompositionHolder(ViewGroup parent, int viewType) {
        // The inflater is chosen before the base constructor runs, because the switch below casts
        // this.binding to the binding class that inflater creates; holder type and inflater choice
        // must stay paired.
        super(parent, inflaterFor(viewType));
        // Stores viewType first so bindData can later pick the branch that matches the inflated
        // layout.
        switch (this.viewType = viewType) {

            // These layouts need no click listeners.
            case 1:
            case 2:
            case 5:
            case 6:
            case 9:
                break;

            case 3: {
                AnalyzeStateBinding viewBinding = (AnalyzeStateBinding) this.binding;
                // ActionDispatcher receives a different code for each layout (19, 20, 21, 23),
                // together with the holder and its binding.
                ViewUtils.setClickListener(viewBinding.tvAnalyzeState, new ActionDispatcher(20, this, viewBinding));
                break;
            }
            case 4: {
                ShowTitleBinding viewBinding = (ShowTitleBinding) this.binding;
                // The three buttons share one listener type and are told apart by the trailing
                // index 0, 1 or 2.
                ViewUtils.setClickListener(viewBinding.btnShowTitle, new GradeItem(this, viewBinding, 0));
                ViewUtils.setClickListener(viewBinding.btnCheck, new GradeItem(this, viewBinding, 1));
                ViewUtils.setClickListener(viewBinding.btnCriteria, new GradeItem(this, viewBinding, 2));
                break;
            }
            case 7: {
                TextItemBinding viewBinding = (TextItemBinding) this.binding;
                ViewUtils.setClickListener(viewBinding.tvContent, new DispatchLambda(this, 5));
                break;
            }
            case 8: {
                FrameCaptionBinding viewBinding = (FrameCaptionBinding) this.binding;
                ViewUtils.setClickListener(viewBinding.btnOption, new ActionDispatcher(21, this, viewBinding));
                break;
            }
            case 10: {
                ThinkingItemBinding viewBinding = (ThinkingItemBinding) this.binding;
                ViewUtils.setClickListener(viewBinding.tvAnalyzeState, new ActionDispatcher(23, this, viewBinding));
                break;
            }
            // Reached for holder type 0 and for any type above 10, matching the build-item
            // inflater that inflaterFor's default chooses.
            default: {
                FrameTextBinding2 viewBinding = (FrameTextBinding2) this.binding;
                ViewUtils.setClickListener(viewBinding.btnBuild, new ActionDispatcher(19, this, viewBinding));
                break;
            }
        }
    }

    /**
     * Maps a holder type to the singleton inflater for its layout; types outside 1 to 10,
     * including 0, fall through to the build-item layout.
     */
    private static Function3 inflaterFor(int viewType) {
        return switch (viewType) {
            case 1 -> Composition2ConditionInflater.INSTANCE;
            case 2 -> CorrectEvaluateInflater.INSTANCE;
            case 3 -> ThinkingInflater.INSTANCE;
            case 4 -> ShowTitleInflater.INSTANCE;
            case 5 -> TextInflater.INSTANCE;
            case 6 -> HintItemInflater.INSTANCE;
            case 7 -> Composition2MarkdownInflater.INSTANCE;
            case 8 -> OptionTalkInflater.INSTANCE;
            case 9 -> RichTextInflater.INSTANCE;
            case 10 -> ThinkingItemInflater.INSTANCE;
            default -> BuildItemInflater.INSTANCE;
        };
    }

    /** Shows the row, or hides it by shrinking it to zero size (BindingViewHolder.setVisible). */
    public final void setItemVisible(boolean visible) {
        setVisible(visible);
    }

    /**
     * Entry point from the base holder; the super.bind calls inside bindData reach the base
     * implementation rather than this override, so there is no recursion.
     */
    @Override
    public final void bind(int position, Object data) {

        // data must be a TypedItem; any other object fails the cast.
        bindData(((TypedItem) data), position);
    }

    // Each holder only binds items whose type matches the layout it inflated.
    public final void bindData(TypedItem data, int position) {
        // Each holder type binds only one item type: holder 0 takes item type 6, 1 takes 1, 2
        // takes 9, 3 takes 8, 4 takes 7, 5 takes 0, 6 takes 37, 7 takes 4, 8 takes 33, 9 takes 35,
        // and any other holder takes 2. An item of another type is ignored entirely, super.bind
        // included, and the row keeps whatever it showed before.
        switch (viewType) {
            case 0: {
                if (data.viewType == 6) {
                    super.bind(position, data);
                }
                break;
            }
            case 1:
                if (data.viewType == 1) {
                    super.bind(position, data);
                    // A payload of another class is treated as absent, so both text fields are
                    // cleared to null.
                    Composition2Condition value = data.payload instanceof Composition2Condition
                            ? ((Composition2Condition) data.payload) : null;
                    Composition2ConditionBinding binding = (Composition2ConditionBinding) this.binding;
                    binding.tvDate.setText(value != null ? value.timeStr : null);
                    binding.tvRequirement.setText(value != null ? value.title : null);
                }
                break;
            case 2: {
                if (data.viewType == 9) {
                    super.bind(position, data);
                    Composition2Evaluate item = data.payload instanceof Composition2Evaluate ? ((Composition2Evaluate) data.payload) : null;
                    ConstraintDualTextBinding viewBinding = (ConstraintDualTextBinding) this.binding;
                    viewBinding.primaryText.setText(item != null ? item.title : null);
                    viewBinding.secondaryText.setText(item != null ? item.rank : null);
                }
                break;
            }
            case 3: {
                if (data.viewType == 8) {
                    super.bind(position, data);
                    ThinkingItem item = data.payload instanceof ThinkingItem ? ((ThinkingItem) data.payload) : null;
                    final AnalyzeStateBinding viewBinding = (AnalyzeStateBinding) this.binding;
                    // Three states: while loading, the in-progress label shows with the content
                    // anchored to the bottom; when hidden, the whole row is hidden; otherwise the
                    // finished label and the arrow show, and isSelect decides whether the content
                    // is expanded or collapsed. Loading wins over hidden when both are set.
                    if (item != null && item.isLoading) {
                        setItemVisible(true);
                        AppCompatTextView appCompatTextView = viewBinding.tvAnalyzeState;
                        appCompatTextView.setText("思考分析中...");
                        appCompatTextView.setVisibility(View.VISIBLE);
                        viewBinding.ivArrow.setVisibility(View.GONE);
                        appCompatTextView.setBackground(null);
                        viewBinding.tvAnalyzeProcess.setText(item.content);
                        viewBinding.tvAnalyzeProcess.setVisibility(View.VISIBLE);
                        // Bottom gravity anchors the content to the lower edge while loading; the
                        // expanded state below switches it back to top.
                        viewBinding.tvAnalyzeProcess.setGravity(Gravity.BOTTOM);
                    } else if (item != null && item.hidden) {
                        setItemVisible(false);
                    } else {
                        setItemVisible(true);
                        AppCompatTextView appCompatTextView = viewBinding.tvAnalyzeState;
                        appCompatTextView.setText("已思考");
                        viewBinding.ivArrow.setVisibility(View.VISIBLE);
                        if (item != null && item.isSelect) {
                            // Gravity is reset and the text scrolled to its start when leaving the
                            // bottom-anchored loading layout, so an expanded row reads from the
                            // top.
                            if (viewBinding.tvAnalyzeProcess.getGravity() != Gravity.TOP) {
                                TextView textView = viewBinding.tvAnalyzeProcess;
                                textView.setGravity(Gravity.TOP);
                                textView.scrollTo(0, 0);
                            }
                            viewBinding.tvAnalyzeProcess.setText(item.content);
                            viewBinding.tvAnalyzeProcess.setVisibility(View.VISIBLE);
                            appCompatTextView.setBackground(null);
                            // Arrow rotation tracks expansion, 180 degrees when expanded and 0
                            // when collapsed; the bordered background appears only when collapsed.
                            viewBinding.ivArrow.setRotation(180f);
                        } else {
                            NestedScrollTextView nestedScrollTextView = viewBinding.tvAnalyzeProcess;
                            nestedScrollTextView.setVisibility(View.GONE);
                            appCompatTextView.setBackgroundResource(R.drawable.rect_null_border_dcdde0_r16);
                            viewBinding.ivArrow.setRotation(0f);
                        }
                    }
                }
                break;
            }
            case 4:
                if (data.viewType == 7) {
                    super.bind(position, data);
                    Composition2Condition data2 = data.payload instanceof Composition2Condition ?
                            ((Composition2Condition) data.payload) : null;
                    ShowTitleBinding binding = (ShowTitleBinding) this.binding;
                    String str = data2 != null ? data2.content : null;
                    AppCompatTextView appCompatTextView = binding.btnShowTitle;
                    // The show-title button appears only for non-empty content; for example,
                    // content "" or null hides it.
                    appCompatTextView.setVisibility(str != null && str.length() > 0 ? View.VISIBLE : View.GONE);
                    binding.tvTitle.setText(data2 != null ? data2.title : null);
                    binding.tvDate.setText(data2 != null ? data2.timeStr : null);
                }
                break;
            case 5:
                if (data.viewType == 0) {
                    super.bind(position, data);
                    Composition2TextItem textData = data.payload instanceof Composition2TextItem ?
                            ((Composition2TextItem) data.payload) : null;
                    ((TextPairSecondBinding) this.binding).secondaryText.setText(textData != null ? textData.text : null);
                }
                break;
            case 6: {
                if (data.viewType == 37) {
                    super.bind(position, data);
                    Composition2PartHint item = data.payload instanceof Composition2PartHint
                            ? ((Composition2PartHint) data.payload) : null;
                    LinearPairBinding viewBinding = (LinearPairBinding) this.binding;
                    AppCompatTextView appCompatTextView = viewBinding.tvContent;
                    appCompatTextView.setText(item != null ? item.text : null);
                }
                break;
            }
            case 7:
                if (data.viewType == 4) {
                    super.bind(position, data);
                    TextItem markdownData = data.payload instanceof TextItem ?
                            ((TextItem) data.payload) : null;
                    TextItemBinding binding = (TextItemBinding) this.binding;
                    // Markdown text is rendered through DisplayUtils, and the early return skips
                    // the fallback; a null payload or null displayData clears the text so a reused
                    // row shows nothing stale.
                    if (markdownData != null) {
                        Spanned text = markdownData.displayData;
                        if (text != null) {
                            DisplayUtils.getInstance().render(binding.tvContent, text);
                            return;
                        }
                    }
                    binding.tvContent.setText(null);
                }
                break;
            case 8: {
                if (data.viewType == 33) {
                    super.bind(position, data);
                    PartButton item = data.payload instanceof PartButton ? ((PartButton) data.payload) : null;
                    FrameCaptionBinding viewBinding = (FrameCaptionBinding) this.binding;
                    AppCompatTextView appCompatTextView = viewBinding.btnOption;
                    appCompatTextView.setText(item != null ? item.text : null);
                }
                break;
            }
            case 9:
                if (data.viewType == 35) {
                    super.bind(position, data);
                    Composition2PartMarkdown richData = data.payload instanceof Composition2PartMarkdown ?
                            ((Composition2PartMarkdown) data.payload) : null;
                    FrameTextCaptionBinding binding = (FrameTextCaptionBinding) this.binding;
                    // Same render-or-clear pattern as holder type 7, applied to primaryText.
                    if (richData != null) {
                        Spanned displayData = richData.displayData;
                        if (displayData != null) {
                            DisplayUtils.getInstance().render(binding.primaryText, displayData);
                            return;
                        }
                    }
                    binding.primaryText.setText(null);
                }
                break;
            // Serves holder type 10, the thinking layout with a title, an avatar and spacers.
            default: {
                if (data.viewType == 2) {
                    super.bind(position, data);
                    ThinkingItem item = data.payload instanceof ThinkingItem ? ((ThinkingItem) data.payload) : null;
                    ThinkingItemBinding viewBinding = (ThinkingItemBinding) this.binding;
                    AppCompatTextView appCompatTextView = viewBinding.tvTitle;
                    appCompatTextView.setText(item != null ? item.title : null);
                    // The title view is shown only when the title is non-empty, so a null payload
                    // hides it.
                    String title = item != null ? item.title : null;
                    appCompatTextView.setVisibility(title != null && title.length() != 0
                            ? View.VISIBLE : View.GONE);
                    // Unlike holder type 3, there is no hidden state here: the avatar is shown
                    // only while loading, and every other case, including a null payload, shows
                    // the finished label.
                    if (item != null && item.isLoading) {
                        viewBinding.ivAiAvatar.setVisibility(View.VISIBLE);
                        AppCompatTextView appCompatTextView3 = viewBinding.tvAnalyzeState;
                        appCompatTextView3.setText("思考分析中...");
                        appCompatTextView3.setVisibility(View.VISIBLE);
                        viewBinding.ivArrow.setVisibility(View.GONE);
                        appCompatTextView3.setBackground(null);
                        viewBinding.tvAnalyzeProcess.setText(item.content);
                        viewBinding.tvAnalyzeProcess.setVisibility(View.VISIBLE);
                        viewBinding.tvAnalyzeProcess.setGravity(Gravity.BOTTOM);
                    } else {
                        viewBinding.ivAiAvatar.setVisibility(View.GONE);
                        AppCompatTextView appCompatTextView3 = viewBinding.tvAnalyzeState;
                        appCompatTextView3.setText("已思考");
                        viewBinding.ivArrow.setVisibility(View.VISIBLE);
                        if (item != null && item.isSelect) {
                            // Masking with TOP ignores horizontal gravity bits, so a row already
                            // at top gravity keeps its scroll position when rebound; only a switch
                            // away from bottom gravity resets the scroll to 0,0.
                            if ((viewBinding.tvAnalyzeProcess.getGravity() & Gravity.TOP) != Gravity.TOP) {
                                NestedScrollTextView nestedScrollTextView = viewBinding.tvAnalyzeProcess;
                                nestedScrollTextView.setGravity(Gravity.TOP);
                                nestedScrollTextView.scrollTo(0, 0);
                            }
                            viewBinding.tvAnalyzeProcess.setText(item.content);
                            viewBinding.tvAnalyzeProcess.setVisibility(View.VISIBLE);
                            appCompatTextView3.setBackground(null);
                            viewBinding.ivArrow.setRotation(180f);
                        } else {
                            NestedScrollTextView nestedScrollTextView = viewBinding.tvAnalyzeProcess;
                            nestedScrollTextView.setVisibility(View.GONE);
                            appCompatTextView3.setBackgroundResource(R.drawable.rect_null_border_dcdde0_r16);
                            viewBinding.ivArrow.setRotation(0f);
                        }
                    }
                    // space1 shows when either the title or the avatar is visible, and space2 only
                    // with the avatar; for example, a finished item with an empty title hides both
                    // spacers. This block reads visibilities set above, so it must stay after the
                    // state branches.
                    View space = viewBinding.space1;
                    if (appCompatTextView.getVisibility() != View.VISIBLE) {
                        space.setVisibility(viewBinding.ivAiAvatar.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        space.setVisibility(View.VISIBLE);
                    }
                    View space2 = viewBinding.space2;
                    space2.setVisibility(viewBinding.ivAiAvatar.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
    }

}
