package app.common

import android.view.View

/** Runs [action] on each click of this view (ViewUtils.setOnClick). */
fun View.setOnClick(action: () -> Unit) = ViewUtils.setOnClick(this, action)

/** Runs [action] on each click of this view (ViewUtils.setClickAction). */
fun View.setClickAction(action: () -> Unit) = ViewUtils.setClickAction(this, action)
