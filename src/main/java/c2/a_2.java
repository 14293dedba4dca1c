/*
 * Supplies a binding's root view through b(), and getRoot() returns that same view, so
 * implementers only have to write b().
 */
package c2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Obfuscated name of androidx.viewbinding.ViewBinding: b() is the root view (also served as getRoot()).
 */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
