/*
 * Pairs a title text with a RecyclerView list under a LinearLayoutCompat root. The caller sets the
 * title and must give rvList an adapter and a layout manager before it shows any rows.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a result row with a title over a list of lines.
 */
public final class TitleListBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The title comes before the root here, unlike the other bindings in this package, so the
     * argument order must follow this signature.
     */
    public TitleListBinding(@NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat root, @NonNull RecyclerView rvList) {
        this.tvTitle = tvTitle;
        this.root = root;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
