/*
 * Shows practice board messages in a RecyclerView, picking a row layout from each message's type.
 * getItemViewType reads the type from the message at a position, onCreateViewHolder inflates and
 * sets up a holder for that type, and onBindViewHolder fills the holder by checking its class. The
 * two text bubble rows share applyBubbleColor, which reuses or builds a rounded GradientDrawable
 * sized by cornerRadius. wrapEnabled is read at bind time, so changing it only affects rows bound
 * after the change.
 */
package app.practice.upload;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.method.BaseMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.BubbleBinding;
import ai.practice.view.CaptionBinding;
import ai.practice.view.FrameIconBinding;
import ai.practice.view.FrameTextBinding;
import binding.LatexBubbleBinding;
import ai.practice.view.PlainTextBinding;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.SelectableListAdapter;
import app.dialog.SpaceViewHolder;
import app.practice.DisplayUtils;
import app.events.AppHost;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AiPracticeBoardAdapter extends SelectableListAdapter {
    /**
     * When true, both bubble row kinds bind with width -1 (MATCH_PARENT) whatever the message's
     * newline flag says; when false only a newline of TRUE gives full width, and anything else
     * gets -2 (WRAP_CONTENT).
     */
    public boolean wrapEnabled;
    /**
     * 30dp converted to pixels once in the constructor; it rounds both the bubble backgrounds and
     * the white word row background.
     */
    public final float cornerRadius;

    public AiPracticeBoardAdapter(ArrayList dataList) {
        super(dataList);
        this.cornerRadius = AppUtils.dpToPxFloat(30f);
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here arrives in onCreateViewHolder as its type, so a null message
        // gives 0 and lands in the final SpaceViewHolder branch.
        AiPracticeBroadMessage message = (AiPracticeBroadMessage) s5.o_2.k0(position, this.items);
        return message != null ? message.getType() : 0;
    }

    /**
     * A color of 0 is taken as "no color" and leaves the background as it is, so fully transparent
     * cannot be set through this method. An existing GradientDrawable only gets its color changed,
     * which keeps its corners when a recycled row is rebound; any other background, or none, is
     * replaced by a new drawable rounded with cornerRadius.
     */
    public final void applyBubbleColor(int color, LinearLayoutCompat view) {
        if (color == 0) {
            return;
        }
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (drawable == null) {
            GradientDrawable newDrawable = new GradientDrawable();
            newDrawable.setCornerRadius(cornerRadius);
            newDrawable.setColor(color);
            view.setBackground(newDrawable);
        } else {
            drawable.setColor(color);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppCompatTextView messageView;
        LinearLayoutCompat layoutMessage;
        AiPracticeBroadMessage message = (AiPracticeBroadMessage) s5.o_2.k0(position, this.items);
        if (message == null) {
            return;
        }
        // Each holder class is made for exactly one type in onCreateViewHolder: SpacerViewHolder
        // for 99, FooterViewHolder for 5, HeaderViewHolder for 4, LoadingViewHolder for 1,
        // BlankViewHolder for 3 and BoardPictureHolder for 2. LineViewHolder and SpaceViewHolder
        // rows get no binding.
        if (holder instanceof SpacerViewHolder) {
            ((PlainTextBinding) ((SpacerViewHolder) holder).binding).rootText.setText(message.getTitle());
        } else if (holder instanceof FooterViewHolder) {
            ((CaptionBinding) ((FooterViewHolder) holder).binding).captionText.setText(message.getTitle());
        } else if (holder instanceof HeaderViewHolder) {
            LatexBubbleBinding latexBubbleBinding = (LatexBubbleBinding) ((HeaderViewHolder) holder).binding;
            // getNewline is compared with Boolean.TRUE, so a null flag counts as false; the width
            // is set on the existing layout params on every bind because holders are recycled.
            latexBubbleBinding.rootFrame.getLayoutParams().width = this.wrapEnabled || Intrinsics.areEqual(message.getNewline(), Boolean.TRUE) ? -1 : -2;
            // A null or empty title hides the view with 8 (GONE) so it takes no space; otherwise 0
            // (VISIBLE) is set again, since a recycled view may have been hidden before.
            if (message.getTitle() == null || message.getTitle().length() == 0) {
                AppCompatTextView titleView = latexBubbleBinding.tvTitle;
                titleView.setVisibility(8);
            } else {
                AppCompatTextView titleView = latexBubbleBinding.tvTitle;
                titleView.setVisibility(0);
                titleView.setText(message.getTitle());
                titleView.setTextColor(message.getTextColor());
            }
            if (message.getMessage() == null || message.getMessage().length() == 0) {
                messageView = latexBubbleBinding.tvMessage;
                messageView.setVisibility(8);
            } else {
                messageView = latexBubbleBinding.tvMessage;
                messageView.setVisibility(0);
                messageView.setText(message.getMessage());
                messageView.setTextColor(message.getTextColor());
            }
            // The background colour goes on the message layout, not the outer frame, so the bubble
            // alone is tinted.
            layoutMessage = latexBubbleBinding.layoutMessage;
            applyBubbleColor(message.getBgColor(), layoutMessage);
        } else if (holder instanceof LoadingViewHolder) {
            // Same steps as the LaTeX bubble above, on the plain title-and-message layout.
            BubbleBinding bubbleBinding = (BubbleBinding) ((LoadingViewHolder) holder).binding;
            bubbleBinding.rootFrame.getLayoutParams().width = this.wrapEnabled || Intrinsics.areEqual(message.getNewline(), Boolean.TRUE) ? -1 : -2;
            if (message.getTitle() == null || message.getTitle().length() == 0) {
                AppCompatTextView titleView = bubbleBinding.tvTitle;
                titleView.setVisibility(8);
            } else {
                AppCompatTextView titleView = bubbleBinding.tvTitle;
                titleView.setVisibility(0);
                titleView.setText(message.getTitle());
                titleView.setTextColor(message.getTextColor());
            }
            if (message.getMessage() == null || message.getMessage().length() == 0) {
                messageView = bubbleBinding.tvMessage;
                messageView.setVisibility(8);
            } else {
                messageView = bubbleBinding.tvMessage;
                messageView.setVisibility(0);
                messageView.setText(message.getMessage());
                messageView.setTextColor(message.getTextColor());
            }
            layoutMessage = bubbleBinding.layoutMessage;
            applyBubbleColor(message.getBgColor(), layoutMessage);
        } else if (holder instanceof BlankViewHolder) {
            // The word row shows the message title; the message body is not used for this type.
            AppCompatTextView wordView = ((FrameTextBinding) ((BlankViewHolder) holder).binding).textView;
            wordView.setText(message.getTitle());
        } else if (holder instanceof BoardPictureHolder) {
            // The holder's own corner radius and the url are handed to ViewUtils.loadRoundedImage
            // together with the icon view.
            ViewUtils.loadRoundedImage(((BoardPictureHolder) holder).cornerRadius, 4, ((FrameIconBinding) ((BoardPictureHolder) holder).binding).iconView, message.getUrl());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // id is updated before each lookup, so if any required view comes back null the exception
        // below names that view.
        if (type == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_ai_practice_board_title_msg, viewGroup, false);
            int id = R.id.layout_message;
            LinearLayoutCompat layoutMessage = (LinearLayoutCompat) b_2.p(id, view);
            if (layoutMessage != null) {
                id = R.id.tv_message;
                AppCompatTextView tvMessage = (AppCompatTextView) b_2.p(id, view);
                if (tvMessage != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(id, view);
                    if (tvTitle != null) {
                        return new LoadingViewHolder(new BubbleBinding((FrameLayout) view, layoutMessage, tvMessage, tvTitle));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else if (type == 2) {
            // Picture rows build their own view inside BoardPictureHolder from the parent.
            return new BoardPictureHolder(viewGroup);
        } else {
            if (type == 3) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_ai_practice_board_english_word, viewGroup, false);
                AppCompatTextView tvWord = (AppCompatTextView) b_2.p(R.id.tv_word, view);
                if (tvWord != null) {
                    RecyclerView.ViewHolder holder = new BlankViewHolder(new FrameTextBinding((FrameLayout) view, tvWord));
                    // The word text gets the font from DisplayUtils.applySongFont and a rounded
                    // background in -1, which as an ARGB int is opaque white.
                    DisplayUtils.applySongFont(((FrameTextBinding) ((BlankViewHolder) holder).binding).textView);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(this.cornerRadius);
                    gradientDrawable.setColor(-1);
                    holder.itemView.setBackground(gradientDrawable);
                    return holder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_word)));
            } else if (type == 4) {
                // Type 4 uses the LaTeX layout with the same three required views as type 1, plus
                // padding and line spacing set once at creation.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_ai_practice_board_latex, viewGroup, false);
                int id = R.id.layout_message;
                LinearLayoutCompat layoutMessage = (LinearLayoutCompat) b_2.p(id, view);
                if (layoutMessage != null) {
                    id = R.id.tv_message;
                    AppCompatTextView tvMessage = (AppCompatTextView) b_2.p(id, view);
                    if (tvMessage != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(id, view);
                        if (tvTitle != null) {
                            HeaderViewHolder holder = new HeaderViewHolder(new LatexBubbleBinding((FrameLayout) view, layoutMessage, tvMessage, tvTitle));
                            LatexBubbleBinding latexBubbleBinding = (LatexBubbleBinding) holder.binding;
                            AppCompatTextView messageView = latexBubbleBinding.tvMessage;
                            // Centre each text line vertically within a 50dp row.
                            float rowHeight = AppUtils.dpToPxFloat(50f);
                            Paint.FontMetrics fontMetrics = messageView.getPaint().getFontMetrics();
                            // ascent is negative, so descent minus ascent is the full text height.
                            // For example at 3x density the row is 150px; with a text height of
                            // 60px, spacing is (150 - 60) / 2 = 45px.
                            float textHeight = fontMetrics.descent - fontMetrics.ascent;
                            float spacing = 0f;
                            // If the row height is not positive, spacing stays 0 and no padding or
                            // extra spacing is added.
                            if (rowHeight > 0f) {
                                spacing = (rowHeight - textHeight) / 2;
                            }
                            int paddingLeft = messageView.getPaddingLeft();
                            // The cast truncates, so 45.7px of spacing gives 45px of top and
                            // bottom padding while the line spacing keeps the fractional value.
                            int verticalPadding = (int) spacing;
                            messageView.setPadding(paddingLeft, verticalPadding, messageView.getPaddingRight(), verticalPadding);
                            // The extra spacing is added between lines while the multiplier of 1
                            // leaves the normal line height as is, so each wrapped line is spaced
                            // like the first.
                            messageView.setLineSpacing(spacing, 1f);
                            latexBubbleBinding.tvMessage.setMovementMethod(new BaseMovementMethod());
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            } else if (type == 5) {
                AppCompatTextView tipView = (AppCompatTextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_ai_practice_board_tip, viewGroup, false);
                if (tipView == null) {
                    throw new NullPointerException("rootView");
                }
                RecyclerView.ViewHolder holder = new FooterViewHolder(new CaptionBinding(tipView));
                float screenWidth = AppHost.screenWidth;
                // Above a screen width of 375 the tip text grows with the width, capped at 18sp.
                // For example 414 gives 414 / 375 * 14 = 15.46sp and 500 gives 18.67, clipped to
                // 18; at 375 or less it stays at 14sp.
                boolean isScaleEnabled = screenWidth > 375.0f;
                // The first argument of setTextSize below, 2, is TypedValue.COMPLEX_UNIT_SP, so
                // these values are in scaled pixels.
                float min = isScaleEnabled ? Math.min((screenWidth / 375.0f) * 14f, 18f) : 14f;
                ((CaptionBinding) ((FooterViewHolder) holder).binding).captionText.setTextSize(2, min);
                return holder;
            } else if (type == 98) {
                // Type 98 rows are built by LineViewHolder with 0 and are not touched in
                // onBindViewHolder.
                return new LineViewHolder(viewGroup, 0);
            } else {
                if (type == 99) {
                    AppCompatTextView footerView = (AppCompatTextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_ai_practice_board_footer, viewGroup, false);
                    if (footerView == null) {
                        throw new NullPointerException("rootView");
                    }
                    return new SpacerViewHolder(new PlainTextBinding(footerView));
                }
                // Any other type, including the 0 given for a null message, gets an empty
                // SpaceViewHolder.
                Context context = viewGroup.getContext();
                return new SpaceViewHolder(context);
            }
        }
    }
}
