/*
 * A PermissionHost whose no-argument constructor fixes its type at 1.
 */
package startup;

import permission.PermissionHost;

/**
 * The permission host adapter used when no other one matches: an Activity host (type 1).
 */
public final class DefaultHandler extends PermissionHost {

    public DefaultHandler() {
        super(1);
    }
}
