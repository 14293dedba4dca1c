/*
 * Receives binder callbacks for an OpenID service on behalf of an OpenIdResult. On connect it
 * stores a service handle in the result and wakes a thread waiting on the result's lock; on
 * disconnect it clears the handle again.
 */
package android.support.v4.media;

import aidl.OpenIdService;
import aidl.OpenIdStub;
import aidl.OpenIdWrapper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import misc.OpenIdReporter;

import openid.OpenIdResult;

public final class h_2 implements ServiceConnection {
    public final Object owner;

    public h_2(OpenIdResult openIdResult) {
        this.owner = openIdResult;
    }

    public final boolean queryOpenIdSupport(String comName) {
        OpenIdReporter.report(this.owner);
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName comName, IBinder service) {
        OpenIdResult result = (OpenIdResult) this.owner;
        int code = OpenIdStub.code;
        OpenIdService openIdService;
        if (service == null) {
            openIdService = null;
        } else {
            // A binder from the same process already exposes the interface and is used as is; any
            // other binder is wrapped in a proxy that holds the remote binder.
            IInterface localInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && localInterface instanceof OpenIdService) {
                openIdService = (OpenIdService) localInterface;
            } else {
                OpenIdWrapper openIdProxy = new OpenIdWrapper();
                openIdProxy.remote = service;
                openIdService = openIdProxy;
            }
        }
        result.service = openIdService;
        // The handle is stored before the notify, so a thread woken on the lock finds it already
        // set; only one waiting thread is woken.
        synchronized (((OpenIdResult) this.owner).lock) {
            ((OpenIdResult) this.owner).lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName comName) {
        ((OpenIdResult) this.owner).service = null;
    }
}
