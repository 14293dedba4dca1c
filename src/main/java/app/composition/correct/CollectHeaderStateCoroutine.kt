package app.composition.correct

import H1.r_2

suspend fun collectHeaderStateCoroutine(fragment: CompositionCorrectResultFragment) {
    // Passes the view model's loading flag to a LoadingCollector bound to this fragment.
    r_2.l(
        fragment.viewModel.isLoading,
        LoadingCollector(
            fragment,
            null
        )
    )
}
