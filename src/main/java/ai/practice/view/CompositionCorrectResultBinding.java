/*
 * Holds the views of the correction result page and can build itself from the layout. inflate
 * inflates app_activity_composition_correct_result with no parent and fetches each child by ID
 * from the new root, casting each to its field's type; b then returns that root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

/**
 * View binding of the correction result page (app_activity_composition_correct_result): the list,
 * the line the selected part is matched against, the "tell me" button and the comment / polish
 * buttons of the bottom group.
 */
public final class CompositionCorrectResultBinding implements c2.a_2 {
    public final ConstraintLayout root;
    public final View anchorLine;
    public final LinearLayoutCompat btnTellMe;
    public final AppCompatTextView btnComment;
    public final AppCompatTextView btnPolish;
    public final Group groupBottom;
    public final RecyclerView rvList;

    public CompositionCorrectResultBinding(ConstraintLayout root, View anchorLine, LinearLayoutCompat btnTellMe,
            AppCompatTextView btnComment, AppCompatTextView btnPolish, Group groupBottom, RecyclerView rvList) {
        this.root = root;
        this.anchorLine = anchorLine;
        this.btnTellMe = btnTellMe;
        this.btnComment = btnComment;
        this.btnPolish = btnPolish;
        this.groupBottom = groupBottom;
        this.rvList = rvList;
    }

    @Override
    public View b() {
        return root;
    }

    public static CompositionCorrectResultBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without layout params from a
        // container; the caller must attach it.
        View root = inflater.inflate(R.layout.app_activity_composition_correct_result, null, false);
        // A missing ID puts null into that field with no error here, while a view of another type
        // makes its cast throw ClassCastException; anchor_line needs no cast because its field is
        // a plain View.
        return new CompositionCorrectResultBinding((ConstraintLayout) root,
                root.findViewById(R.id.anchor_line),
                (LinearLayoutCompat) root.findViewById(R.id.btn_tell_me),
                (AppCompatTextView) root.findViewById(R.id.btn_comment),
                (AppCompatTextView) root.findViewById(R.id.btn_polish),
                (Group) root.findViewById(R.id.group_bottom),
                (RecyclerView) root.findViewById(R.id.rv_list));
    }
}
