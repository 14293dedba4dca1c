package common;

/**
 * The app's preference store under the name the practice host uses (app.common.AppUtils2's
 * putPref/getPref* apply).
 */
public abstract class PrefStore extends app.common.AppUtils2 {
}
