/*
 * A Java-callable static entry that forwards an activity and an integer event code unchanged to
 * AvatarCropFragment.notifyContainer.
 */
package C

import android.app.Activity
import media.AvatarCropFragment

/** Obfuscated container helper of the other app version: F(activity, event) notifies the container activity. */
object s_2 {
    @JvmStatic
    fun F(activity: Activity, event: Int) = AvatarCropFragment.notifyContainer(activity, event)
}
