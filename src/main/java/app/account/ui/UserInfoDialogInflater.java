/*
 * Inflates the user-info dialog layout and builds a PinyinBinding from its views, as a
 * one-argument function object that takes a LayoutInflater. INSTANCE is the shared instance. Its
 * signature string ties it to the binding's inflate method, and the constructor passes that data
 * to FunctionReference.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import ai.practice.view.PinyinBinding;
import kotlin.jvm.internal.Intrinsics;
import app.reflect.FunctionReference;

public final class UserInfoDialogInflater extends FunctionReference implements Function1 {

    public static final UserInfoDialogInflater INSTANCE = new UserInfoDialogInflater(1, PinyinBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentUserInfoBinding;", 0);

    public UserInfoDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater)obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is inflated with no parent and not attached, so the caller decides where it
        // goes.
        View viewInflate = p0.inflate(R$layout.app_dialog_fragment_user_info, null, false);
        // i is set to each view id just before that lookup, so when any lookup gives null the
        // chain stops and i still holds the id that failed.
        int i = R$id.btn_confirm;
        AppCompatTextView btnConfirm = (AppCompatTextView)b_2.p(i, viewInflate);
        if (btnConfirm != null) {
            i = R$id.iv_avatar;
            AppCompatImageView ivAvatar = (AppCompatImageView)b_2.p(i, viewInflate);
            if (ivAvatar != null) {
                i = R$id.rv_pinyin_value;
                RecyclerView rvPinyinValue = (RecyclerView)b_2.p(i, viewInflate);
                if (rvPinyinValue != null) {
                    i = R$id.space_avatar;
                    Space spaceAvatar = (Space)b_2.p(i, viewInflate);
                    if (spaceAvatar != null) {
                        i = R$id.tv_grade_value;
                        AppCompatTextView tvGradeValue =
                            (AppCompatTextView)b_2.p(i, viewInflate);
                        if (tvGradeValue != null) {
                            i = R$id.tv_name_value;
                            AppCompatEditText tvNameValue =
                                (AppCompatEditText)b_2.p(i, viewInflate);
                            if (tvNameValue != null) {
                                i = R$id.tv_pinyin_label;
                                AppCompatTextView tvPinyinLabel =
                                    (AppCompatTextView)b_2.p(i, viewInflate);
                                if (tvPinyinLabel != null) {
                                    i = R$id.tv_title;
                                    AppCompatTextView tvTitle = (AppCompatTextView)b_2.p(i, viewInflate);
                                    if (tvTitle != null) {
                                        i = R$id.view_pinyin_empty;
                                        View viewPinyinEmpty = b_2.p(i, viewInflate);
                                        if (viewPinyinEmpty != null) {
                                            // The root must be a ConstraintLayout, or the cast
                                            // throws. The space, pinyin label and title views must
                                            // exist for the chain to reach this point, even though
                                            // they are not passed to the binding.
                                            return new PinyinBinding(
                                                (ConstraintLayout)viewInflate, btnConfirm, ivAvatar,
                                                rvPinyinValue, tvGradeValue, tvNameValue,
                                                viewPinyinEmpty);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the error from the id still in i. For example, a null result for tv_grade_value
        // stops the chain with i equal to R$id.tv_grade_value, so the message names that resource.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
