/*
 * Reacts to a fragment result by reading the typed text and starting the part's model-essay stream
 * again with that text.
 */
package s

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.composition.Composition2PartModelEssay
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity

/**
 * Obfuscated fragment-result listener of the other app version. Kind 28: the text typed in the
 * input dialog (PARAMS_STRING) is the modification asked for a part's model essay, which is then
 * generated again with it.
 */
class q_2(private val kind: Int, private val owner: Any, private val extra: Any?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every kind reaches the single else branch, so owner must be a
        // Composition2AnalyzeActivity and extra a Composition2PartModelEssay, or the casts throw
        // ClassCastException.
        when (kind) {
            else -> {
                val activity = owner as Composition2AnalyzeActivity
                val essay = extra as Composition2PartModelEssay
                // The text is trimmed first, so input of only spaces counts as empty and starts
                // nothing; a missing key also yields null.
                val text = result.getString("PARAMS_STRING")?.trim()
                if (!text.isNullOrEmpty()) {
                    activity.viewModel.startPartStream(essay, "once_composition_outline2", text)
                }
            }
        }
    }
}
