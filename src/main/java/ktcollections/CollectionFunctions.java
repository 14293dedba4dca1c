package ktcollections;

/** Kotlin collection helpers under the name the home files import (collections.CollectionUtils). */
public class CollectionFunctions extends collections.CollectionUtils {
}
