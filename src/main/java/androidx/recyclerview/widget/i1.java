/*
 * Mapping between a nested adapter's own view types and the combined adapter's global ones, with
 * one method for each direction.
 */
package androidx.recyclerview.widget;

/**
 * Obfuscated name of ConcatAdapter's ViewTypeLookup: a(localType) is the global view type of a
 * nested adapter's own view type, b(globalType) the nested adapter's view type of a global one.
 */
public interface i1 {
    int a(int localType);

    int b(int globalType);
}
