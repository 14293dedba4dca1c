/*
 * Builds the view binding for the composition-correction input screen from a LayoutInflater, as a
 * one-argument function object that code expecting a Function1 can call. invoke inflates the
 * layout on its own, then looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When every lookup succeeds, it wraps the ConstraintLayout root and
 * eight of the found views in a CompositionCorrectInputBinding. Otherwise it throws, naming the id
 * that was not found.
 */
package app.composition.correct;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ai.practice.view.CompositionCorrectInputBinding;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

// Function reference to CompositionCorrectInputBinding.inflate(LayoutInflater).
public final class CorrectInputBindingInflater extends FunctionReference implements Function1 {
    /**
     * Single shared instance. Arity 1 matches the one argument that invoke accepts; the owner,
     * name and signature strings go to the FunctionReference base and invoke never reads them.
     */
    public static final CorrectInputBindingInflater inflater = new CorrectInputBindingInflater(1, CompositionCorrectInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCompositionCorrectInputBinding;", 0);
    /** The same inflater under the name the correction input screen reads. */
    public static final CorrectInputBindingInflater INSTANCE = inflater;

    public CorrectInputBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object p0) {
        // The cast runs before the null check. An argument that is not a LayoutInflater fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and false, the root is not attached anywhere and its layout params are
        // not resolved against a parent. The caller decides where the returned root goes.
        View rootView = layoutInflater.inflate(R.layout.app_activity_composition_correct_input, null, false);
        // This one variable is overwritten with each id just before its lookup. When a lookup
        // returns null, it still holds that id for the exception message below.
        int id_btn_camera = R.id.btn_camera;
        AppCompatTextView btnCamera = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
        if (btnCamera != null) {
            id_btn_camera = R.id.btn_select_grade;
            AppCompatTextView btnSelectGrade = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
            if (btnSelectGrade != null) {
                id_btn_camera = R.id.btn_skip;
                AppCompatTextView btnSkip = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                if (btnSkip != null) {
                    id_btn_camera = R.id.btn_take_photo;
                    AppCompatTextView btnTakePhoto = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                    if (btnTakePhoto != null) {
                        id_btn_camera = R.id.btn_voice;
                        AppCompatTextView btnVoice = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                        if (btnVoice != null) {
                            id_btn_camera = R.id.et_content;
                            AppCompatEditText etContent = (AppCompatEditText) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                            if (etContent != null) {
                                id_btn_camera = R.id.group_confirm;
                                Group groupConfirm = (Group) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                                if (groupConfirm != null) {
                                    // iv_ai_avatar and tv_title must be present for inflation to
                                    // succeed, though neither found view is passed to the binding
                                    // constructor.
                                    id_btn_camera = R.id.iv_ai_avatar;
                                    AppCompatImageView ivAiAvatar = (AppCompatImageView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                                    if (ivAiAvatar != null) {
                                        id_btn_camera = R.id.tv_grade_value;
                                        AppCompatTextView tvGradeValue = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                                        if (tvGradeValue != null) {
                                            id_btn_camera = R.id.tv_title;
                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_camera, rootView);
                                            if (tvTitle != null) {
                                                // The cast assumes the layout's root element is a
                                                // ConstraintLayout; any other root type fails here
                                                // with ClassCastException.
                                                return new CompositionCorrectInputBinding((ConstraintLayout) rootView, btnCamera, btnSelectGrade, btnSkip, btnTakePhoto, btnVoice, etContent, groupConfirm, tvGradeValue);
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
        // Reached whenever any lookup returned null. Example: if btn_camera through btn_take_photo
        // are found but btn_voice is not, the id variable holds R.id.btn_voice, and
        // getResourceName renders it in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_btn_camera)));
    }
}
