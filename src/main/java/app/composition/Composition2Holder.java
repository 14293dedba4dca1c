/*
 * Adds no fields or methods, so building it from the parent gives exactly a
 * Composition2PartHolder. Any change to part binding affects both row types.
 */
package app.composition;

import android.view.ViewGroup;

/**
 * The part row of a corrected composition (view type 10): the same row as a part of the analysis
 * list (Composition2PartHolder binds types 3 and 10); the adapter gives it extra vertical padding.
 */
public final class Composition2Holder extends Composition2PartHolder {
    public Composition2Holder(ViewGroup parent) {
        super(parent);
    }
}
