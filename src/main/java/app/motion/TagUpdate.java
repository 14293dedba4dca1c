/*
 * Both ids are fixed at construction, so a different change needs a new TagUpdate.
 */
package app.motion;

/**
 * A tag change for a group of views: the tag id set to the current time, and the tag id cleared;
 * -1 skips either step.
 */
public final class TagUpdate {
    public final int setTagId;
    public final int clearTagId;

    public TagUpdate(int setTagId, int clearTagId) {
        this.setTagId = setTagId;
        this.clearTagId = clearTagId;
    }
}
