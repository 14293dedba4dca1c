/*
 * Adds only a public constructor that passes kind unchanged to the superclass.
 */
package app.activityresult.contracts;

/** Contract of a camera photo into a content Uri (kind 1: AndroidX TakePicture): h.b_2 under this name. */
public final class UriResultContract extends h.b_2 {

    public UriResultContract(int kind) {
        super(kind);
    }
}
