/*
 * Resolves a vendor ID provider once, at class load: it loads the implementation class, creates an
 * instance and keeps its getOAID method, which takes a Context. The static fields are assigned
 * only after the try block, so whatever succeeded before a failure is kept.
 */
package identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

// Looks up the vendor ID provider by reflection; whatever could not be resolved stays null.
public abstract class IdentifierReflector {
    public static final Class idProviderClass;
    public static final Method getOaidMethod;
    public static final Object idProvider;

    static {
        Class<?> cls = null;
        Method method = null;
        Object obj = null;
        try {
            cls = Class.forName("com.android.id.impl.IdProviderImpl");
            // If this throws, idProviderClass is still kept, but the instance and method stay
            // null.
            obj = cls.newInstance();
            // The UDID, VAID and AAID lookups act only as presence checks. Because getOAID is
            // looked up second, a missing getUDID leaves getOaidMethod null, while a missing
            // getVAID or getAAID does not.
            cls.getMethod("getUDID", new Class[]{Context.class});
            method = cls.getMethod("getOAID", new Class[]{Context.class});
            cls.getMethod("getVAID", new Class[]{Context.class});
            cls.getMethod("getAAID", new Class[]{Context.class});
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        idProviderClass = cls;
        getOaidMethod = method;
        idProvider = obj;
    }
}
