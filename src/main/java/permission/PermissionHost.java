/*
 * Adapts one kind of permission host, chosen by type at construction. matches tests a host and
 * remembers it when it fits, and getContext derives a Context from the remembered host. Because
 * matches writes ref, getContext answers for whichever host matched last, and only while that host
 * has not been garbage-collected.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import grant.HostAdapter;

import java.lang.ref.WeakReference;

/**
 * Permission host adapter by type: 0 an androidx Fragment, 1 an Activity, 2 a platform Fragment.
 * The last matched host is held weakly in ref.
 */
public class PermissionHost implements HostAdapter {
    public final int type;
    /**
     * Starts empty, so getContext returns null until a host matches.
     */
    public WeakReference ref = new WeakReference(null);

    public PermissionHost(int type) {
        this.type = type;
    }

    @Override
    public boolean matches(Object host) {
        boolean matches;
        // Any type other than 0 or 1 falls through to the platform Fragment check.
        switch (type) {
            case 0:
                matches = host instanceof Fragment;
                break;
            case 1:
                matches = host instanceof Activity;
                break;
            default:
                matches = host instanceof android.app.Fragment;
                break;
        }
        if (matches) {
            // Only a match replaces the reference; a miss leaves the previous host in place.
            ref = new WeakReference(host);
        }
        return matches;
    }

    @Override
    public Context getContext() {
        Object host = ref.get();
        // Null either before any match or after the host was collected.
        if (host == null) {
            return null;
        }
        switch (type) {
            case 0:
                // An androidx Fragment that is not attached returns null here.
                return ((Fragment) host).getContext();
            case 1:
                return (Activity) host;
            default:
                // A platform Fragment gives its activity, which is also null when the fragment is
                // detached.
                return ((android.app.Fragment) host).getActivity();
        }
    }
}
