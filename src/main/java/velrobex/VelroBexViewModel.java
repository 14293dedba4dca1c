/*
 * Holds a practice session's screen-facing state as observable values and maps session states onto
 * the few codes the screens switch on. Screens read status, stage, speakingRole and title, and
 * drive the session through start, proceed, pause and resume. Those four methods do nothing at
 * this level and act only where a subclass overrides them.
 */
package velrobex;

import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import N5.D_2;
import N5.z_2;

import flow.FlowCollector;
import flow.FlowBoxes;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The session view model as the one-screen-per-scene activities (ai/base/VelroBexBaseActivity) read it: the
 * practice state, stage, who speaks and the title as flows, and start, proceed, pause and resume. The built
 * session models (VelroBexStateViewModel and its subclasses) are these: they keep their state (in these screens'
 * codes), speaker and title in these flows, and VelroBexPracticeViewModel does the four steps.
 */
public abstract class VelroBexViewModel extends ViewModel {
    /** The practice state, in the screens' codes (screenStatus), set as the session model changes state. */
    public final D_2 status = z_2.c(0);
    /** The stage shown by the screen. */
    public final D_2 stage = z_2.c(0);
    /** Who is speaking: 1 the AI, 2 the child, 0 nobody (VelroBexSpeakerViewModel.countState). */
    public final FlowCollector speakingRole = FlowBoxes.newStateFlow(0);
    /** The practice title (VelroBexPracticeViewModel.titleState). */
    public final MutableStateFlow title = StateFlowKt.MutableStateFlow("");
    /** When the state last changed (ms). */
    public long statusChangedAt;

    /**
     * A session state in the codes these screens test: 10 the teacher handles the turn (21, 39), 20 the teacher
     * speaks (2, 25), 25 the child reads (29, the preview's 请通读课文), 30 the child may speak (31, 35); the others
     * (0, 1, 99 paused, 9990 and above ended) are the same.
     */
    public static int screenStatus(int state) {
        // Folds pairs of session states into one screen code and passes every other value through
        // unchanged. For example, 21 and 39 both become 10 and 29 becomes 25, while 99 and 9990
        // come back as 99 and 9990, so a screen test on 99 still sees the paused state.
        switch (state) {
            case 21:
            case 39:
                return 10;
            case 2:
            case 25:
                return 20;
            case 29:
                return 25;
            case 31:
            case 35:
                return 30;
            default:
                return state;
        }
    }

    public void start(AiPracticeStartRsp rsp) {
    }

    public void proceed() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
