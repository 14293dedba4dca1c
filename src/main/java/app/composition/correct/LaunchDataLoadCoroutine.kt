package app.composition.correct

import N5.y_2
import app.events.AppHost
import listener.FragmentListener

suspend fun launchDataLoadCoroutine(fragment: CompositionCorrectResultFragment) {
    // Subscribes a FragmentListener for this fragment, with argument 3, to the app-wide event
    // flow.
    y_2.j(
        AppHost.eventFlow,
        FragmentListener(
            fragment,
            3
        )
    )
}
