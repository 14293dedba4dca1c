/*
 * Creates the settings screen's view binding from a LayoutInflater. It inflates the layout
 * unattached, then resolves sixteen child views by id, one after another, and any absent view
 * aborts with an exception that names it. The order of the lookups only decides which missing view
 * gets reported first. INSTANCE is the single shared function object, and callers reach it through
 * the Function1 interface.
 */
package app.settings.version;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppActivitySettingBinding;

import kotlin.jvm.functions.Function1;
import support.KotlinSupport;
import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class SettingActivityInflater extends FunctionReference implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state between calls. The constructor
     * arguments record the binding class and the inflate method name and signature for the
     * FunctionReference base.
     */
    public static final SettingActivityInflater INSTANCE = new SettingActivityInflater(1, AppActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivitySettingBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // This rejects a null inflater with the name p0 before any inflation is attempted, so a
        // null argument never reaches layoutInflater.inflate.
        KotlinSupport.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given and attachment is off, so the returned root has no parent yet, and
        // layout parameters from a container are not applied here.
        View inflate = layoutInflater.inflate(R$layout.app_activity_setting, null, false);
        // Each step below reassigns i before its lookup. Because of this, i identifies the failing
        // id whenever control falls out of the nested ifs.
        int i = R$id.btn_agreement;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        if (appCompatTextView != null) {
            i = R$id.btn_feedback;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
            if (appCompatTextView2 != null) {
                i = R$id.btn_personal_list;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                if (appCompatTextView3 != null) {
                    i = R$id.btn_privacy;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                    if (appCompatTextView4 != null) {
                        i = R$id.btn_record_info;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                        if (appCompatTextView5 != null) {
                            i = R$id.btn_record_info2;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                            if (appCompatTextView6 != null) {
                                i = R$id.btn_speed;
                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                if (appCompatTextView7 != null) {
                                    i = R$id.btn_third_list;
                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                    if (appCompatTextView8 != null) {
                                        i = R$id.btn_timbre;
                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                        if (appCompatTextView9 != null) {
                                            i = R$id.btn_version;
                                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                            if (appCompatTextView10 != null) {
                                                i = R$id.tv_about_title;
                                                AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                                if (appCompatTextView11 != null) {
                                                    i = R$id.tv_speed_value;
                                                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                                    if (appCompatTextView12 != null) {
                                                        i = R$id.tv_timbre_value;
                                                        AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                                        if (appCompatTextView13 != null) {
                                                            i = R$id.tv_version_value;
                                                            AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                                            if (appCompatTextView14 != null) {
                                                                i = R$id.tv_voice_title;
                                                                AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                                                if (appCompatTextView15 != null) {
                                                                    i = R$id.view_bg_about;
                                                                    // The two background entries are looked up as plain
                                                                    // View rather than AppCompatTextView, so any view
                                                                    // type at these ids satisfies the check.
                                                                    View findChildViewById = ViewBindingUtils.findChildViewById(i, inflate);
                                                                    if (findChildViewById != null) {
                                                                        i = R$id.view_bg_voice;
                                                                        View findChildViewById2 = ViewBindingUtils.findChildViewById(i, inflate);
                                                                        if (findChildViewById2 != null) {
                                                                            // This constructor runs only after all sixteen
                                                                            // lookups returned non-null views. The root is cast
                                                                            // to ConstraintLayout, so the layout file must keep
                                                                            // that root type or a ClassCastException follows.
                                                                            return new AppActivitySettingBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView7, appCompatTextView8, appCompatTextView10, appCompatTextView12, appCompatTextView13, appCompatTextView14, findChildViewById, findChildViewById2);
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
        // This throw is the single exit for every failed lookup. For instance, if btn_privacy is
        // absent, the earlier lookups succeed, i is left at R$id.btn_privacy, and the exception
        // message ends with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SettingActivityInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
