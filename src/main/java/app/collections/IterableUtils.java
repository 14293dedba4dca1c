/*
 * Adds nothing of its own; every helper is inherited from CollectionUtils. The protected
 * constructor limits creation to subclasses and this package.
 */
package app.collections;

import collections.CollectionUtils;

/** Kotlin iterable helpers under the name LessonLoader imports; shares collections.CollectionUtils. */
public class IterableUtils extends CollectionUtils {
    protected IterableUtils() {
    }
}
