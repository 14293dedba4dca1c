/*
 * Builds the add-task dialog's view binding. AddHomeTaskDialogFragment passes the shared INSTANCE
 * to its base class, and invoke inflates the layout, checks that the four buttons and the title
 * are present, and wraps the root and the buttons in AppDialogFragmentAddHomeTaskBinding.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppDialogFragmentAddHomeTaskBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class AddHomeTaskBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * The single instance in use; the constructor arguments (arity 1, the binding class, a method
     * name and a signature) describe the binding's inflate method that this object stands for.
     */
    public static final AddHomeTaskBindingInflater INSTANCE = new AddHomeTaskBindingInflater(1, AppDialogFragmentAddHomeTaskBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAddHomeTaskBinding;", 0);

    public AddHomeTaskBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View view = layoutInflater.inflate(R$layout.app_dialog_fragment_add_home_task, null, false);
        // Binds the layout's views by id; a missing view is reported by its resource name.
        int id = R$id.btn_func1;
        AppCompatTextView btnFunc1 = (AppCompatTextView) b_2.p(id, view);
        if (btnFunc1 != null) {
            id = R$id.btn_func2;
            AppCompatTextView btnFunc2 = (AppCompatTextView) b_2.p(id, view);
            if (btnFunc2 != null) {
                id = R$id.btn_func3;
                AppCompatTextView btnFunc3 = (AppCompatTextView) b_2.p(id, view);
                if (btnFunc3 != null) {
                    id = R$id.btn_func4;
                    AppCompatTextView btnFunc4 = (AppCompatTextView) b_2.p(id, view);
                    if (btnFunc4 != null) {
                        id = R$id.tv_title;
                        // The title is only checked for presence; the binding keeps just the root
                        // and the four buttons.
                        if ((AppCompatTextView) b_2.p(id, view) != null) {
                            return new AppDialogFragmentAddHomeTaskBinding((ConstraintLayout) view, btnFunc1, btnFunc2, btnFunc3, btnFunc4);
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null, so if btn_func3 is absent the
        // message names btn_func3 and the later ids are never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
