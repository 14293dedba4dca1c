/*
 * Click callback for one of the three gender options: kind picks the option, and a() stores the
 * matching gender code in the fragment and restyles the option list. Kind 0 stores 1 and
 * highlights index 0, kind 1 stores 2 and index 1, and any other kind stores 0 and highlights
 * index 2.
 */
package app.account.ui;

import java.util.ArrayList;
import kotlin.Unit;

public final class GenderOptionClickAction implements B5.a_2 {
    public final UserGenderFragment fragment;
    /**
     * The list the fragment built, ordered boy, girl, secrecy; the highlight indices below refer
     * to this order.
     */
    public final ArrayList options;

    public GenderOptionClickAction(UserGenderFragment fragment, ArrayList options, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ArrayList options = this.options;
        UserGenderFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultOption = UserGenderFragment.DEFAULT_OPTION;
                w1.a_2.o(fragment, "this$0");
                w1.a_2.o(options, "$options");
                fragment.gender = 1;
                fragment.selectGender(0, options);
                return unit;
            case 1:
                int defaultOption2 = UserGenderFragment.DEFAULT_OPTION;
                w1.a_2.o(fragment, "this$0");
                w1.a_2.o(options, "$options");
                fragment.gender = 2;
                fragment.selectGender(1, options);
                return unit;
            default:
                int defaultOption3 = UserGenderFragment.DEFAULT_OPTION;
                w1.a_2.o(fragment, "this$0");
                w1.a_2.o(options, "$options");
                // The default branch serves kind 2, the secrecy option; code 0 equals the value
                // the fragment starts with.
                fragment.gender = 0;
                fragment.selectGender(2, options);
                return unit;
        }
    }

    public final int kind;
}
