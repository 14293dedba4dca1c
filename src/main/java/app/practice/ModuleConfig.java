/*
 * Applies one of two setups to the builders and registries passed into its four overridden hooks,
 * chosen by variant. Variant 0 registers ThemeStateFactory for t6.k_2 and sets a float array on
 * the i5.f_2 builder. Variant 1 adds an m6.b_2 to L.f_2 and registers m6.a_2 in both registries.
 */
package app.practice;

import java.util.Collections;

public final class ModuleConfig extends h5.a_2 {
    // Selects which of the two plugin setups this instance applies
    public final int variant;

    public ModuleConfig(int variant) {
        this.variant = variant;
    }

    @Override
    public final void e(L.f_2 builder) {
        switch (this.variant) {
            case 1:
                builder.d(Collections.singleton(new m6.b_2(0)));
                return;
            default:
                return;
        }
    }

    @Override
    public final void f(androidx.lifecycle.D_2 registry) {
        switch (this.variant) {
            case 0:
                registry.a(t6.k_2.class, new ThemeStateFactory());
                return;
            default:
                // Any non-zero variant lands here, whereas e and h act only when the variant is
                // exactly 1.
                registry.a(m6.a_2.class, new l5.a_2(this, 0));
                return;
        }
    }

    @Override
    public final void g(i5.f_2 builder) {
        switch (this.variant) {
            case 0:
                // Six descending factors, 1.5 down to 0.72, replace whatever the builder's f field
                // held.
                builder.f = new float[]{1.5f, 1.29f, 1.11f, 1.0f, 0.85f, 0.72f};
                return;
            default:
                return;
        }
    }

    @Override
    public final void h(h5.e_2 registry) {
        switch (this.variant) {
            case 1:
                registry.a(m6.a_2.class, new i5.b_2(this, 1));
                return;
            default:
                return;
        }
    }
}
