package app.composition.correct

import androidx.lifecycle.ViewModel
import com.selnetix.xiaoyu.common.utils.FragmentViewModel
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel

// Names this package's coroutines (written against other names) use, each handing on to the
// member it stands for.

/** The result fragment's view model (the correction result). */
internal val CompositionCorrectResultFragment.viewModel: CompositionCorrectResultViewModel get() = getResultViewModel()

/** The page tag state of a FragmentViewModel (the activity's fragment view model). */
internal val ViewModel.state get() = (this as FragmentViewModel).state
