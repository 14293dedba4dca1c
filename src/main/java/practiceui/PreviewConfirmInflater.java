/*
 * A stateless one-argument Kotlin function used as a binding factory. Each invoke inflates a new
 * PreviewConfirmBinding from the given inflater, so the one shared INSTANCE can serve every
 * screen.
 */
package practiceui;

import android.view.LayoutInflater;

import binding.PreviewConfirmBinding;

import kotlin.jvm.functions.Function1;

/** Inflater of the preview confirm screen's binding (PreviewConfirmBinding.inflate), the factory PreviewConfirmActivity hands its base. */
public final class PreviewConfirmInflater implements Function1<LayoutInflater, PreviewConfirmBinding> {
    public static final PreviewConfirmInflater INSTANCE = new PreviewConfirmInflater();

    @Override
    public PreviewConfirmBinding invoke(LayoutInflater inflater) {
        return PreviewConfirmBinding.inflate(inflater);
    }
}
