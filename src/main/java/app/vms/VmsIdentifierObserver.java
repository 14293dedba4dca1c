/*
 * Reacts to each content change by calling the static IdentifierClient.notifyIdentifierChanged
 * with the stored id and identifier, or logs an error when no client was given.
 */
package app.vms;

import android.database.ContentObserver;
import android.util.Log;

public final class VmsIdentifierObserver extends ContentObserver {
    public final IdentifierClient client;
    public final int identifierId;
    public final String identifier;

    public VmsIdentifierObserver(IdentifierClient client, int identifierId) {
        // A null Handler makes Android deliver onChange on a binder thread instead of posting it
        // to a looper.
        super(null);
        this.client = client;
        this.identifierId = identifierId;
        this.identifier = null;
    }

    @Override
    public void onChange(boolean selfChange) {
        IdentifierClient client = this.client;
        if (client != null) {
            IdentifierClient.notifyIdentifierChanged(identifierId, identifier);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
