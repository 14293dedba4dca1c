package ui

import android.view.View
import app.common.ViewUtils

/** Runs [block] on each click of this view. */
fun View.click(block: () -> Unit) = ViewUtils.setOnClick(this, block)

/** Runs [block] on a click, ignoring further clicks for [intervalMillis] after it. */
fun View.throttleClick(tag: Any?, intervalMillis: Long, block: () -> Unit) =
    ViewUtils.onClickThrottled(this, tag, intervalMillis, block)
