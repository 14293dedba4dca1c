package androidx.recyclerview.widget;

/**
 * Obfuscated name of ConcatAdapter's NestedAdapterWrapper (one nested adapter and its view-type lookup).
 */
public class c0_2 {
}
