/*
 * A stateless singleton that inflates the confirm layout and wraps its root with the input field
 * and the clear and create buttons in a binding.
 */
package imitating;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ai.practice.view.ImitatingSentenceConfirmBinding;
import com.selnetix.xiaoyu.res.R;
import kotlin.jvm.functions.Function1;

/** Binding factory of the sentence-imitation confirm screen (layout app_activity_imitating_sentence_confirm). */
public final class ImitatingSentenceFactory implements Function1<LayoutInflater, ImitatingSentenceConfirmBinding> {
    public static final ImitatingSentenceFactory INSTANCE = new ImitatingSentenceFactory();

    private ImitatingSentenceFactory() {
    }

    @Override
    public ImitatingSentenceConfirmBinding invoke(LayoutInflater inflater) {
        // A null parent and false leave the root detached, for the binding's user to attach.
        View root = inflater.inflate(R.layout.app_activity_imitating_sentence_confirm, null, false);
        // The field must be an AppCompatEditText in the layout, or the cast throws.
        return new ImitatingSentenceConfirmBinding(root, (AppCompatEditText) root.findViewById(R.id.et_input),
                root.findViewById(R.id.btn_clear), root.findViewById(R.id.btn_create));
    }
}
