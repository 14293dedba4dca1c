/*
 * Builds the build-model screen's view binding. It inflates the layout, looks up each child view
 * by id in a fixed order, and returns a DetailBinding holding the root and the views it takes.
 * Lookup stops at the first id that finds nothing. The shared id variable then still holds that
 * id, and the error message turns it into a resource name. The single INSTANCE lets the screen
 * pass this around as a one-argument function of a LayoutInflater.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.DetailBinding;

public final class CompositionBuildModelBindingInflater extends C5.i_2 implements B5.l_2 {
   /**
    * The arity 1 matches invoke's single LayoutInflater argument.
    */
   public static final CompositionBuildModelBindingInflater INSTANCE = new CompositionBuildModelBindingInflater(1, DetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityComposition2BuildModelBinding;", 0);

   public CompositionBuildModelBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // Inflates the build-model layout and binds every required child view; the first missing one is reported by its resource name.
   @Override
   public Object invoke(Object arg) {
      LayoutInflater inflater = (LayoutInflater)arg;
      w1.a_2.o(inflater, "p0");
      // A null parent with attach false returns the layout's own root, unattached and without
      // parent layout params.
      View root = inflater.inflate(R.layout.app_activity_composition2_build_model, (ViewGroup)null, false);
      // id is reassigned before each lookup so that, on any failure, it names the view that was
      // missing.
      int id = R.id.btn_confirm;
      // Each lookup searches only under root. The cast expects the declared widget class, so a
      // view of another class fails with ClassCastException rather than the missing-view message.
      AppCompatTextView btnConfirm = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
      if (btnConfirm != null) {
         id = R.id.btn_max_count;
         AppCompatTextView btnMaxCount = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
         if (btnMaxCount != null) {
            id = R.id.btn_min_count;
            AppCompatTextView btnMinCount = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
            if (btnMinCount != null) {
               id = R.id.btn_rebuild;
               AppCompatTextView btnRebuild = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
               if (btnRebuild != null) {
                  id = R.id.rv_options;
                  RecyclerView rvOptions = (RecyclerView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                  if (rvOptions != null) {
                     id = R.id.tv_building;
                     AppCompatTextView tvBuilding = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                     if (tvBuilding != null) {
                        id = R.id.tv_count_title;
                        AppCompatTextView tvCountTitle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                        if (tvCountTitle != null) {
                           id = R.id.tv_title;
                           AppCompatTextView tvTitle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                           if (tvTitle != null) {
                              id = R.id.tv_to;
                              AppCompatTextView tvTo = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                              if (tvTo != null) {
                                 id = R.id.tv_unit;
                                 AppCompatTextView tvUnit = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                 if (tvUnit != null) {
                                    id = R.id.view_top_line;
                                    // Needed only as a plain View, so any view class satisfies it.
                                    View viewTopLine = com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                    if (viewTopLine != null) {
                                       // Root is cast to ConstraintLayout, so the layout's top
                                       // element must be one.
                                       return new DetailBinding((ConstraintLayout)root, btnConfirm, btnMaxCount, btnMinCount, btnRebuild, rvOptions, tvBuilding, tvTitle, viewTopLine);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. Example: if btn_confirm and btn_max_count exist
      // but btn_min_count does not, id holds R.id.btn_min_count, and getResourceName gives its
      // full package:id/btn_min_count form for the message.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
