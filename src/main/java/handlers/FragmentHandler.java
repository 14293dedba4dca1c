/*
 * Only passes its type code to PermissionHost, and all behaviour comes from that base class.
 */
package handlers;

import permission.PermissionHost;

/**
 * The permission host adapter for androidx Fragment hosts (type 0): requests made from a fragment
 * go through a headless child fragment.
 */
public final class FragmentHandler extends PermissionHost {

    public FragmentHandler(int type) {
        super(type);
    }
}
