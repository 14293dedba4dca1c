/*
 * Holds the developer tools screen's views: a scrolling root, ten option rows that are each a
 * nested ShareExtraLayoutBinding, and the version text. The constructor only stores what it is
 * given. getRoot() returns the NestedScrollView, which is the view to place in a container.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ai.practice.view.ShareExtraLayoutBinding;

/**
 * Views of the develop-tools screen (app_fragment_debug_utils): the version line and one option
 * row (title, content, option button, switch) per tool; FragmentDebugUtilsInflater builds it.
 */
public final class AppFragmentDebugUtilsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    /**
     * Each layout field is a whole nested binding rather than a single view, so a row's child
     * views are reached through that binding's own fields.
     */
    @NonNull
    public final ShareExtraLayoutBinding layoutAppJump;
    @NonNull
    public final ShareExtraLayoutBinding layoutAppLog;
    @NonNull
    public final ShareExtraLayoutBinding layoutAsrLog;
    @NonNull
    public final ShareExtraLayoutBinding layoutDrawFaceBox;
    @NonNull
    public final ShareExtraLayoutBinding layoutFuncTest;
    @NonNull
    public final ShareExtraLayoutBinding layoutHostType;
    @NonNull
    public final ShareExtraLayoutBinding layoutNetworkProxy;
    @NonNull
    public final ShareExtraLayoutBinding layoutPractice;
    @NonNull
    public final ShareExtraLayoutBinding layoutScan;
    @NonNull
    public final ShareExtraLayoutBinding layoutTtsLog;
    @NonNull
    public final AppCompatTextView tvAppCode;

    /**
     * Ten parameters of the same type arrive in a row here. A swapped pair compiles and shows one
     * tool's controls under another tool's name, so keep this order in step with whatever builds
     * the binding.
     */
    public AppFragmentDebugUtilsBinding(@NonNull NestedScrollView root, @NonNull ShareExtraLayoutBinding layoutAppJump,
            @NonNull ShareExtraLayoutBinding layoutAppLog, @NonNull ShareExtraLayoutBinding layoutAsrLog,
            @NonNull ShareExtraLayoutBinding layoutDrawFaceBox, @NonNull ShareExtraLayoutBinding layoutFuncTest,
            @NonNull ShareExtraLayoutBinding layoutHostType, @NonNull ShareExtraLayoutBinding layoutNetworkProxy,
            @NonNull ShareExtraLayoutBinding layoutPractice, @NonNull ShareExtraLayoutBinding layoutScan,
            @NonNull ShareExtraLayoutBinding layoutTtsLog, @NonNull AppCompatTextView tvAppCode) {
        this.root = root;
        this.layoutAppJump = layoutAppJump;
        this.layoutAppLog = layoutAppLog;
        this.layoutAsrLog = layoutAsrLog;
        this.layoutDrawFaceBox = layoutDrawFaceBox;
        this.layoutFuncTest = layoutFuncTest;
        this.layoutHostType = layoutHostType;
        this.layoutNetworkProxy = layoutNetworkProxy;
        this.layoutPractice = layoutPractice;
        this.layoutScan = layoutScan;
        this.layoutTtsLog = layoutTtsLog;
        this.tvAppCode = tvAppCode;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Implements ViewBinding's getRoot(), unlike most bindings in this package, which expose
        // their root through b().
        return root;
    }
}
