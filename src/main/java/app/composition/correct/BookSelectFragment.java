/*
 * One Function0 class stands for several of the correction result page's callbacks and lazy
 * factories, chosen by the kind it was built with. invoke switches on kind on every call. The
 * navigation and back kinds return Unit, while the factory kinds return a new object, so each call
 * gives a fresh layout manager, adapter or fade controller.
 */
package app.composition.correct;

import androidx.recyclerview.widget.LinearLayoutManager;

import ai.practice.view.CompositionCorrectResultBinding;
import app.composition.CompositionAdapter2;
import app.composition.FadeController;
import app.composition.ui.DefaultConfig;
import com.selnetix.xiaoyu.common.utils.FragmentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The correction result page's small actions and lazy parts (kind): 0 opens the comment page, 1 the
 * polish page, 2 makes the list's layout manager, 3 its adapter (on the view model's rows), 4 the
 * fade of the "tell me" button, 5 the back button (back to the photo screen or close).
 */
public final class BookSelectFragment implements Function0<Object> {
    public final CompositionCorrectResultFragment fragment;
    public final int kind;

    public BookSelectFragment(CompositionCorrectResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((FragmentViewModel) fragment.fragmentViewModel.getValue()).navigateTo("CompositionComment");
                return Unit.INSTANCE;
            case 1:
                ((FragmentViewModel) fragment.fragmentViewModel.getValue()).navigateTo("CompositionPolish");
                return Unit.INSTANCE;
            case 2:
                // The layout manager gets the application context, not the fragment itself.
                return new LinearLayoutManager(fragment.requireContext().getApplicationContext());
            case 3:
                return new CompositionAdapter2(fragment.getResultViewModel().items);
            case 4:
                return new FadeController(((CompositionCorrectResultBinding) fragment.getBinding()).btnTellMe, new DefaultConfig(0));
            // Every kind outside 0 to 4 lands here, so any unknown kind acts as the back button.
            default:
                fragment.restartOrFinish();
                return Unit.INSTANCE;
        }
    }
}
