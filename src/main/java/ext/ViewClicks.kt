package ext

import android.view.View
import app.common.ViewUtils

/** A click that runs [action] once for taps closer together than ViewUtils.DEFAULT_INTERVAL. */
fun View.setOnDebouncedClickListener(action: () -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
