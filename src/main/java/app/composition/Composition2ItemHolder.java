/*
 * Binds one row of a composition list in one of two layouts, chosen by viewType. A viewType of 1
 * inflates the record layout; any other value inflates the model-essay layout and wires its four
 * buttons to Composition2ClickHandler instances. bind forwards to bindItem, which fills the views
 * only when the item's own viewType matches the layout (34 for essays, 36 for records). The two dp
 * fields are reused per layout: in essays they are the content text's bottom padding, in records
 * the top margin.
 */
package app.composition;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.DataViewHolder;
import app.dialog.TypedItem;

import databinding.AppItemComposition2ModelEssayBinding;
import databinding.AppItemComposition2RecordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class Composition2ItemHolder extends DataViewHolder {
    public final int viewType;
    /**
     * The defaults of 4dp and 12dp apply to record rows; the constructor raises them to 10dp and
     * 50dp for essay rows, so each field means a different size per layout.
     */
    public int topMargin = AppUtils.dpToPx(4.0f);
    public int paddingBottom = AppUtils.dpToPx(12.0f);

    public Composition2ItemHolder(ViewGroup viewGroup, int viewType) {
        // The inflater is picked from the viewType argument, so the binding's type is fixed for
        // the holder's lifetime: AppItemComposition2RecordBinding for 1,
        // AppItemComposition2ModelEssayBinding for anything else.
        super(viewGroup, viewType != 1 ? Composition2ModelEssayInflater.INSTANCE : Composition2RecordInflater.INSTANCE);
        this.viewType = viewType;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Click handlers are attached only to essay rows. The ids 0 to 3 given to btnOption,
        // btnCopy, btnRebuild and btnModify become clickType 1 to 4 on the payload.
        if (viewType != 1) {
            this.topMargin = AppUtils.dpToPx(10.0f);
            this.paddingBottom = AppUtils.dpToPx(50.0f);
            AppItemComposition2ModelEssayBinding composition2ModelEssayBinding = (AppItemComposition2ModelEssayBinding) this.binding;
            AppCompatTextView btnOption = composition2ModelEssayBinding.btnOption;
            Intrinsics.checkNotNullExpressionValue(btnOption, "btnOption");
            ViewUtils.setOnClickListener(btnOption, new Composition2ClickHandler(this, composition2ModelEssayBinding, 0));
            AppCompatImageView btnCopy = composition2ModelEssayBinding.btnCopy;
            Intrinsics.checkNotNullExpressionValue(btnCopy, "btnCopy");
            ViewUtils.setOnClickListener(btnCopy, new Composition2ClickHandler(this, composition2ModelEssayBinding, 1));
            AppCompatTextView btnRebuild = composition2ModelEssayBinding.btnRebuild;
            Intrinsics.checkNotNullExpressionValue(btnRebuild, "btnRebuild");
            ViewUtils.setOnClickListener(btnRebuild, new Composition2ClickHandler(this, composition2ModelEssayBinding, 2));
            AppCompatTextView btnModify = composition2ModelEssayBinding.btnModify;
            Intrinsics.checkNotNullExpressionValue(btnModify, "btnModify");
            ViewUtils.setOnClickListener(btnModify, new Composition2ClickHandler(this, composition2ModelEssayBinding, 3));
        }
    }

    @Override
    public final void bind(int position, Object data) {
        // Both branches call bindItem the same way; the layout-specific work is chosen inside
        // bindItem by the holder's viewType.
        switch (this.viewType) {
            case 0:
                bindItem((TypedItem) data, position);
                break;
            default:
                bindItem((TypedItem) data, position);
                break;
        }
    }

    public final void bindItem(TypedItem item, int position) {
        Composition2PartRecord composition2PartRecord;
        Composition2PartModelEssay composition2PartModelEssay;
        ViewBinding viewBinding = this.binding;
        switch (this.viewType) {
            case 0:
                // An item of another viewType is skipped entirely, including super.bind, so the
                // row keeps showing whatever it showed before.
                if (item.viewType == 34) {
                    super.bind(position, item);
                    Object payload2 = item.payload;
                    if (payload2 instanceof Composition2PartModelEssay) {
                        composition2PartModelEssay = (Composition2PartModelEssay) payload2;
                    } else {
                        composition2PartModelEssay = null;
                    }
                    String content = composition2PartModelEssay != null ? composition2PartModelEssay.content : null;
                    // Null content and an empty string both count as empty.
                    boolean isEmpty = content == null || content.length() == 0;
                    boolean isLoading = composition2PartModelEssay != null ? composition2PartModelEssay.isLoading : false;
                    AppItemComposition2ModelEssayBinding composition2ModelEssayBinding = (AppItemComposition2ModelEssayBinding) viewBinding;
                    composition2ModelEssayBinding.tvContent.setText(composition2PartModelEssay != null ? composition2PartModelEssay.content : null);
                    AppCompatTextView tvContent = composition2ModelEssayBinding.tvContent;
                    Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                    // Visibility 0 is VISIBLE and 8 is GONE. For example, loading with empty
                    // content shows tvContent with 10dp bottom padding but hides the title and all
                    // four buttons. Finished text shows the content, title, copy, modify and
                    // rebuild, with 50dp bottom padding.
                    tvContent.setVisibility((isLoading || !isEmpty) ? 0 : 8);
                    int bottomPadding = isLoading ? this.topMargin : this.paddingBottom;
                    tvContent.setPadding(tvContent.getPaddingLeft(), tvContent.getPaddingTop(), tvContent.getPaddingRight(), bottomPadding);
                    AppCompatTextView tvTitle = composition2ModelEssayBinding.tvTitle;
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                    // `isEmpty ^ true` equals `!isEmpty`, so the title appears whenever there is
                    // content, even while loading.
                    tvTitle.setVisibility(isEmpty ^ true ? 0 : 8);
                    AppCompatImageView btnCopy = composition2ModelEssayBinding.btnCopy;
                    Intrinsics.checkNotNullExpressionValue(btnCopy, "btnCopy");
                    // Copy, modify and rebuild share one rule: they show only for finished,
                    // non-empty content.
                    btnCopy.setVisibility((isEmpty || isLoading) ? 8 : 0);
                    AppCompatTextView btnModify = composition2ModelEssayBinding.btnModify;
                    Intrinsics.checkNotNullExpressionValue(btnModify, "btnModify");
                    btnModify.setVisibility((isEmpty || isLoading) ? 8 : 0);
                    AppCompatTextView btnRebuild = composition2ModelEssayBinding.btnRebuild;
                    Intrinsics.checkNotNullExpressionValue(btnRebuild, "btnRebuild");
                    btnRebuild.setVisibility((isEmpty || isLoading) ? 8 : 0);
                    AppCompatTextView btnOption = composition2ModelEssayBinding.btnOption;
                    Intrinsics.checkNotNullExpressionValue(btnOption, "btnOption");
                    // the option button only shows while there is no content and nothing is loading
                    btnOption.setVisibility((isLoading || !isEmpty) ? 8 : 0);
                    break;
                }
                break;
            default:
                // Any holder viewType other than 0 lands here, expecting item viewType 36 and a
                // record binding.
                if (item.viewType == 36) {
                    super.bind(position, item);
                    Object payload3 = item.payload;
                    if (payload3 instanceof Composition2PartRecord) {
                        composition2PartRecord = (Composition2PartRecord) payload3;
                    } else {
                        composition2PartRecord = null;
                    }
                    AppItemComposition2RecordBinding composition2RecordBinding = (AppItemComposition2RecordBinding) viewBinding;
                    // A missing or differently typed payload sets both texts to null rather than
                    // keeping the old values.
                    composition2RecordBinding.tvTitle.setText(composition2PartRecord != null ? composition2PartRecord.title : null);
                    composition2RecordBinding.tvContent.setText(composition2PartRecord != null ? composition2PartRecord.content : null);
                    View root = composition2RecordBinding.root;
                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    // If the root's layout params are not MarginLayoutParams, or are not set, the
                    // margin step is skipped.
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams != null) {
                        // the first record gets the larger top margin
                        int margin = (composition2PartRecord != null && composition2PartRecord.index == 0) ? this.paddingBottom : this.topMargin;
                        // requestLayout runs only when the margin actually changes, so rebinding
                        // to a record with the same margin costs no extra layout pass.
                        if (marginLayoutParams.topMargin != margin) {
                            marginLayoutParams.topMargin = margin;
                            root.requestLayout();
                        }
                    }
                    break;
                }
                break;
        }
    }
}
