package app.composition.correct

import H1.r_2

suspend fun collectStateCoroutine(fragment: CompositionCorrectResultFragment) {
    // Passes the view model's events to an EventCollector bound to this fragment.
    r_2.l(
        fragment.viewModel.events,
        EventCollector(
            fragment,
            null
        )
    )
}
