/*
 * A suspendable block tied to a PracticeSelectViewModel that, when run, calls goBack on it. d
 * casts its first argument to TextbookItem, builds a copy through create and runs invokeSuspend at
 * once with l_2.a.
 */
package app.capture;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;

import B5.p_2;

import r1.j_2;
import r5.l_2;
import u5.f_2;
import w5.h_2;

public final class ViewModelCallbackContinuation extends h_2 implements p_2 {
    public final PracticeSelectViewModel viewModel;

    public ViewModelCallbackContinuation(PracticeSelectViewModel practiceSelectViewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = practiceSelectViewModel;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new ViewModelCallbackContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // The TextbookItem only has to pass the cast; the new block keeps nothing from it.
        ViewModelCallbackContinuation viewModelCallbackContinuation = (ViewModelCallbackContinuation) create((TextbookItem) obj, (f_2) obj2);
        l_2 unit = l_2.a;
        viewModelCallbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2.F(obj);
        this.viewModel.goBack();
        return l_2.a;
    }
}
