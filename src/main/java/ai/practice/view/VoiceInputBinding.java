/*
 * Holds direct references to the views of one inflated multifunction input layout, so callers
 * reach each view without repeated lookups. The inflate overloads inflate the layout, attach it to
 * a parent when asked, and pass the new root to bind. bind looks up every required child by ID in
 * a fixed order and either builds the binding or throws. The object has no state beyond its final
 * fields, so it is tied to the one view tree it was bound from, and each new inflation needs a new
 * binding.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.NestedScrollTextView;
import com.selnetix.xiaoyu.view.VolumeView;

/**
 * Binding of the text-or-voice input dialog: text input with its voice and confirm buttons, and the voice panel (background, animation, recognised text, hint, volume, close and confirm).
 */
public final class VoiceInputBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view it is given to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnCloseVoice;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView btnConfirmVoice;

    @NonNull
    public final AppCompatTextView btnVoice;

    @NonNull
    public final AppCompatEditText etInput;

    /** The same view as etInput, under the name other callers use. */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LottieAnimationView lavVoice;

    @NonNull
    public final NestedScrollTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvVoiceHint;

    @NonNull
    public final NestedScrollTextView tvVoiceText;

    @NonNull
    public final View viewVoiceBg;

    @NonNull
    public final VolumeView viewVoiceVolume;

    /**
     * Stores every argument as given, with no null check; bind is the path that guarantees none is
     * null, so a direct caller must ensure that itself.
     */
    public VoiceInputBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnCloseVoice, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView btnConfirmVoice, @NonNull AppCompatTextView btnVoice, @NonNull AppCompatEditText etInput, @NonNull LottieAnimationView lavVoice, @NonNull NestedScrollTextView tvMessage, @NonNull AppCompatTextView tvVoiceHint, @NonNull NestedScrollTextView tvVoiceText, @NonNull View viewVoiceBg, @NonNull VolumeView viewVoiceVolume) {
        this.root = root;
        this.btnCloseVoice = btnCloseVoice;
        this.btnConfirm = btnConfirm;
        this.btnConfirmVoice = btnConfirmVoice;
        this.btnVoice = btnVoice;
        this.etInput = etInput;
        // Filled from the etInput argument rather than from a separate parameter, so both fields
        // always refer to the same object and text set through one is seen through the other.
        this.editText = etInput;
        this.lavVoice = lavVoice;
        this.tvMessage = tvMessage;
        this.tvVoiceHint = tvVoiceHint;
        this.tvVoiceText = tvVoiceText;
        this.viewVoiceBg = viewVoiceBg;
        this.viewVoiceVolume = viewVoiceVolume;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Typed as View to meet the ViewBinding contract, though the object returned is the
        // ConstraintLayout stored above.
        return root;
    }

    @NonNull
    public static VoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the root and nothing
        // is attached; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates app_dialog_fragment_multifunction_input and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static VoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes attachToRoot as false even when attaching, so the parent's layout params still
        // apply while inflate returns the new root and not the parent; bind needs the layout's own
        // root.
        View root = inflater.inflate(R.layout.app_dialog_fragment_multifunction_input, parent, false);
        if (attachToParent) {
            // Attaching separately, after inflation, keeps the root handed to bind the inflated
            // layout rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated app_dialog_fragment_multifunction_input; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static VoiceInputBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after any break it names the view that was not
        // found; it is declared outside the labeled block so the error message can use it.
        int id = R.id.btn_close_voice;
        // Labeled block: a missing view breaks out to the throw below it, and the complete case
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            // Each lookup is cast to its expected class; a null result passes the cast, but a view
            // of another type under this ID would throw ClassCastException rather than the
            // missing-view error.
            AppCompatImageView btnCloseVoice = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnCloseVoice == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.btn_confirm_voice;
            AppCompatTextView btnConfirmVoice = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnConfirmVoice == null) {
                break missingId;
            }
            id = R.id.btn_voice;
            AppCompatTextView btnVoice = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnVoice == null) {
                break missingId;
            }
            id = R.id.et_input;
            AppCompatEditText etInput = (AppCompatEditText) ViewBindingUtils.findChildViewById(id, rootView);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.lav_voice;
            LottieAnimationView lavVoice = (LottieAnimationView) ViewBindingUtils.findChildViewById(id, rootView);
            if (lavVoice == null) {
                break missingId;
            }
            id = R.id.tv_message;
            NestedScrollTextView tvMessage = (NestedScrollTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_voice_hint;
            AppCompatTextView tvVoiceHint = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvVoiceHint == null) {
                break missingId;
            }
            id = R.id.tv_voice_text;
            NestedScrollTextView tvVoiceText = (NestedScrollTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvVoiceText == null) {
                break missingId;
            }
            id = R.id.view_voice_bg;
            // No cast here, so the background is bound as a plain View and any view type under
            // this ID is accepted.
            View viewVoiceBg = ViewBindingUtils.findChildViewById(id, rootView);
            if (viewVoiceBg == null) {
                break missingId;
            }
            id = R.id.view_voice_volume;
            VolumeView viewVoiceVolume = (VolumeView) ViewBindingUtils.findChildViewById(id, rootView);
            if (viewVoiceVolume == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded.
            return new VoiceInputBinding((ConstraintLayout) rootView, btnCloseVoice, btnConfirm, btnConfirmVoice, btnVoice, etInput, lavVoice, tvMessage, tvVoiceHint, tvVoiceText, viewVoiceBg, viewVoiceVolume);
        }
        // getResourceName turns the failing ID into its package:type/entry form, so the message
        // names the layout's ID, for example one ending in id/btn_voice when that lookup failed.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull return of bind and both
        // inflate overloads true on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
