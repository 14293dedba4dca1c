package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drametro.wheelpicker.view.WheelView;

/**
 * Holds a ConstraintLayout root with a start button and a wheel picker view; b returns the root layout.
 */
public final class WheelBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView btnStart;
    
    @NonNull
    public final WheelView wheelView;

    public WheelBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final AppCompatTextView btnStart, 
            @NonNull final WheelView wheelView) {
        this.rootLayout = rootLayout;
        this.btnStart = btnStart;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
