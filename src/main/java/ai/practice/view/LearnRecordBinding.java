/*
 * Binds the learn-record page, whose only required child is the record list. inflate() creates and
 * checks the layout, and b() and getRoot() return the frame root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import c2.a_2;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_fragment_learn_record: the "学习记录" page: the record list.
 */
public final class LearnRecordBinding implements a_2 {

    public final FrameLayout root;

    public final RecyclerView recordList;

    public LearnRecordBinding(FrameLayout root, RecyclerView recordList) {
        this.root = root;
        this.recordList = recordList;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates app_fragment_learn_record unattached and binds its views. */
    public static LearnRecordBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ width and height attributes are not turned
        // into layout parameters, so whoever attaches the view supplies them.
        View view = inflater.inflate(R.layout.app_fragment_learn_record, null, false);
        RecyclerView recordList = view.findViewById(R.id.record_list);
        if (recordList == null) {
            // An absent list fails at once, with the full resource name in the message, and does
            // not turn up later as a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_list)));
        }
        return new LearnRecordBinding((FrameLayout) view, recordList);
    }
}
