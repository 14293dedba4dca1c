/*
 * Provides three values for the model-essay screen, chosen by index. Index 0 asks the view model
 * to fetch a model essay with -1 as its argument and returns the Empty singleton. Index 1 builds a
 * ModelEssayPopup whose list holds three labelled entries with icons; item clicks go to a
 * DispatchCallback bound to the activity and the popup, and the popup is returned. Any other index
 * returns a new CompositionAdapter2 over the view model's essayList.
 */
package app.composition.ui;

import app.callback.ValueSupplier;
import checks.NullChecks;
import collections.ListUtils;
import core.Empty;
import core.Pair2;
import app.dialog.SelectableListAdapter;
import app.composition.CompositionAdapter2;
import app.callback2.DispatchCallback;
import app.popup.ModelEssayPopup;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;

import java.util.List;

public final class ModelEssayAction implements ValueSupplier {
    public final int index;
    public final Composition2ModelEssayActivity activity;

    public ModelEssayAction(Composition2ModelEssayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Composition2ModelEssayActivity act = this.activity;
        switch (index) {
            case 0:
                int marker = Composition2ModelEssayActivity.MARKER;
                NullChecks.checkParameter(act, "this$0");
                act.getViewModel().fetchModelEssay(act, -1);
                break;
            case 1:
                marker = Composition2ModelEssayActivity.MARKER;
                NullChecks.checkParameter(act, "this$0");
                final ModelEssayPopup modelEssayPopup = new ModelEssayPopup(act);
                // The order of this list is the order in which the entries sit in the popup's
                // adapter: copy, rewrite, then AI edit.
                List items = ListUtils.listOf(new Pair2[]{
                        new Pair2("复制", R.drawable.app_ic_copy_black),
                        new Pair2("重写", R.drawable.app_ic_restart_black),
                        new Pair2("AI修改", R.drawable.app_ic_pen_black)
                });
                SelectableListAdapter adapter = modelEssayPopup.adapter;
                adapter.setItems(items);
                adapter.setItemClickListener(new DispatchCallback(7, act, modelEssayPopup));
                return modelEssayPopup;

            default:
                marker = Composition2ModelEssayActivity.MARKER;
                NullChecks.checkParameter(act, "this$0");
                return new CompositionAdapter2(act.getViewModel().essayList);
        }

        // Reached only from case 0, since the other cases return their own objects.
        return Empty.INSTANCE;
    }
}
