/*
 * Inflates the composition input layout and builds a FormBinding from it, and is used as a binding
 * factory through its shared INSTANCE. invoke inflates the layout with no parent, then checks ten
 * required child views in a fixed order. The first one found missing aborts with a
 * NullPointerException that names its resource. The binding is built only when every check passes.
 * The avatar and title views must exist, but they are not passed to the binding.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.callback.UnaryFunction;
import checks.NullChecks;
import ai.practice.view.FormBinding;
import reflect.FunctionRef;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class InputActivityBindingInflater extends FunctionRef implements UnaryFunction {
    /**
     * Shared instance. The arity, owner, name and signature given to FunctionRef describe it as a
     * one-argument reference to FormBinding's inflate method.
     */
    public static final InputActivityBindingInflater INSTANCE = new InputActivityBindingInflater(1, FormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityComposition2InputBinding;", 0);

    public InputActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        NullChecks.checkParameter((LayoutInflater) p0, "p0");
        // Inflated with a null root and attachToRoot false, so the root view comes back detached
        // and no parent is used to resolve its layout params.
        View inflate = ((LayoutInflater)p0).inflate(R.layout.app_activity_composition2_input, null, false);
        // viewId always holds the ID currently being checked, so when a check fails, the error
        // after the chain reports exactly that view.
        int viewId = R.id.btn_analyze;

        // The body never repeats, because it either returns the binding or reaches the throw. The
        // loop only serves as a block that failed checks drop out of.
        while(true) {
            AppCompatTextView analyzeButton = (AppCompatTextView) b_2.p(viewId, inflate);
            if (analyzeButton != null) {
                viewId = R.id.btn_camera;
                AppCompatTextView cameraButton = (AppCompatTextView) b_2.p(viewId, inflate);
                if (cameraButton != null) {
                    viewId = R.id.btn_model_essay;
                    AppCompatTextView modelEssayButton = (AppCompatTextView) b_2.p(viewId, inflate);
                    if (modelEssayButton != null) {
                        viewId = R.id.btn_select_grade;
                        AppCompatTextView selectGradeButton = (AppCompatTextView) b_2.p(viewId, inflate);
                        if (selectGradeButton != null) {
                            viewId = R.id.btn_voice;
                            AppCompatTextView voiceButton = (AppCompatTextView) b_2.p(viewId, inflate);
                            if (voiceButton != null) {
                                viewId = R.id.et_content;
                                AppCompatEditText contentInput = (AppCompatEditText) b_2.p(viewId, inflate);
                                if (contentInput != null) {
                                    viewId = R.id.group_confirm;
                                    Group confirmGroup = (Group) b_2.p(viewId, inflate);
                                    if (confirmGroup != null) {
                                        viewId = R.id.iv_ai_avatar;
                                        AppCompatImageView avatar = (AppCompatImageView) b_2.p(viewId, inflate);
                                        if (avatar != null) {
                                            viewId = R.id.tv_grade_value;
                                            AppCompatTextView gradeValue = (AppCompatTextView) b_2.p(viewId, inflate);
                                            if (gradeValue != null) {
                                                viewId = R.id.tv_title;
                                                AppCompatTextView title = (AppCompatTextView) b_2.p(viewId, inflate);
                                                if (title != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root element must be one, or this cast
                                                    // throws.
                                                    return new FormBinding((ConstraintLayout)inflate, analyzeButton, cameraButton, modelEssayButton, selectGradeButton, voiceButton, contentInput, confirmGroup, gradeValue);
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

            // Example: if the camera button is missing, viewId still equals R.id.btn_camera at
            // this point, and the message ends with that view's full resource name.
            String resourceName = inflate.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
