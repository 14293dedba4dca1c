/*
 * Binds several kinds of list rows with one adapter class. The constructor used fixes viewType,
 * which picks both the binding inflater handed to BindingListAdapter and the branch bindItem takes
 * for every row. onBindViewHolder forwards each holder to bindItem. bindItem reads the row's item
 * from the inherited items list by position, fills the binding's views and attaches an
 * ItemClickAction or ItemClickHandler tagged with a branch-specific code. Because viewType is
 * final, every row of one adapter instance uses the same layout and binding logic.
 */
package app.account.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import collections.CollectionUtils;
import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.main.HomeFunctionItem;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.composition.ui.AttentionItemBindingInflater;
import android.util.Pair;
import app.composition.correct.CorrectPhotoDescInflater;
import ai.practice.view.AppItemPopupTextIconBinding;
import ai.practice.view.CaptionPairBinding;
import ai.practice.view.ItemFunctionColorBinding;
import ai.practice.view.ItemFunctionIconBinding;
import ai.practice.view.ItemFunctionShortBinding;
import ai.practice.view.ItemHomeFunctionBinding;
import ai.practice.view.ItemTitleBinding;
import ai.practice.view.LinearIconTextBinding;
import ai.practice.view.SingleTextBinding;
import app.home2.SyncLessonCardInflater;
import app.home2.TeacherAssistanceCardBinder;
import app.home2.TeacherRecommendCardInflater;
import app.home2.TeacherSkillInflater;
import image.ImageLoader;
import app.popup.PopupOptionItemInflater;
import app.popup.PopupTextIconItemInflater;
import app.practice.DisplayUtils;
import app.practice.PracticeTypes;
import resources.ResourcesHelper;
import support.KtHelpers;
import app.fenmenia.ItemClickHandler;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends BindingListAdapter {
    // Selects the item layout and how each item is bound.
    public final int viewType;

    /**
     * Popup option list with viewType 7. Unlike the list-taking constructors, no initial list is
     * passed here.
     */
    public MultiTypeAdapter() {
        super(PopupOptionItemInflater.INSTANCE);
        this.viewType = 7;
    }

    /**
     * Name-pinyin rows with viewType 0 over the given list, inflated with
     * UserNamePinyinBindingInflater.
     */
    public MultiTypeAdapter(ArrayList arrayList) {
        super(UserNamePinyinBindingInflater.INSTANCE, arrayList);
        this.viewType = 0;
    }

    /**
     * Maps 3 to the teacher assistance card, 4 to the teacher recommendation card, 5 to the skill
     * card and 6 to the sync lesson card. Any other value, such as 2 for image rows, uses the
     * photo description inflater, and the value itself becomes viewType.
     */
    public MultiTypeAdapter(int i2) {
        super(i2 == 3 ? TeacherAssistanceCardBinder.INSTANCE : i2 == 4 ? TeacherRecommendCardInflater.INSTANCE : i2 == 5 ? TeacherSkillInflater.INSTANCE : i2 == 6 ? SyncLessonCardInflater.INSTANCE : CorrectPhotoDescInflater.photoDescInflater);
        this.viewType = i2;
    }

    /**
     * Called for every bind. Each branch copes with a null item: some skip binding entirely, while
     * others set empty text or a zero resource.
     */
    public final void bindItem(BindingViewHolder bindingViewHolder, int position) {
        List list;
        switch (this.viewType) {
            case 0:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                NamePinyinItem namePinyinItem = (NamePinyinItem) CollectionUtils.getOrNull(position, this.items);
                LinearIconTextBinding linearIconTextBinding = (LinearIconTextBinding) bindingViewHolder.binding;
                int i2 = 0;
                // Counts the choices, giving 0 when the item or its options are missing. With one
                // option the row is collapsed but disabled and the arrow hidden. Only two or more
                // options make it clickable with a visible arrow (0 is VISIBLE, 8 is GONE).
                if (!(namePinyinItem == null || (list = namePinyinItem.options) == null)) {
                    i2 = list.size();
                }
                bindingViewHolder.setCollapsed(i2 > 0);
                linearIconTextBinding.rootLayout.setEnabled(i2 > 1);
                View imageView = linearIconTextBinding.iconView;
                KtHelpers.checkNotNullExpressionValue(imageView, "ivArrow");
                imageView.setVisibility(i2 > 1 ? 0 : 8);
                linearIconTextBinding.textView.setText(namePinyinItem != null ? namePinyinItem.pinyin : null);
                LinearLayout linearLayout = linearIconTextBinding.rootLayout;
                KtHelpers.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                // The numeric last argument selects ItemClickAction's behaviour for this row kind.
                // Each branch passes its own code: 1, 14, 16, 17, 18 or 28.
                ViewUtils.setClickListener(linearLayout, new ItemClickAction(this, linearIconTextBinding, namePinyinItem, bindingViewHolder, 1));
                return;
            case 1:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                Pair pair = (Pair) CollectionUtils.getOrNull(position, this.items);
                ItemTitleBinding itemTitleBinding = (ItemTitleBinding) bindingViewHolder.binding;
                // A null pair sets both texts to null, so they are blanked rather than keeping a
                // recycled row's old values.
                itemTitleBinding.titleView.setText(pair != null ? (String) pair.first : null);
                itemTitleBinding.subtitleView.setText(pair != null ? (String) pair.second : null);
                return;
            case 2:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                String imageUrl = (String) CollectionUtils.getOrNull(position, this.items);
                // A null URL skips loading, so the recycled view keeps whatever image it last had.
                if (imageUrl != null) {
                    ImageLoader imageLoader = DisplayUtils.getService();
                    // The request is built by the same loader that then loads it into the
                    // binding's text view.
                    imageLoader.load(((SingleTextBinding) bindingViewHolder.binding).text, imageLoader.buildRequest(imageUrl));
                    return;
                }
                return;
            case 3:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                HomeFunctionItem homeFunctionItem = (HomeFunctionItem) CollectionUtils.getOrNull(position, this.items);
                if (homeFunctionItem != null) {
                    ItemHomeFunctionBinding itemHomeFunctionBinding = (ItemHomeFunctionBinding) bindingViewHolder.binding;
                    ImageView imageView2 = itemHomeFunctionBinding.iconView;
                    Integer num = homeFunctionItem.iconResId;
                    // A missing icon id falls back to 0, which clears the image instead of leaving
                    // the previous row's icon.
                    imageView2.setImageResource(num != null ? num.intValue() : 0);
                    itemHomeFunctionBinding.titleView.setText(homeFunctionItem.title);
                    itemHomeFunctionBinding.subtitleView.setText(homeFunctionItem.subtitle);
                    AppCompatTextView appCompatTextView = itemHomeFunctionBinding.tagView;
                    String tag = homeFunctionItem.tag;
                    appCompatTextView.setText(tag);
                    // The tag is hidden for null or empty text. For example, "" gives GONE and any
                    // non-empty tag gives VISIBLE.
                    appCompatTextView.setVisibility((tag == null || tag.length() == 0) ? 8 : 0);
                    ConstraintLayout constraintLayout = itemHomeFunctionBinding.rootLayout;
                    KtHelpers.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    ViewUtils.setClickListener(constraintLayout, new ItemClickAction(this, itemHomeFunctionBinding, homeFunctionItem, bindingViewHolder, 14));
                    return;
                }
                return;
            case 4:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                HomeFunctionItem homeFunctionItem2 = (HomeFunctionItem) CollectionUtils.getOrNull(position, this.items);
                if (homeFunctionItem2 != null) {
                    ItemFunctionIconBinding itemFunctionIconBinding = (ItemFunctionIconBinding) bindingViewHolder.binding;
                    itemFunctionIconBinding.subtitleView.setText(homeFunctionItem2.subtitle);
                    itemFunctionIconBinding.titleView.setText(homeFunctionItem2.title);
                    AppCompatImageView appCompatImageView2 = itemFunctionIconBinding.iconView;
                    KtHelpers.checkNotNullExpressionValue(appCompatImageView2, "ivIcon");
                    // Loads pictureUrl into the icon with the helper's default options.
                    ViewUtils.loadImage$default(0, 6, appCompatImageView2, homeFunctionItem2.pictureUrl);
                    FrameLayout frameLayout = itemFunctionIconBinding.rootLayout;
                    KtHelpers.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                    ViewUtils.setClickListener(frameLayout, new ItemClickAction(this, itemFunctionIconBinding, homeFunctionItem2, bindingViewHolder, 16));
                    return;
                }
                return;
            case 5:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                HomeFunctionItem homeFunctionItem3 = (HomeFunctionItem) CollectionUtils.getOrNull(position, this.items);
                if (homeFunctionItem3 != null) {
                    ItemFunctionShortBinding itemFunctionShortBinding = (ItemFunctionShortBinding) bindingViewHolder.binding;
                    String subtitle = homeFunctionItem3.subtitle;
                    // Subtitles longer than 6 characters are cut to 5 plus an ellipsis, so an
                    // 8-character subtitle shows as 6 characters. Subtitles of 6 or fewer
                    // characters, and null, are shown as given.
                    if (subtitle == null || subtitle.length() <= 6) {
                        itemFunctionShortBinding.subtitleView.setText(subtitle);
                    } else {
                        TextView textView = itemFunctionShortBinding.subtitleView;
                        String substring = subtitle.substring(0, 5);
                        KtHelpers.checkNotNullExpressionValue(substring, "substring(...)");
                        textView.setText(substring.concat("…"));
                    }
                    String title = homeFunctionItem3.title;
                    // Titles longer than 4 characters become 3 plus an ellipsis, so a 5-character
                    // title shows as 4; a 4-character title stays whole. The title must be
                    // non-null here, since its length is read directly.
                    if (title.length() > 4) {
                        TextView textView2 = itemFunctionShortBinding.titleView;
                        String substring2 = title.substring(0, 3);
                        KtHelpers.checkNotNullExpressionValue(substring2, "substring(...)");
                        textView2.setText(substring2.concat("…"));
                    } else {
                        itemFunctionShortBinding.titleView.setText(title);
                    }
                    AppCompatImageView appCompatImageView22 = itemFunctionShortBinding.iconView;
                    KtHelpers.checkNotNullExpressionValue(appCompatImageView22, "ivIcon");
                    ViewUtils.loadImage$default(0, 6, appCompatImageView22, homeFunctionItem3.pictureUrl);
                    FrameLayout frameLayout2 = itemFunctionShortBinding.rootLayout;
                    KtHelpers.checkNotNullExpressionValue(frameLayout2, "getRoot(...)");
                    ViewUtils.setClickListener(frameLayout2, new ItemClickAction(this, itemFunctionShortBinding, homeFunctionItem3, bindingViewHolder, 17));
                    return;
                }
                return;
            case 6:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                HomeFunctionItem homeFunctionItem4 = (HomeFunctionItem) CollectionUtils.getOrNull(position, this.items);
                if (homeFunctionItem4 != null) {
                    ItemFunctionColorBinding itemFunctionColorBinding = (ItemFunctionColorBinding) bindingViewHolder.binding;
                    AppCompatImageView appCompatImageView3 = itemFunctionColorBinding.iconView;
                    Integer num2 = homeFunctionItem4.iconResId;
                    appCompatImageView3.setImageResource(num2 != null ? num2.intValue() : 0);
                    TextView textView3 = itemFunctionColorBinding.titleView;
                    String str5 = homeFunctionItem4.title;
                    textView3.setText(str5);
                    itemFunctionColorBinding.subtitleView.setText(homeFunctionItem4.subtitle);
                    boolean isUnitPractice = PracticeTypes.isUnitPractice(homeFunctionItem4.sceneId);
                    View root = itemFunctionColorBinding.rootView;
                    Drawable background = root.getBackground();
                    // The existing background is reused when it is a GradientDrawable. Otherwise
                    // one with 16dp corners is created and attached once, so later binds of the
                    // same view only recolour it.
                    GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                    if (gradientDrawable == null) {
                        gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(AppUtils.dpToPxFloat(16.0f));
                        root.setBackground(gradientDrawable);
                    }
                    // Unit practice scenes get the e3e0fc colour; all others get ffe69d.
                    gradientDrawable.setColor(ResourcesHelper.getColor(root.getResources(), isUnitPractice ? R$color.color_e3e0fc : R$color.color_ffe69d));
                    textView3.setText(str5);
                    ViewUtils.setClickListener(root, new ItemClickAction(this, itemFunctionColorBinding, homeFunctionItem4, bindingViewHolder, 18));
                    return;
                }
                return;
            case 7:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                String item = (String) CollectionUtils.getOrNull(position, this.items);
                CaptionPairBinding captionPairBinding = (CaptionPairBinding) bindingViewHolder.binding;
                captionPairBinding.secondaryText.setText(item);
                // Both branches set background, text size and boldness, so a recycled view never
                // keeps the highlight of a previously selected row.
                if (this.selectedPosition == position) {
                    AppCompatTextView appCompatTextView2 = captionPairBinding.secondaryText;
                    appCompatTextView2.setBackgroundResource(R$drawable.rect_f4f5f7_r8);
                    appCompatTextView2.setTextSize(15.0f);
                    appCompatTextView2.getPaint().setFakeBoldText(true);
                } else {
                    AppCompatTextView appCompatTextView3 = captionPairBinding.secondaryText;
                    appCompatTextView3.setBackground(null);
                    appCompatTextView3.setTextSize(13.0f);
                    appCompatTextView3.getPaint().setFakeBoldText(false);
                }
                AppCompatTextView appCompatTextView4 = captionPairBinding.primaryText;
                KtHelpers.checkNotNullExpressionValue(appCompatTextView4, "getRoot(...)");
                // The click listener goes on primaryText, which the null-check label calls the
                // root, while the styling above goes to secondaryText.
                ViewUtils.setClickListener(appCompatTextView4, new ItemClickAction(this, captionPairBinding, item, bindingViewHolder, 28));
                return;
            default:
                KtHelpers.checkNotNullParameter(bindingViewHolder, "holder");
                Pair pair3 = (Pair) CollectionUtils.getOrNull(position, this.items);
                AppItemPopupTextIconBinding appItemPopupTextIconBinding = (AppItemPopupTextIconBinding) bindingViewHolder.binding;
                View view = appItemPopupTextIconBinding.lineView;
                KtHelpers.checkNotNullExpressionValue(view, "viewLine");
                // The divider shows above every row except the first (0 is VISIBLE, 8 is GONE).
                view.setVisibility(position != 0 ? 0 : 8);
                appItemPopupTextIconBinding.titleView.setText(pair3 != null ? (CharSequence) pair3.first : null);
                // The pair's second value is used as an icon resource id; a null pair gives 0 and
                // no icon.
                appItemPopupTextIconBinding.iconView.setImageResource(pair3 != null ? ((Number) pair3.second).intValue() : 0);
                FrameLayout frameLayout3 = appItemPopupTextIconBinding.rootView;
                KtHelpers.checkNotNullExpressionValue(frameLayout3, "getRoot(...)");
                // This branch alone uses ItemClickHandler rather than ItemClickAction.
                ViewUtils.setClickListener(frameLayout3, new ItemClickHandler(this, appItemPopupTextIconBinding, pair3, bindingViewHolder, 1));
                return;
        }
    }

    /**
     * Attention rows with viewType 1. The int only separates this overload from the single-list
     * one and is otherwise ignored.
     */
    public MultiTypeAdapter(ArrayList arrayList, int i2) {
        super(AttentionItemBindingInflater.INSTANCE, arrayList);
        this.viewType = 1;
    }

    /**
     * Popup text-and-icon rows. viewType 8 has no case of its own and is bound by the default
     * branch.
     */
    public MultiTypeAdapter(Object obj) {
        super(PopupTextIconItemInflater.INSTANCE);
        this.viewType = 8;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every case makes the same call, so the viewType branching happens only inside bindItem.
        switch (this.viewType) {
            case 0:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 1:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 2:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 3:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 4:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 5:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 6:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            case 7:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
            default:
                bindItem((BindingViewHolder) viewHolder, position);
                return;
        }
    }
}
