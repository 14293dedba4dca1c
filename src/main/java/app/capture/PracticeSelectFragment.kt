/*
 * Fragment that inflates AppFragmentBookSelectBinding and, once its view exists, links it to a
 * PracticeSelectViewModel shared with the host activity. Three coroutines, each launched on
 * i_2.u(this), pass the model's loadingState, errorEvents and sceneName to FileUtils.collect, each
 * with its own collector. The back button and system back presses are routed to the same model.
 */
package app.capture

import android.os.Bundle
import android.view.View
import androidx.activity.G_2
import androidx.fragment.app.activityViewModels
import app.accompany.SwitchAction
import app.common.ViewUtils
import ai.practice.view.AppFragmentBookSelectBinding
import app.dialog.BaseBindingFragment
import utils.FileUtils
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import kotlinx.coroutines.launch
import app.capture.FinishActivityContinuation as PracticeSelectLoadingCollector
import app.capture.ViewModelCallbackContinuation as PracticeSelectErrorCollector

class PracticeSelectFragment : BaseBindingFragment<AppFragmentBookSelectBinding>(BookSelectBindingInflater.INSTANCE) {

    /**
     * lazy runs the SwitchAction initializer only on the first read of value, and later reads
     * reuse that result.
     */
    val lazyValue = lazy(SwitchAction(this, 23))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activityViewModels gives this fragment the same model instance as its activity, so the
        // model outlives the fragment's view.
        val viewModel: PracticeSelectViewModel by activityViewModels()
        viewModel.let { vm ->
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, G_2(vm, 4))
            com.melveren.org.chromium.base.i_2.u(this).launch {
                FileUtils.collect(vm.loadingState, PracticeSelectLoadingCollector(this@PracticeSelectFragment, null))
            }
            com.melveren.org.chromium.base.i_2.u(this).launch {
                FileUtils.collect(vm.errorEvents, PracticeSelectErrorCollector(vm, null))
            }
            com.melveren.org.chromium.base.i_2.u(this).launch {
                FileUtils.collect(vm.sceneName, PracticeSelectSceneCollector(this@PracticeSelectFragment, null))
            }
            ViewUtils.setOnClick(binding.btnBack, SwitchAction(vm, 22))
        }
    }

    companion object {
        const val initialValue = 0
        const val DEFAULT_INDEX = 0
    }

}
