/*
 * Calls i_2.o(100L), then calls CompositionCorrectResultFragment.updateSelectedItem with the
 * fragment.
 */
package app.composition.correct

import com.melveren.org.chromium.base.i_2

suspend fun delayedRefreshCoroutine(fragment: CompositionCorrectResultFragment) {
    i_2.o(100L)
    CompositionCorrectResultFragment.updateSelectedItem(fragment)
}
