/*
 * Stores the views of a picture-analysis block, so the code that fills it can set each analysis
 * text and the attention list directly. The constructor keeps every argument as given, with no
 * lookup or null check. The caller therefore decides whether root and layoutAnalyze are one view.
 * b() returns root, the view to attach.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the layout_picture block of app_item_composition2_analyze_picture: the analysis
 * texts (title, theme, keyword, type, structure), the attention list and the careful-title row.
 * The block is its own root and also the analysis container.
 */
public final class HeaderBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final ConstraintLayout layoutAnalyze;

    public final RecyclerView recyclerView;

    public final AppCompatTextView keyword;

    public final AppCompatTextView structure;

    public final AppCompatTextView theme;

    public final AppCompatTextView type;

    public final AppCompatTextView holder;

    public final AppCompatTextView careful;

    public final AppCompatTextView title;

    /**
     * The ten arguments are stored in the order of the fields. Several neighbouring parameters
     * share the AppCompatTextView type, for example keyword and structure, so a caller that swaps
     * them still compiles and shows each text in the other's place. The argument order must follow
     * the layout's views.
     */
    public HeaderBinding(ConstraintLayout root, ConstraintLayout layoutAnalyze, RecyclerView recyclerView, AppCompatTextView keyword, AppCompatTextView structure, AppCompatTextView theme, AppCompatTextView type, AppCompatTextView holder, AppCompatTextView careful, AppCompatTextView title) {
        this.root = root;
        this.layoutAnalyze = layoutAnalyze;
        this.recyclerView = recyclerView;
        this.keyword = keyword;
        this.structure = structure;
        this.theme = theme;
        this.type = type;
        this.holder = holder;
        this.careful = careful;
        this.title = title;
    }

    @Override
    public View b() {
        return root;
    }
}
