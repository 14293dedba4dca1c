package androidx.activity;

import result.ResultRegistry;

/** The activity-result registry of a component activity. */
public final class ComponentResultRegistry extends ResultRegistry {
}
