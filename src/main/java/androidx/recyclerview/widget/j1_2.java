/*
 * Registry that creates a view-type mapping for each nested adapter wrapper and maps a global view
 * type back to the wrapper that owns it.
 */
package androidx.recyclerview.widget;

/**
 * Obfuscated name of ConcatAdapter's ViewTypeStorage: d(wrapper) makes the view-type lookup of one nested
 * adapter wrapper, e(globalViewType) finds the wrapper that owns a global view type.
 */
public interface j1_2 {
    i1 d(c0_2 wrapper);

    c0_2 e(int globalViewType);
}
