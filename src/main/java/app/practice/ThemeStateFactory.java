/*
 * Builds an EmptyLeadingMarginSpan from the configuration's i5.f_2 value and an integer level read
 * from props through i5.e_2.d.
 */
package app.practice;

public final class ThemeStateFactory implements h5.h_2 {
    @Override
    public final Object a(h5.b_2 configuration, androidx.lifecycle.D_2 props) {
        i5.f_2 theme = configuration.a;
        int level = ((Number) i5.e_2.d.a(props)).intValue();
        return new EmptyLeadingMarginSpan(theme, level);
    }
}
