package app.composition.correct

import H1.r_2
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity
import pager.ResultPagerAdapter

suspend fun resultObserverCoroutine(
    activity: CompositionCorrectResultActivity,
    scheduler: ResultPagerAdapter
) {
    // Hands the fragment view model's state to a ResultCollector bound to this activity and
    // adapter.
    r_2.l(
        activity.fragmentViewModel.value.state,
        ResultCollector(
            activity,
            scheduler,
            null
        )
    )
}
