/*
 * sizeOrDefault returns the real size of a Collection and 10 for any other Iterable, whose size
 * cannot be read without iterating it.
 */
package app.collections;

import helpers.FileUtils;

import runtime.Checks;

import java.util.Collection;

public abstract class IterablesKt extends FileUtils {
    public static int sizeOrDefault(Iterable iterable) {
        Checks.checkParam(iterable, "<this>");
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
