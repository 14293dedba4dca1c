package ui

import android.view.View
import app.common.ViewUtils

/** Runs [action] (a click action object or function) on a click, ignoring repeated clicks in the default interval. */
fun View.onSingleClick(action: Any) = ViewUtils.setOnSingleClick(this, action)

/**
 * Runs [action] (a click action object or function) on a debounced click; [tag] is the unused
 * default-argument slot of the original signature.
 */
fun View.onDebouncedClick(tag: Any?, action: Any) = ViewUtils.setOnDebouncedClick(this, tag, ViewUtils.DEFAULT_INTERVAL, action)
