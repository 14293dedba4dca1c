/*
 * Builds a UserGradeBinding from a LayoutInflater. invoke inflates the grade layout unattached,
 * then looks up nine child views by id one after another, stopping at the first null. Seven of
 * those views, plus the root ConstraintLayout, go into the binding. A missing view ends in a
 * NullPointerException naming its resource. UserGradeFragment passes INSTANCE to its base class as
 * its binding factory.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import ai.practice.view.UserGradeBinding;

public final class UserGradeBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * Single shared instance; arity 1 and the signature describe a function from LayoutInflater to
     * the binding.
     */
    public static final app.account.ui.UserGradeBindingInflater INSTANCE = 
        new app.account.ui.UserGradeBindingInflater(1, UserGradeBinding.class, "inflate", 
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentUserGradeBinding;", 
            0);

    @Override
    public final Object invoke(Object object0) {
        LayoutInflater inflater = (LayoutInflater) object0;
        w1.a_2.o(inflater, "p0");
        // Null parent with attachToRoot false, so the returned root is unattached until the
        // binding's user places it.
        View v = inflater.inflate(R$layout.app_fragment_user_grade, null, false);
        // id always holds the view being looked up, so the error names the first missing one
        int id = R$id.btn_confirm;
        AppCompatTextView view1 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
        if(view1 != null) {
            id = R$id.rv_grade1;
            RecyclerView recyclerView0 = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
            if(recyclerView0 != null) {
                id = R$id.rv_grade2;
                RecyclerView recyclerView1 = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                if(recyclerView1 != null) {
                    id = R$id.tv_desc;
                    AppCompatTextView view2 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                    if(view2 != null) {
                        id = R$id.tv_title1;
                        AppCompatTextView view3 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                        if(view3 != null) {
                            id = R$id.tv_title2;
                            AppCompatTextView view4 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                            if(view4 != null) {
                                id = R$id.tv_type1;
                                // tv_type1 and tv_type2 must exist in the layout, but their lookup
                                // results are dropped, so the binding has no fields for them.
                                if(((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v)) != null) {
                                    id = R$id.tv_type2;
                                    if(((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v)) != null) {
                                        id = R$id.view_line;
                                        // Looked up as a plain View with no cast, so any view
                                        // class with this id passes.
                                        View view5 = com.bytedance.common.wschannel.utils.b_2.p(id, v);
                                        if(view5 != null) {
                                            // Argument order: root, confirm button, both grade
                                            // lists, description, both titles, then the line view.
                                            return new UserGradeBinding(((ConstraintLayout)v), view1, recyclerView0, recyclerView1, view2, view3, view4, view5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null. For example, with rv_grade2 missing, none of
        // the six later ids are checked and the message names rv_grade2.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UserGradeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
