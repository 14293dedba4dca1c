/*
 * Hosts a practice session inside one activity. The constructor wires lazily built popups, a
 * capture controller, an activity-result launcher and a back-press callback, and startPractice
 * installs the manager class registered for the response's scene id. The manager and the inflated
 * binding are kept in fields between calls, so later startPractice calls reuse the same content
 * view and, when the scene maps to the same class, the same manager. A manager of a different
 * class is removed as a lifecycle observer, destroyed and replaced before the new one is added.
 */
package ai.talk.host;

import velrobex.DelayedReconnect;

import ai.practice.view.AiPracticeBinding;

import app.common.AppUtils;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.detect.CaptureConfig;

import coroutines.ViewModelScopeKt;

import app.crop.util.Logger2;

import app.velrobex.model.AiPracticeStateHolder;

import app.practice.upload.VideoRecordController;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.FrameLayout;

import androidx.activity.HostBackCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexRecordFileViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import launcher.ResultLauncher;

import contracts.StartForResult;

import app.dispatch.ContextHolder;

import lazy.LazyValue;

import support.KotlinSupport;

public final class VelroBexPracticeHost {
    public final AppCompatActivity activity;
    /**
     * Inflated and set as the content view on the first successful startPractice, then reused by
     * later calls; null before that.
     */
    public AiPracticeBinding binding;
    /**
     * Cleared at the start of startPractice and assigned again only at its end, so it stays null
     * if that call throws part way.
     */
    public VelroBexPracticeManager manager;
    public volatile ExoPlayer player;
    public final LazyValue recordLazy;
    public final LazyValue sceneLazy;
    public final LazyValue viewModelLazy;
    public final ResultLauncher resultLauncher;
    public final CaptureConfig audioTracker;
    public final VideoRecordController audioSession;


    public VelroBexPracticeHost(AppCompatActivity activity) {
        KotlinSupport.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        // sceneLazy supplies the menu popup (kind 0), viewModelLazy the copy popup (kind 1) and
        // recordLazy the confirm dialog (kind 2); each is built on first use, not here.
        PracticeViewFactory practiceViewFactory = new PracticeViewFactory(this, 0);
        this.sceneLazy = new LazyValue(practiceViewFactory);

        practiceViewFactory = new PracticeViewFactory(this, 1);
        this.viewModelLazy = new LazyValue(practiceViewFactory);

        practiceViewFactory = new PracticeViewFactory(this, 2);
        this.recordLazy = new LazyValue(practiceViewFactory);

        this.audioTracker = new CaptureConfig();
        // The controller is given the CaptureConfig instance held in audioTracker, so both fields
        // refer to that one object.
        this.audioSession = new VideoRecordController(audioTracker);

        // AndroidX requires registerForActivityResult to be called before the activity reaches the
        // started state, so registration belongs in construction rather than at the moment a
        // result is wanted.
        this.resultLauncher = new ResultLauncher(activity.registerForActivityResult(new StartForResult(), new ContextHolder(this, 17)));

        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // Passing the activity as lifecycle owner ties the callback to its lifecycle, so the
        // dispatcher drops it when the activity is destroyed.
        dispatcher.addCallback(activity, new HostBackCallback(this, 3));
    }

    public final void startPractice(AiPracticeStartRsp practiceStartRsp) {
        try {
            PracticeType practiceType = PracticeTypes.findByKey(practiceStartRsp.getScene_id());
            Class managerClass =null;
            if (practiceType!=null){managerClass = practiceType.managerClass;}
            AppCompatActivity context = this.activity;

            // An unknown scene id, or a type without a manager class, shows a message, logs the id
            // and finishes the activity; nothing else below runs.
            if (practiceType == null || managerClass == null) {
                AppUtils.showMessage("功能研发测试中，敬请期待...");
                Logger2.log("未能匹配：" + practiceStartRsp.getScene_id());
                context.finish();
                return;
            }

            // The field is emptied before any teardown, so it never points at a manager that is
            // being destroyed below.
            VelroBexPracticeManager currentManager = this.manager;
            this.manager = null;

            boolean sameClass = false;
            // No manager yet: the class is created through its no-argument constructor; reflection
            // failures reach the catch below and are rethrown unchecked.
            if (currentManager == null) {
                currentManager = (VelroBexPracticeManager) managerClass.getDeclaredConstructor().newInstance();
            } else if (KotlinSupport.areEqual(currentManager.getClass(), managerClass)) {
                sameClass = true;
            } else {
                // Different class: the old manager is unhooked from the lifecycle, its subtitle
                // selection and scene id are stored in AiPracticeStateHolder's static fields, then
                // it is destroyed and its view model finished and reset before the new manager is
                // created.
                context.getLifecycle().removeObserver(currentManager);
                boolean settingEnabled = currentManager.getViewModel().subtitleStyle.selected;
                AiPracticeStateHolder.savedFlag = settingEnabled;
                String practiceSceneId = currentManager.getViewModel().startRsp.getScene_id();
                AiPracticeStateHolder.savedSceneId = practiceSceneId;
                AppCompatActivity app = currentManager.getProvider().activity;
                currentManager.onDestroy(app);
                VelroBexRecordFileViewModel recordModel = currentManager.getViewModel();
                recordModel.onFinish();
                recordModel.onTaskReset();
                VelroBexPracticeManager newManager = (VelroBexPracticeManager) managerClass.getDeclaredConstructor().newInstance();
                currentManager = newManager;

            }
            // 1 is SCREEN_ORIENTATION_PORTRAIT, which locks AI-enabled types upright; -1 is
            // SCREEN_ORIENTATION_UNSPECIFIED, leaving the choice to the system.
            if (practiceType.isAiEnabled()) {
                context.setRequestedOrientation(1);
            } else {
                context.setRequestedOrientation(-1);
            }
            AiPracticeBinding Mbinding = this.binding;
            if (Mbinding == null) {
                Mbinding = AiPracticeBinding.inflate(context.getLayoutInflater());
                context.setContentView((FrameLayout) Mbinding.root);
            }

            VelroBexPracticeManager manager = currentManager;
            boolean createManager = false;
            manager.getClass();

            // A manager without a binding has never been set up; the flag later triggers its first
            // applyOrientation.
            if (manager.binding == null) {
                createManager = true;
            }

            manager.provider = this;
            manager.binding = Mbinding;
            manager.params = practiceStartRsp;
            VelroBexPracticeViewModel innerScene = manager.getViewModel();
            AiPracticeStartRsp sessionParams = manager.getStartRsp();
            innerScene.getClass();
            // A startCount of 0 marks a first start: the session is reset, the initial state set
            // and a DelayedReconnect coroutine launched in viewModelScope. Otherwise the old
            // session is cleared, mode becomes 1, and the state is set to 21 with onResume when
            // something is pending, else to 31.
            if (innerScene.startCount.get() == 0) {
                innerScene.resetSession(sessionParams);
                innerScene.changeState(innerScene.initialState());
                KotlinSupport.launch(ViewModelScopeKt.viewModelScope(innerScene), null, null, new DelayedReconnect(innerScene, null), 3);
            } else {
                innerScene.clearSession();
                innerScene.resetSession(sessionParams);
                innerScene.mode = 1;
                if (innerScene.hasPending()) {
                    innerScene.changeState(21);
                    innerScene.onResume();
                } else {
                    innerScene.changeState(31);
                }
            }
            innerScene.refresh();
            innerScene.loading.setValue(false);


            // Only a newly bound manager gets applyOrientation, fed with the activity's current
            // Configuration.
            if (createManager) {
                Resources resources = manager.getProvider().activity.getResources();
                Configuration configuration = resources.getConfiguration();
                KotlinSupport.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                manager.applyOrientation(configuration);
            }
            // viewsReady guards observeData, so a reused manager does not register its observers a
            // second time.
            if (!manager.viewsReady) {
                manager.observeData();
                manager.viewsReady = true;
            }
            manager.onPracticeStart(manager.getStartRsp());

            // The binding and manager are stored only after setup succeeds; a same-class manager
            // was never removed, so only a new one is added as an observer.
            this.binding = Mbinding;
            this.manager = manager;
            if (!sameClass) {
                context.getLifecycle().addObserver(manager);
            }

        } catch (Throwable error) {
            // Any Throwable, checked reflection exceptions included, propagates as-is without
            // being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
