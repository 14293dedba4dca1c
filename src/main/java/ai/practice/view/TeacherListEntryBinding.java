/*
 * Binds a list-entry layout rooted in a LinearLayoutCompat with a title text view and a
 * RecyclerView, under generic names and the tvTitle and rvList names. inflate builds the tree from
 * app_item_home_teacher_list_entry, resolves each required child by id and fails with a
 * NullPointerException naming any missing id. b() returns the root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

public final class TeacherListEntryBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final RecyclerView listRecyclerView;
    
    @NonNull
    public final AppCompatTextView titleText;

    /** The title and the list under the names the home tab's holders read them by. */
    public final AppCompatTextView tvTitle;
    public final RecyclerView rvList;

    /**
     * Parameters come title first, root second and list last, which differs from the field order.
     */
    public TeacherListEntryBinding(@NonNull final AppCompatTextView titleText, 
            @NonNull final LinearLayoutCompat rootLayout, 
            @NonNull final RecyclerView listRecyclerView) {
        this.rootLayout = rootLayout;
        this.listRecyclerView = listRecyclerView;
        this.titleText = titleText;
        this.tvTitle = titleText;
        this.rvList = listRecyclerView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }

    @NonNull
    public static TeacherListEntryBinding inflate(@NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup parent) {
        // attachToRoot is false, so the new view is not added to parent; parent only supplies
        // layout parameters, and adding the view is left to the caller.
        final View view = inflater.inflate(R.layout.app_item_home_teacher_list_entry, parent, false);
        final int id_listRecyclerView = R.id.rv_list;
        RecyclerView listRecyclerViewView = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(id_listRecyclerView, view);
        // rv_list is checked before tv_title, so when both are absent the error names rv_list.
        if (listRecyclerViewView == null) {
            final String missingId = view.getResources().getResourceName(id_listRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id_titleText = R.id.tv_title;
        AppCompatTextView titleTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id_titleText, view);
        if (titleTextView == null) {
            final String missingId = view.getResources().getResourceName(id_titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayoutCompat, so the layout's root element must be that type
        // or a ClassCastException follows.
        return new TeacherListEntryBinding(titleTextView, (LinearLayoutCompat) view, listRecyclerViewView);
    }
}
