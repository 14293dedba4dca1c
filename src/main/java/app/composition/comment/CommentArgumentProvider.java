/*
 * Supplies one of several values for CompositionCommentFragment on demand, chosen by the kind
 * number given at construction. Kinds 0 to 3 read the fragment's argument bundle. Kinds 4 and 5
 * build the list adapter and the layout manager. Any other kind asks the shared FragmentViewModel
 * to go back. The fragment reads kinds 0 to 5 through LazyValue fields and uses kind 6 as the
 * click handler for the top bar's left icon.
 */
package app.composition.comment;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ValueSupplier;
import app.composition.CompositionAdapter2;

import com.selnetix.xiaoyu.common.utils.FragmentViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CommentArgumentProvider implements ValueSupplier {
    /**
     * Selects what get returns: 0 type, 1 id, 2 scene, 3 boolean flag, 4 adapter, 5 layout
     * manager, anything else go back.
     */
    public final int kind;
    public final CompositionCommentFragment fragment;

    public CommentArgumentProvider(CompositionCommentFragment compositionCommentFragment, int i) {
        this.kind = i;
        this.fragment = compositionCommentFragment;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int kind = this.kind;
        // The default when the fragment has no arguments or the key is absent, so kinds 0 to 2
        // never return null; onViewCreated treats this empty result as invalid input.
        String value = "";
        CompositionCommentFragment compositionCommentFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    BaseBundle arguments = compositionCommentFragment.getArguments();
                    if (arguments != null) {
                        // The fragment uses this value both to pick the title ("review" or
                        // "rewrite") and as the third argument when it starts a session.
                        String string = arguments.getString("PARAMS_TYPE");
                        if (string != null) {
                            value = string;
                        }
                    }
                    return value;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    BaseBundle arguments = compositionCommentFragment.getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("PARAMS_ID");
                        if (string != null) {
                            value = string;
                        }
                    }
                    return value;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    BaseBundle arguments = compositionCommentFragment.getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("PARAMS_SCENE");
                        if (string != null) {
                            value = string;
                        }
                    }
                    return value;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    Bundle arguments = compositionCommentFragment.getArguments();
                    // A missing bundle and a missing key both give false, which sends
                    // onViewCreated down the startStreamChat path.
                    return arguments != null ? arguments.getBoolean("PARAMS_BOOLEAN") : false;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    // Built over the comment view model's pendingItems, the same list that
                    // CommentStatusUpdater and RightTextVisibilityUpdater walk.
                    ArrayList pendingItems = compositionCommentFragment.getViewModel().pendingItems;
                    return new CompositionAdapter2(pendingItems);
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    // requireActivity throws if the fragment is not attached, so this kind must be
                    // read only after attachment; onViewCreated is where the fragment first reads
                    // it.
                    return new LinearLayoutManager(compositionCommentFragment.requireActivity().getApplicationContext());
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(compositionCommentFragment, "this$0");
                    ((FragmentViewModel) compositionCommentFragment.viewModel$delegate.getValue()).goBack();
                    return Unit.INSTANCE;
                }
        }
    }
}
