package common

import android.view.View
import app.common.AppUtils2
import app.common.ViewUtils

/** Runs action when the view is clicked (ViewUtils.setOnClick). */
fun View.bindTap(action: () -> Unit) = ViewUtils.setOnClick(this, action)

/** The stored boolean preference under key (false when unset). */
fun cleanPref(key: String): Boolean = AppUtils2.getPrefBoolean(key)

/** Stores value as the preference under key; true when it was stored. */
fun putPref(value: Any, key: String): Boolean = AppUtils2.putPref(value, key)
