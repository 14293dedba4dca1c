/*
 * Inflates the OCR scan screen layout and wraps it in an AppActivityOcrScanBinding, serving as a
 * one-argument function through its shared INSTANCE. invoke inflates the layout without a parent
 * and passes each required child id to b_2.p in a fixed order, stopping at the first null result.
 * Only some of the checked views reach the binding constructor. group_select,
 * layout_rotate_bottom, the two spaces and the status bar must be present but are dropped. When a
 * check fails, the id recorded last names the missing view in a NullPointerException.
 */
package app.ocr;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;
import com.drametro.views.StatusBar;

import B5.SingleArgFunction;
import ktreflect.FunctionReferenceBase;
import ai.practice.view.AppActivityOcrScanBinding;
import app.support.RuntimeUtils;

public final class ActivityOcrScanInflater extends FunctionReferenceBase implements SingleArgFunction {
  /**
   * Holds no state; the arguments pass arity 1, the owner class, the method name and its JVM
   * signature to FunctionReferenceBase.
   */
  public static final ActivityOcrScanInflater INSTANCE = new ActivityOcrScanInflater(1, AppActivityOcrScanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityOcrScanBinding;", 0);

  @Override // B5.SingleArgFunction
  public final Object invoke(Object obj) {
    // The single argument must be a LayoutInflater; any other type fails this cast with
    // ClassCastException.
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    RuntimeUtils.checkNotNullParameter(layoutInflater, "p0");
    // Inflating with a null root and attachToRoot false returns the layout's own root view,
    // unattached, which is later cast to ConstraintLayout.
    View inflate = layoutInflater.inflate(R$layout.app_activity_ocr_scan, null, false);
    // i always holds the id currently being checked, so when a check yields null the error path
    // after the nested blocks reports exactly that id.
    int i = R$id.btn_rotate90;
    AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R$id.btn_rotate90, inflate);
    if (appCompatTextView != null) {
        i = R$id.btn_rotate_cancel;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R$id.btn_rotate_cancel, inflate);
        if (appCompatTextView2 != null) {
            i = R$id.btn_rotate_confirm;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R$id.btn_rotate_confirm, inflate);
            if (appCompatTextView3 != null) {
                i = R$id.btn_select_all;
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(R$id.btn_select_all, inflate);
                if (appCompatTextView4 != null) {
                    i = R$id.btn_select_cancel;
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(R$id.btn_select_cancel, inflate);
                    if (appCompatTextView5 != null) {
                        i = R$id.btn_select_confirm;
                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) b_2.p(R$id.btn_select_confirm, inflate);
                        if (appCompatTextView6 != null) {
                            i = R$id.group_rotate;
                            Group group = (Group) b_2.p(R$id.group_rotate, inflate);
                            if (group != null) {
                                i = R$id.group_select;
                                // group_select only has to be present; its result is not passed to
                                // the binding.
                                if ((Group) b_2.p(R$id.group_select, inflate) != null) {
                                    i = R$id.iv_preview;
                                    OcrSelectImageView ocrSelectImageView = (OcrSelectImageView) b_2.p(R$id.iv_preview, inflate);
                                    if (ocrSelectImageView != null) {
                                        i = R$id.layout_rotate_bottom;
                                        // Like this frame layout, the two spaces and the status
                                        // bar below are checked for presence only and then
                                        // dropped.
                                        if ((FrameLayout) b_2.p(R$id.layout_rotate_bottom, inflate) != null) {
                                            i = R$id.space_bottom;
                                            if ((Space) b_2.p(R$id.space_bottom, inflate) != null) {
                                                i = R$id.space_top;
                                                if ((Space) b_2.p(R$id.space_top, inflate) != null) {
                                                    i = R$id.status_bar;
                                                    if ((StatusBar) b_2.p(R$id.status_bar, inflate) != null) {
                                                        i = R$id.tv_rotate_tip;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) b_2.p(R$id.tv_rotate_tip, inflate);
                                                        if (appCompatTextView7 != null) {
                                                            i = R$id.tv_select_title;
                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) b_2.p(R$id.tv_select_title, inflate);
                                                            if (appCompatTextView8 != null) {
                                                                // Every required view was found; the root is cast to
                                                                // ConstraintLayout, so a layout whose root is
                                                                // another type throws ClassCastException here.
                                                                return new AppActivityOcrScanBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, group, ocrSelectImageView, appCompatTextView7, appCompatTextView8);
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
    // Reached only when a check returned null; for example, if btn_select_all is missing, i equals
    // R$id.btn_select_all and the message ends with that id's full resource name.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Forwards the function-reference description unchanged to FunctionReferenceBase; INSTANCE is
   * built through this constructor.
   */
  public ActivityOcrScanInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
