/*
 * A standalone LifecycleOwner whose registry is owned by this object and moved to CREATED at
 * construction; observers see only that state until lifecycleRegistry is advanced.
 */
package app.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHost implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry;

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public LifecycleHost() {
        LifecycleRegistry registry = new LifecycleRegistry(this);
        this.lifecycleRegistry = registry;
        registry.setCurrentState(Lifecycle.State.CREATED);
    }
}
