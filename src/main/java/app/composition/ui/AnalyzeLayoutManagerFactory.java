/*
 * Supplies one of three objects for the analyze activity, chosen by the index fixed at
 * construction: a linear layout manager, a CompositionAdapter2 over the view model's items, or a
 * FadeController for the tell-me button. Each call to get builds a new object from the activity's
 * current state.
 */
package app.composition.ui;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ai.practice.view.AnalyzeBinding;
import app.composition.CompositionAdapter2;
import app.composition.FadeController;
import app.navigation.NavigationHelper;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import app.callback.ValueSupplier;
import support.KotlinHelpers;

import java.util.ArrayList;

public final class AnalyzeLayoutManagerFactory implements ValueSupplier {
    public AnalyzeLayoutManagerFactory(Composition2AnalyzeActivity composition2AnalyzeActivity, int i) {
        this.index = i;
        this.activity = composition2AnalyzeActivity;
    }

    public final Composition2AnalyzeActivity activity;
    public final int index;

    @Override
    public final Object get() {
        int i = this.index;
        Composition2AnalyzeActivity composition2AnalyzeActivity = this.activity;
        // Indexes 0 and 1 pick the layout manager and the adapter. Any other value, such as 2,
        // falls through to the fade controller.
        switch (i) {
            case 0:
                NavigationHelper companion = Composition2AnalyzeActivity.companion;
                KotlinHelpers.checkNotNullParameter(composition2AnalyzeActivity, "this$0");
                // Built on the application context rather than on the activity itself.
                return new LinearLayoutManager(composition2AnalyzeActivity.getApplicationContext());
            case 1:
                NavigationHelper companion2 = Composition2AnalyzeActivity.companion;
                KotlinHelpers.checkNotNullParameter(composition2AnalyzeActivity, "this$0");
                // The adapter receives the view model's items list. The refresh collectors later
                // look up rows by index in this same list and notify this adapter.
                ArrayList items = composition2AnalyzeActivity.getViewModel().items;
                return new CompositionAdapter2(items);
            default:
                NavigationHelper companion3 = Composition2AnalyzeActivity.companion;
                KotlinHelpers.checkNotNullParameter(composition2AnalyzeActivity, "this$0");
                // getBinding must already return the inflated AnalyzeBinding when this branch
                // runs, or the cast and field read fail.
                LinearLayoutCompat btnTellMe = ((AnalyzeBinding) composition2AnalyzeActivity.getBinding()).btnTellMe;
                KotlinHelpers.checkNotNullExpressionValue(btnTellMe, "btnTellMe");
                // The fade range comes from DefaultConfig: offset 0 up to 100 dp in pixels.
                DefaultConfig defaultConfig = new DefaultConfig(0);
                return new FadeController(btnTellMe, defaultConfig);
        }
    }
}
