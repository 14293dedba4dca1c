package app.composition.correct

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoViewModel
import correction.PhotoPopulateCoroutine
import kotlin.coroutines.Continuation

/** The name SubmitStateJob gives correction.PhotoPopulateCoroutine (puts a scan's pages and results into the view model). */
class PopulateResultJob(
    model: CompositionCorrectPhotoViewModel,
    pages: ArrayList<*>,
    results: ArrayList<*>,
    completion: Continuation<*>?,
) : PhotoPopulateCoroutine(model, pages, results, completion)
