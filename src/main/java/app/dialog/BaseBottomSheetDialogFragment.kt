/*
 * Base dialog fragment that shows a ViewBinding page as either a material bottom sheet or a plain
 * AppCompatDialog, optionally full screen, based on marker interfaces the subclass implements.
 * getTheme picks one of four styles from those two choices and onCreate applies it. onCreateDialog
 * builds the dialog, sizes the sheet from topOffset and registers the fragment as its own show
 * listener, and onShow applies the final size adjustments. Every show entry point drops calls that
 * come after the fragment manager can no longer commit, or that come within showIntervalMillis of
 * the last accepted show.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.accompany.BottomSheetMarker
import app.accompany.FullScreenMarker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnetix.xiaoyu.res.R
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicLong

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    @JvmField val bindingFactory: (LayoutInflater) -> VB,
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    companion object Defaults {
        const val NO_VALUE = 0
    }

    /**
     * Gap in pixels left above a bottom sheet. Subclasses must set it before onCreateDialog runs,
     * because it is read only there, to compute peekHeight.
     */
    @JvmField protected var topOffset = NO_VALUE
    /**
     * Screen height minus topOffset, computed in onCreateDialog and reused by onShow to size a
     * full-screen sheet. It stays NO_VALUE until the dialog is created.
     */
    private var peekHeight = NO_VALUE
    /**
     * Earliest wall-clock time at which this instance accepts another show call. It is an instance
     * field, so it only throttles repeated shows of the same fragment object.
     */
    private val lastShowTime = AtomicLong(0L)

    protected val maxWidth = Int.MAX_VALUE
    // 对话框显示最小间隔：
    protected val showIntervalMillis = 50

    final override fun getTheme(): Int = when {
        isBottomSheet() -> when {
            isFullScreen() -> R.style.UiFullScreenBottomFragment
            else -> R.style.TransparentBottomDialog
        }
        else -> when {
            isFullScreen() -> R.style.UiFullScreenDialogFragment
            else -> R.style.TransparentAppDialog
        }
    }

    // 是否底部二级页面：
    open fun isBottomSheet(): Boolean = this is BottomSheetMarker

    // 是否全屏二级页面：
    open fun isFullScreen(): Boolean = this is FullScreenMarker

    // 页面ViewBinding实例：
    val binding: VB by lazy {
        // Inflated on first access and then kept for the lifetime of this fragment object.
        // requireContext throws if this is read before the fragment is attached.
        bindingFactory(LayoutInflater.from(requireContext()))
    }

    // 是否占满屏幕宽度：
    open fun isFullWidth(): Boolean = false

    // 弹出窗创建后设置：
    open fun onDialogReady(dialog: Dialog) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isBottomSheet = isBottomSheet()
        val ret = when {
            isBottomSheet -> super.onCreateDialog(savedInstanceState)
            else -> AppCompatDialog(requireContext(), theme)
        }
        val isFullScreen = isFullScreen()
        // Example: a 2400 px tall screen with topOffset 300 gives a peek height of 2100, so the
        // expanded sheet stops 300 px below the top.
        peekHeight = resources.displayMetrics.heightPixels - topOffset
        if (ret is BottomSheetDialog) {
            ret.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            ret.behavior.peekHeight = peekHeight
            ret.behavior.addBottomSheetCallback(
                app.dialog.BottomSheetDismissCallback(this, isFullScreen, ret)
            )
        }
        // Full-screen pages draw behind the system bars: the translucent flags are cleared, layout
        // extends under a transparent status bar, and the window fills the screen with no decor
        // padding.
        if (isFullScreen && null != ret.window) {
            ret.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            ret.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            ret.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            ret.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            ret.window?.statusBarColor = Color.TRANSPARENT
            ret.window?.decorView?.setPadding(0, 0, 0, 0)
            ret.window?.attributes = ret.window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // A Dialog keeps one show listener, so a subclass that sets its own in onDialogReady
        // replaces this one and onShow no longer runs.
        ret.setOnShowListener(this)
        onDialogReady(ret)
        return ret
    }

    /** A full-width page's window takes the whole screen width once it shows. */
    override fun onStart() {
        super.onStart()
        if (isFullWidth()) {
            dialog?.window?.apply {
                attributes = attributes.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    final override fun onShow(di: DialogInterface?) {
        val dialog = di as? Dialog ?: return
        dialog.window?.apply {
            if (1 <= maxWidth && decorView.measuredWidth > maxWidth) {
                attributes = attributes.apply { width = maxWidth }
            }
        }
        if (isFullScreen() && di is BottomSheetDialog) {
            val designSheet = di.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Resizes the material sheet container to peekHeight only when it differs, so a
            // full-screen sheet spans from topOffset down to the bottom.
            if (null != designSheet && designSheet.layoutParams.height != peekHeight) {
                designSheet.layoutParams = designSheet.layoutParams.apply { height = peekHeight }
            }
        }
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        try {
            // Reads the transaction's private manager field by reflection and rejects the show
            // once that manager is destroyed or has saved state, where a commit would throw
            // IllegalStateException. If reflection fails, the error is printed and the show
            // proceeds.
            val mManagerField = transaction.javaClass.getDeclaredField("mManager")
            mManagerField.isAccessible = true
            val mManager = mManagerField.get(transaction) as? FragmentManager
            if (null != mManager && (mManager.isDestroyed || mManager.isStateSaved)) {
                return -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val now = System.currentTimeMillis()
        if (now < lastShowTime.get()) return -1
        // Example: an accepted show at 1000 ms stores 1050, so a call at 1030 is dropped and a
        // call at 1050 goes through.
        lastShowTime.set(System.currentTimeMillis() + showIntervalMillis)
        return super.show(transaction, tag ?: javaClass.simpleName)
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        // These overloads also return early when the fragment is already added, so a second call
        // cannot attach it twice.
        if (manager.isStateSaved || manager.isDestroyed || this.isAdded) return
        val now = System.currentTimeMillis()
        if (now < lastShowTime.get()) return
        lastShowTime.set(System.currentTimeMillis() + showIntervalMillis)
        super.showNow(manager, tag ?: javaClass.simpleName)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved || manager.isDestroyed || this.isAdded) return
        val now = System.currentTimeMillis()
        if (now < lastShowTime.get()) return
        lastShowTime.set(System.currentTimeMillis() + showIntervalMillis)
        super.show(manager, tag ?: javaClass.simpleName)
    }

}
