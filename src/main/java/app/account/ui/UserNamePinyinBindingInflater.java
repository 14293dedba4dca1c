/*
 * Builds the binding for one nickname pinyin row. invoke() takes a LayoutInflater, a parent
 * ViewGroup and an attach flag, inflates the row layout and returns a LinearIconTextBinding over
 * its root, arrow and value views. MultiTypeAdapter uses the shared instance for its name-pinyin
 * rows.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callback.TernaryOperation;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import ai.practice.view.LinearIconTextBinding;
import app.reflect.FunctionReference;
import support.KtHelpers;

public final class UserNamePinyinBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Three-argument reference to LinearIconTextBinding.inflate, taking the inflater, parent and
     * attach flag of the usual item inflation.
     */
    public static final UserNamePinyinBindingInflater INSTANCE = new UserNamePinyinBindingInflater(3, LinearIconTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemUserNamePinyinBinding;", 0);

    public UserNamePinyinBindingInflater(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup)obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        KtHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflation always passes false and adds the view by hand when asked, so the parent
        // supplies layout params either way. When the flag is true, the parent must be non-null.
        View inflate = layoutInflater.inflate(R$layout.app_item_user_name_pinyin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i2 tracks the id under check, so the exception reports whichever of iv_arrow or tv_value
        // is missing.
        int i2 = R$id.iv_arrow;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(i2, inflate);
        if (appCompatImageView != null) {
            i2 = R$id.tv_value;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate);
            if (appCompatTextView != null) {
                return new LinearIconTextBinding((LinearLayout) inflate, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
