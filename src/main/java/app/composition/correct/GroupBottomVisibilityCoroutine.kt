package app.composition.correct

import binding.PracticeBinding
import com.melveren.org.chromium.base.i_2

suspend fun groupBottomVisibilityCoroutine(fragment: CompositionCorrectResultFragment) {
    i_2.o(100L)
    // Selection is updated first. Then the bottom group is set to View.GONE (8) or View.VISIBLE
    // (0).
    CompositionCorrectResultFragment.updateSelectedItem(fragment)
    // The bottom group is hidden while there is at most one item
    (fragment.binding as PracticeBinding).groupBottom.visibility =
        if (fragment.adapter.items.size <= 1) 8 else 0
}
