/*
 * Static helpers for Context attribution: one derives a context carrying a tag, the other reads a
 * context's tag back.
 */
package app.media;

import android.content.Context;

public abstract class AttributionContexts {

  public static Context withAttributionTag(Context context, String attributionTag) {
    return context.createAttributionContext(attributionTag);
  }

  public static String attributionTagOf(Context context) {
    return context.getAttributionTag();
  }
}
