package app.view

import android.view.View
import app.common.ViewUtils

/** Runs [action] (a click action object or function) on each click of this view. */
fun View.onClick(action: Any) = ViewUtils.setOnClick(this, action)
