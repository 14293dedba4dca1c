/*
 * Base class of the app's Robolectric tests. It ties each test class to one StubServer and resets,
 * after each test, everything static the app keeps. startServer and stopServer bracket the class.
 * freshTest installs an audio source whose reads sleep in real time and whose samples follow the
 * volatile voice flag. endProcess waits out network calls, stops CameraX and clears account,
 * preferences, caches and sockets. Background threads get time through run and runUntil, which
 * step the main looper's clock in 50 ms slices with short real sleeps between. The session helpers
 * chain startSession, answerTurnsUntilResult and finishSession, all judging progress by what the
 * server received.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.common.AppUtils2;
import app.practice.PracticeResourceManager;
import app.service.ServiceLocator;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.config.App;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import stubserver.StubServer;

/**
 * What every test of the app shares: the stand-in server (one per test class, the app pointed at it), an account
 * logged in as a finished login leaves it, the looper run while OkHttp's threads answer, a microphone that delivers
 * silence at the pace of 16 kHz mono PCM16, and a fresh process for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /** How many times longer than an idle machine a wait gives a busy one (runUntil). */
    private static final int BUSY_MACHINE = 10;

    /** Bytes a 16 kHz mono PCM16 microphone delivers per millisecond. */
    private static final int MIC_BYTES_PER_MS = 32;

    /**
     * Shared by every test of one class and by the static helpers; it exists from startServer
     * until stopServer, so a test must not stop it itself.
     */
    protected static StubServer server;

    /**
     * Runs once before the class's first test, so all of its tests talk to the same server and see
     * the same base URL.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start(0);
        // Publishes the server's base URL under the xiaoyu.server system property before any test
        // builds the app's services.
        System.setProperty("xiaoyu.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The property is cleared as well, so a later class cannot find this stopped server
        // through it.
        System.clearProperty("xiaoyu.server");
    }

    /**
     * Runs before every test: forgets the previous test's requests, silences the microphone, and
     * installs the paced audio source that endProcess removes again.
     */
    @Before
    public void freshTest() {
        // The waits below judge progress by server.received, so each test starts counting from its
        // own requests.
        server.clearReceived();
        // voice is static and would otherwise carry over from whatever the previous test left.
        voice = false;
        // Robolectric's AudioRecord returns at once; a capture loop would write gigabytes of PCM.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Sleeps as long as real recording of these bytes would take before filling them,
                // e.g. 3200 bytes wait 100 ms.
                pace(sizeInBytes);
                // Steps over whole 16-bit samples; i + 1 < sizeInBytes keeps the high byte inside
                // the requested range.
                for (int i = 0; i + 1 < sizeInBytes; i += 2) {
                    // while the child speaks: a loud 400 Hz square wave, little-endian PCM16
                    short sample = voice ? (short) ((i / 2) % 40 < 20 ? 8000 : -8000) : 0;
                    // Trace of the tone: sample index i / 2 modulo 40 gives 20 samples of +8000
                    // then 20 of -8000, a 40-sample period, which at 16000 samples a second is 400
                    // Hz; the low byte is written first.
                    audioData[offsetInBytes + i] = (byte) sample;
                    audioData[offsetInBytes + i + 1] = (byte) (sample >> 8);
                }
                // Reports the whole request as filled, so the recorder never sees a short read.
                return sizeInBytes;
            }

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Shorts are two bytes each, so pacing counts sizeInShorts * 2 bytes; this path
                // always returns silence, whatever voice says.
                pace(sizeInShorts * 2);
                java.util.Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 0);
                return sizeInShorts;
            }

            @Override
            public int readInDirectBuffer(java.nio.ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                // Direct-buffer reads also deliver only silence; put(i, value) writes absolutely
                // from index 0 and leaves the buffer's position unchanged.
                pace(sizeInBytes);
                for (int i = 0; i < sizeInBytes; i++) {
                    buffer.put(i, (byte) 0);
                }
                return sizeInBytes;
            }
        });
    }

    /** Whether the microphone hears the child speak. */
    private static volatile boolean voice;

    /**
     * The child speaks into the microphone (a loud tone) once the recogniser listens, until it has heard her for this
     * long (however fast the machine runs), then she is silent again.
     */
    protected static void speak(long millis) throws InterruptedException {
        // audio that reaches the recogniser before its connection has started is dropped: the child waits for it
        org.junit.Assert.assertTrue("the recogniser never listened", runUntil(AppTestSupport::recogniserListens, 10000));
        // The server's running total is taken as a baseline, so only audio heard from here on
        // counts: with 4000 ms already heard and millis 1500, the wait ends at 5500.
        long heard = server.asrHeardMs();
        // The recorder's thread reads this volatile flag on its next read, so the tone starts
        // within one read.
        voice = true;
        try {
            org.junit.Assert.assertTrue("the recogniser did not hear the child",
                    runUntil(() -> server.asrHeardMs() - heard >= millis, 10000));
        } finally {
            // Cleared in finally so that a failed assertion still leaves the microphone silent for
            // later waits and tests.
            voice = false;
        }
    }

    /**
     * Whether the app listens to the child: its session is in a listening state (31-39, where it takes what the
     * recogniser hears), its recogniser has started (sends what the microphone hears) and the server listens to it.
     */
    protected static boolean recogniserListens() {
        // Scans the open socket listeners in map order; the first speech listener whose session is
        // listening decides the answer, and with none the result is false.
        for (okhttp3.WebSocketListener listener : app.practice.WebSocketManager.listeners.values()) {
            if (listener instanceof speech.SpeechSocketListener) {
                speech.SpeechSession recogniser = ((speech.SpeechSocketListener) listener).session;
                // A callback of any other type counts as state 0, which lies outside 31-39, so
                // such a session never counts as listening.
                int state = recogniser.callback instanceof velrobex.SelfAsrListener
                        ? ((velrobex.SelfAsrListener) recogniser.callback).owner.state.get() : 0;
                // Both the session state and a chunkCount of zero or more are required; e.g. state
                // 33 with chunkCount 0 passes and leaves the answer to the server.
                if (state >= 31 && state <= 39 && recogniser.chunkCount.get() >= 0) {
                    // The app side alone is not enough: the answer is true only once the server
                    // also reports that it listens.
                    return server.asrListening();
                }
            }
        }
        return false;
    }

    /**
     * Sleeps bytes / 32 ms but at least 1 ms, so audio comes no faster than a real 16 kHz mono
     * PCM16 microphone: 640 bytes take 20 ms, 16 bytes still 1 ms.
     */
    private static void pace(int bytes) {
        try {
            Thread.sleep(Math.max(1, bytes / MIC_BYTES_PER_MS));
        } catch (InterruptedException e) {
            // The read methods cannot throw InterruptedException, so the interrupt flag is
            // restored for the recording thread to notice instead.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs after every test. The steps are ordered so that each reset happens after whatever could
     * still refill it: pending calls end first, then CameraX and the audio source go, then the
     * statics are cleared.
     */
    @After
    public void endProcess() throws InterruptedException {
        // No reply of this process (such as a login-expired one) may reach the next test's process.
        awaitCalls();
        // CameraX is shut down while the test's device still exists, as a process end would.
        stopCameras();
        // Removes the paced source freshTest installed, so Robolectric's own AudioRecord behaviour
        // returns.
        ShadowAudioRecord.clearSource();
        // Robolectric gives each test a new application but keeps static fields, such as the stored account and the
        // preferences it was read from; a new process starts without them.
        // the AI practice's chat record and camera switches, which a new process reads from the empty preferences
        // (set before the preferences are dropped: a first use of the holder reads them)
        app.velrobex.model.AiPracticeStateHolder.chatRecordOn = true;
        app.velrobex.model.AiPracticeStateHolder.userCameraOn = true;
        // With no current account, the next storeAccount must load one afresh, which its
        // assertNotNull checks.
        AccountSession.currentAccount = null;
        // Dropped from these preferences too: work of this process still running on a background thread may load
        // them again for the next process, which must then start without this account.
        AppUtils2.remove("app_account_cache");
        // AppUtils2 is left uninitialised and without a preferences object, as in a process that
        // has not yet started.
        AppUtils2.initialized = false;
        // Dropping the reference means the next test's first use reads the preferences of its own
        // application.
        AppUtils2.prefs = null;
        // The services hold the base URL of this class's server; the next class starts another.
        ServiceLocator.cache.clear();
        // The time of the last debounced tap; the next test's clock starts again near zero.
        app.common.ViewUtils.lastClickTime.set(0L);
        // The screens this process opened (the app's screen stack counts those not finishing).
        account.AccountManager.activities().forEach(android.app.Activity::finish);
        // Clears the practice resource list, its fetch time and every VersionedJsonCache field of
        // PracticeResourceManager.
        forgetPracticeResources();
        // LogUploader's cachedVersion is reached through reflection because it is not public.
        forget(app.practice.LogUploader.class, "cachedVersion");
        // the speech sockets this process opened, signed in as its account
        app.practice.WebSocketManager.webSockets.values().forEach(socket -> socket.cancel());
        app.practice.WebSocketManager.webSockets.clear();
        // Empty listeners also keep recogniserListens false until the next test opens a speech
        // socket.
        app.practice.WebSocketManager.listeners.clear();
    }

    /** Clears a static field (a value a new process has not yet got). */
    private static void forget(Class<?> owner, String field) {
        // getDeclaredField finds non-public fields declared by owner itself, not inherited ones; a
        // wrong name fails the test with an AssertionError.
        try {
            java.lang.reflect.Field value = owner.getDeclaredField(field);
            value.setAccessible(true);
            // The receiver is null because the field is static; setting null requires the field to
            // have a reference type.
            value.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the practice resources (the list and the packs read from its files), as a new process has none. */
    private static void forgetPracticeResources() {
        // The public fields are cleared directly; the private caches below are found by type
        // instead.
        PracticeResourceManager.aiPracticeResource = null;
        PracticeResourceManager.aiPracticeFetchTime = 0L;
        try {
            // Every static field whose type's simple name is VersionedJsonCache is reset, so a
            // cache field added later is cleared without changing this method.
            for (java.lang.reflect.Field field : PracticeResourceManager.class.getDeclaredFields()) {
                if (field.getType().getSimpleName().equals("VersionedJsonCache")) {
                    field.setAccessible(true);
                    // get(null) reads the static field, so each cache field must hold an object by
                    // the time a test ends.
                    Object cache = field.get(null);
                    for (String name : new String[] {"cachedValue", "cachedVersion"}) {
                        java.lang.reflect.Field state = cache.getClass().getDeclaredField(name);
                        state.setAccessible(true);
                        // cachedValue goes back to null and cachedVersion to 0, the state a new
                        // process starts from.
                        state.set(cache, name.equals("cachedValue") ? null : (Object) 0);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the calls the app made have ended: every start asks the server for its practice resources (without
     * a token, as nobody was logged in when Robolectric created the app).
     */
    protected static void awaitCalls() throws InterruptedException {
        // First waits up to 400 × 25 ms = 10 s for the start's resource request to reach the
        // server; if it never comes, the loop simply ends and the second wait still runs.
        for (int i = 0; i < 400 && server.received("api/ai_practice/resource").isEmpty(); i++) {
            Thread.sleep(25);
        }
        // The client may not exist yet when no service was built; then there is nothing to wait
        // for.
        OkHttpClient client = ServiceLocator.client;
        // Polls every 25 ms until OkHttp's dispatcher has neither running nor queued calls; this
        // wait has no time limit.
        while (client != null && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0) {
            Thread.sleep(25);
        }
    }

    /**
     * Logs a phone number in as a finished SMS login leaves it (the account on the server, its token stored, privacy
     * terms agreed), then lets the app load it as it does when it starts. Returns the token.
     *
     * @param gradeNo the app's grade code (11-16 primary, 21-23 middle school, 99 other)
     */
    protected static String logIn(String phone, String nickname, int gradeNo) throws InterruptedException {
        // The server creates the account first, and its userNo is read back by token so the stored
        // account matches the server's record.
        String token = server.seedAccount(phone, nickname, gradeNo);
        storeAccount(server.account(token).userNo, token, nickname, gradeNo, phone);
        return token;
    }

    /**
     * Stores an account as a finished login does, then lets the app load it as it does when it starts (after the
     * start's own calls, whose login-expired reply would otherwise end the stored login).
     */
    protected static void storeAccount(int userNo, String token, String nickname, int gradeNo, String phone)
            throws InterruptedException {
        awaitCalls();
        // Stores agreement to the privacy popup, as a finished login leaves it.
        AppUtils2.putPref(Boolean.TRUE, "agree_privacy_popup");
        AccountSession.INSTANCE.setAccountCache(new AppUserInfo(userNo, token, Long.MAX_VALUE,
                nickname, null, null, 1, gradeNo, 1, null, null, phone, "86", false));
        // Cleared so the start hook below must load the account from the cache just stored.
        AccountSession.currentAccount = null;
        App app = (App) RuntimeEnvironment.getApplication();
        // Runs the application's start hook with its own package name; assertNotNull fails the
        // test if this did not load the account.
        app.onOtherProcessCreate(app.getPackageName());
        assertNotNull(AccountSession.currentAccount);
    }

    /** Runs the main looper for about this long, giving OkHttp's and the coroutines' threads time to answer. */
    protected static void run(long millis) throws InterruptedException {
        // Each step advances the main looper's clock by 50 ms, then sleeps 20 ms of real time so
        // other threads can post replies. Steps round up: run(120) takes 3 steps, 150 ms of looper
        // time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A final idle runs tasks posted during the last sleep without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (true) or too long has passed (false). maxMillis is about the
     * most an idle machine needs; a busy one (CI on a shared machine, another build beside it) may take many times as
     * long, so the looper runs for up to ten times maxMillis. A condition that holds ends the wait at once.
     */
    protected static boolean runUntil(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        // The budget is maxMillis × 10 in 50 ms steps: maxMillis 10000 allows up to 2000 checks
        // over 100 s of looper time and about 40 s of sleep.
        for (long t = 0; t < maxMillis * BUSY_MACHINE; t += 50) {
            // Checked before each step, so a condition already true costs no looper time at all.
            if (condition.getAsBoolean()) {
                return true;
            }
            run(50);
        }
        // One last check after the budget, so a condition met during the final step still counts.
        return condition.getAsBoolean();
    }

    /** Taps a result screen's share button and checks that the chooser offers its saved poster to send. */
    protected static void assertSharesThePoster(Activity screen) throws InterruptedException {
        // The tap must start the chooser within 5 s of looper time.
        screen.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStartedActivity(5000);
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, which is checked separately.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the stream's text is compared; String.valueOf turns a missing stream
        // into the text null, which fails the check.
        org.junit.Assert.assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("XiaoYuLaoShi_share.jpg"));
    }

    /** The next screen the app started (within about maxMillis of running the looper), or null. */
    protected static Intent nextStartedActivity(long maxMillis) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found; getNextStartedActivity
        // removes intents from the queue, so each started screen is returned once.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                maxMillis);
        // Null when no screen started within the budget.
        return next[0];
    }

    /**
     * Gives the device a camera (Robolectric's has none) that CameraX can open: a limited-level camera with a
     * preview size within the screen and a 1080p size for photos, in the formats CameraX asks for (HAL BLOB 33 for
     * JPEG, IMPLEMENTATION_DEFINED 34 for preview, YCbCr_420_888 35).
     */
    protected static void addCamera(String id, int lensFacing) {
        // Builds the camera's characteristics through Robolectric's shadow, since the framework
        // class cannot be filled directly.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
        // The active array is 1920×1080, the same as the largest output size offered below.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // Each of the three formats gets the same four sizes, largest first, from 1920×1080 down
        // to 320×240.
        for (int format : new int[] {33, 34, 35}) {
            sizes.addOutputSize(format, new Size(1920, 1080)).addOutputSize(format, new Size(1280, 720))
                    .addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
        }
        // video frames carry the sensor's time
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN);
        // The map is built only after every size has been added.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        // Registers the camera under id in the CameraManager of the current test's application.
        ShadowCameraManager cameras = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
        cameras.addCamera(id, camera);
    }

    /**
     * Gives the device what a phone has for the AI practice session: the camera and the microphone granted, a front and
     * a back camera (addCamera) and a video encoder, so CameraX can show the preview and record. CameraX starts again,
     * so it finds them.
     */
    protected static void installCameras() throws InterruptedException {
        // Grants both permissions on the shadow application, so the session finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // CameraX is stopped first, so that its next start enumerates the two cameras added below.
        stopCameras();
        // Id 0 faces the front and id 1 the back.
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK);
        // The encoder takes frames up to 1920×1088 in 16×16 blocks: 1920 / 16 = 120 and 1088 / 16
        // = 68, so a frame is 8160 blocks, and 60 frames a second give 489600 blocks a second.
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        video.setString("size-range", "2x2-1920x1088");
        video.setString("alignment", "2x2");
        video.setString("block-size", "16x16");
        video.setString("block-count-range", "1-8160");
        video.setString("blocks-per-second-range", "1-489600");
        video.setString("bitrate-range", "1-40000000");
        video.setString("frame-rate-range", "1-60");
        // High profile at level 5.1 is the one profile level the codec advertises.
        MediaCodecInfo.CodecProfileLevel avcHigh = new MediaCodecInfo.CodecProfileLevel();
        avcHigh.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        avcHigh.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        // Registered as a surface-input AVC encoder, so CameraX's recorder finds an encoder for
        // its video.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("video.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(video).setIsEncoder(true)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {avcHigh}).build())
                .build());
    }

    /** Stops CameraX, as a process end does: the cameras it found would outlive the test's device. */
    private static void stopCameras() throws InterruptedException {
        // shutdown returns a future; the loop idles the main looper between checks so work posted
        // there can run.
        com.google.common.util.concurrent.ListenableFuture<Void> stopped = androidx.camera.lifecycle.ProcessCameraProvider.shutdown();
        // Gives up quietly after 200 × 10 ms = 2 s, whether or not the future finished.
        for (int i = 0; i < 200 && !stopped.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** What the child does in a session's turn beside speaking (answer a dialog, take a photo); true once done. */
    protected interface Act {
        /**
         * Exceptions thrown here are turned into AssertionError by answerTurnsUntilResult, failing
         * the test.
         */
        boolean act(VelroBexContainerActivity session) throws Exception;
    }

    /**
     * Has the child answer each turn of a started session by voice (at most maxTurns) until the session sends its
     * result to the server.
     */
    protected static void answerTurnsUntilResult(VelroBexContainerActivity session, java.util.List<?> chats, int maxTurns)
            throws Exception {
        // An act that never acts leaves only skipping, waiting for the scene and speaking.
        answerTurnsUntilResult(session, chats, maxTurns, s -> false);
    }

    /**
     * In each turn of a started session (at most maxTurns) until it sends its result to the server: the child does
     * what {@code act} does when it can, else goes on where the scene waits for her to read (state 29, its skip
     * button), else answers by voice once it is her turn. A turn the scene takes by itself (a turn of the chat without
     * the child) is no turn of hers.
     */
    protected static void answerTurnsUntilResult(VelroBexContainerActivity session,
            java.util.List<?> chats, int maxTurns, Act act) throws Exception {
        // Looked up once; the reading check needs it visible as well as state 29.
        View skip = session.findViewById(R.id.btn_skip);
        BooleanSupplier resultSent = () -> !server.received("api/ai_teacher/practice_result").isEmpty();
        // The view model's state is read live each time the condition is checked.
        BooleanSupplier reading = () -> session.sessionController.manager.getViewModel().state.get() == 29
                && skip.getVisibility() == View.VISIBLE;
        // acted records act's result for the current wait; once it is true, the || short-circuits
        // and act is not called again in that wait.
        boolean[] acted = new boolean[1];
        BooleanSupplier acting = () -> {
            try {
                return acted[0] = act.act(session);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        // turn grows only when the child spoke or acted, so maxTurns bounds her turns rather than
        // loop passes; the loop also stops as soon as the result has been sent.
        for (int turn = 0; turn < maxTurns && !resultSent.getAsBoolean(); ) {
            // The chat count before the turn; growth past it means something reached the server in
            // this turn.
            int said = chats.size();
            acted[0] = false;
            // (the screen's views follow the session's state a little later: the child's turn is the app listening)
            org.junit.Assert.assertTrue("turn " + turn + ": the child's turn never came", runUntil(() -> acted[0]
                    || acting.getAsBoolean() || reading.getAsBoolean() || recogniserListens()
                    || chats.size() > said || resultSent.getAsBoolean(), 10000));
            // Reading is checked before the chat count, so a shown skip button is always tapped
            // first.
            if (!acted[0] && reading.getAsBoolean()) {
                skip.performClick();
                // Waits until the state leaves reading, so the next pass does not tap the same
                // skip again.
                org.junit.Assert.assertTrue("the scene went on from no reading", runUntil(() -> !reading.getAsBoolean(), 10000));
                continue;
            }
            // The scene moved on by itself or the session ended: with chats grown from 3 to 4 and
            // nothing acted, the pass repeats and turn stays the same.
            if (!acted[0] && (chats.size() > said || resultSent.getAsBoolean())) {
                continue;
            }
            if (!acted[0]) {
                // 1500 ms of audio heard by the server is her spoken answer.
                speak(1500);
            }
            // Counted before the wait, so the failure message numbers her turns from 1.
            int turnNo = ++turn;
            org.junit.Assert.assertTrue("turn " + turnNo + ": what the child did reached the server in no turn",
                    runUntil(() -> chats.size() > said || resultSent.getAsBoolean(), 10000));
        }
    }

    /** Starts the screen an intent names, as the system does, and returns it resumed and visible. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the shown text views under a view, in layout order. */
    protected static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // A hidden view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped; a TextView's own text comes before any text of its children.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        // Depth-first in child order, e.g. a row holding a title and a subtitle gives [title,
        // subtitle].
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Whether a shown text of the screen holds this text. */
    protected static boolean shows(Activity screen, String text) {
        // This is a substring match: a shown 15 also makes shows(screen, "5") true.
        return texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The shown view of the screen whose text is this, or null. */
    protected static View visibleWithText(Activity screen, String text) {
        return visibleWithText(screen.getWindow().getDecorView(), text);
    }

    /** The shown view under root whose text is this, or null. */
    protected static View visibleWithText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, so the exact text is compared
        // below.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // isShown also requires every ancestor to be visible; each match is read as a
            // TextView.
            if (view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Taps the row, card or button under root that shows this text (its nearest part that takes clicks), if shown. */
    protected static boolean tap(View root, String text) {
        View view = visibleWithText(root, text);
        // Climbs the parents until one has a click listener, so a label inside a card taps the
        // card; reaching the root without one returns false.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // Returns performClick's result, which is true when a listener ran.
        return view != null && view.performClick();
    }

    /**
     * Touches the view as a finger does: a DOWN and an UP at its centre, dispatched to its window, so the view drawn
     * uppermost there takes the tap.
     */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (100, 200) sized 80×40 is touched at (140,
        // 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // Dispatched from the root view, so the window's hit-testing decides which view receives
        // it.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN by 50 ms, well short of a long press, so the pair reads as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Click handling that the UP posts to the main looper runs only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the text view with this id under a view. */
    protected static String text(View parent, int id) {
        // The view must exist under parent and be a TextView; otherwise the cast or the call
        // fails.
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the screen's text view with this id. */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Taps the tile of this title on the main screen's home tab, as the child does, and returns the screen it opened.
     * The server's home page lists it among its quick entries (one it lacks is put there under the scene the app's own
     * tile list gives it).
     */
    protected static Intent tapHomeTile(String title) throws InterruptedException {
        // Merges the items that getHomeFunctionItems returns for 4 and for 5; the first item whose
        // title matches wins.
        java.util.List<com.selnetix.xiaoyu.main.HomeFunctionItem> known =
                new java.util.ArrayList<>(app.practice.HomeFunctionClickHandler.getHomeFunctionItems(4));
        known.addAll(app.practice.HomeFunctionClickHandler.getHomeFunctionItems(5));
        com.selnetix.xiaoyu.main.HomeFunctionItem tile = known.stream().filter(t -> t.title.equals(title)).findFirst()
                .orElse(null);
        boolean listed = false;
        // The server's home page is searched for a quick entry whose title matches exactly.
        for (com.google.gson.JsonElement card : server.store().homePage(false).getAsJsonArray("quick_entries")) {
            listed |= title.equals(card.getAsJsonObject().get("title").getAsString());
        }
        // Either source is enough; with neither, there is no tile to tap.
        org.junit.Assert.assertTrue("the app has no home tile " + title, listed || tile != null);
        // a tile the home page lacks is put on it for the tap, and taken off again
        com.google.gson.JsonObject added = listed ? null : server.store().addHomeCard("quick_entries", tile.sceneId, title, tile.subtitle);
        try {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            View tiles = home.get().findViewById(R.id.rv_quick);
            // tap is retried after each looper step until the list has bound the tile.
            org.junit.Assert.assertTrue("the home tab shows no tile " + title, runUntil(() -> tap(tiles, title), 10000));
            Intent opened = nextStartedActivity(10000);
            assertNotNull("the tile " + title + " opened no screen", opened);
            // the opened screen covers the main screen
            home.pause().stop();
            return opened;
        } finally {
            // Removes only the card this call added, even after a failed assertion, so later tests
            // see the server's own home page.
            if (added != null) {
                server.store().removeHomeCard("quick_entries", added);
            }
        }
    }

    /**
     * Starts the free chat as the child does (the home tab's 选择话题, then its confirm screen), with the camera and the
     * microphone granted, and returns the session screen.
     */
    protected static ActivityController<VelroBexContainerActivity> startFreeChat() throws InterruptedException {
        // Cameras, encoder and permissions are set up before any screen opens, so the session
        // finds them.
        installCameras();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        home.get().findViewById(R.id.btn_choose_topic).performClick();
        // The main screen is paused and stopped, as the chooser's screen covers it.
        home.pause().stop();
        // The confirm screen starts the session by itself during setup; each of the two waits
        // allows 5 s.
        open(com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity.class, nextStartedActivity(5000));
        // Returned as a controller, so the caller ends the session screen's lifecycle.
        return Robolectric.buildActivity(VelroBexContainerActivity.class, nextStartedActivity(5000)).setup();
    }

    /**
     * Opens the session screen a confirm screen started, taps its start layout once it shows (a scene that starts by
     * itself shows none), and waits for the child's turn: the app listening, or the scene waiting while she reads or
     * works (state 29); or for the scene's second turn, where it goes on by itself. The test ends the screen (pause,
     * stop, destroy).
     */
    protected static ActivityController<VelroBexContainerActivity> startSession(Intent started) throws InterruptedException {
        // counted before the screen opens: a scene that starts by itself may ask for its opening at once
        int turns = server.received("api/ai_practice/chat").size() + 1;
        // The started intent is used as is, so the session reads the extras the confirm screen
        // gave it.
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class, started).setup();
        View start = screen.get().findViewById(R.id.layout_start);
        // The view model's AtomicInteger is shared, so the checks below always see the current
        // state.
        java.util.concurrent.atomic.AtomicInteger state = screen.get().sessionController.manager.getViewModel().state;
        // Her turn is the app listening, the reading state 29, or a chat request past the opening:
        // with 2 chat requests before the screen, turns is 3, and a 4th request means the scene
        // took its second turn by itself.
        BooleanSupplier childsTurn = () -> recogniserListens() || state.get() == 29 || server.received("api/ai_practice/chat").size() > turns;
        // First wait: either the start layout appears or the scene has already reached her turn
        // without it.
        org.junit.Assert.assertTrue(runUntil(() -> start.isShown() || childsTurn.getAsBoolean(), 10000));
        if (start.isShown()) {
            // the scene waits for the tap
            org.junit.Assert.assertEquals(1, state.get());
            start.performClick();
        }
        // the teacher's opening turn first, then hers: each gets its own wait
        org.junit.Assert.assertTrue("the teacher never opened",
                runUntil(() -> childsTurn.getAsBoolean() || server.received("api/ai_practice/chat").size() >= turns, 10000));
        // A separate wait with its own 10 s budget, up to 100 s on a busy machine, for the child's
        // turn after the teacher's opening.
        org.junit.Assert.assertTrue("the child's turn never came", runUntil(childsTurn, 10000));
        return screen;
    }

    /**
     * Opens an article practice's confirm screen (the intent its tile builds), taps its start, answers the session's
     * turns until its result is sent (at most maxTurns) and taps finish: the screen the session opened in its place.
     */
    protected static Intent articleSession(Intent confirmIntent, List<?> chats, int maxTurns) throws Exception {
        CommonArticleConfirmActivity confirm = open(CommonArticleConfirmActivity.class, confirmIntent);
        // One second of looper time lets the confirm screen load before its start is tapped.
        run(1000);
        confirm.findViewById(R.id.btn_start).performClick();
        // The screen started by the confirm's start button is the session, which startSession
        // opens and brings to her first turn.
        ActivityController<VelroBexContainerActivity> session = startSession(nextStartedActivity(5000));
        try {
            answerTurnsUntilResult(session.get(), chats, maxTurns);
            return finishSession(session.get());
        } finally {
            // The session is ended in finally even when a turn fails, so its screen does not stay
            // open for the next test.
            session.pause().stop().destroy();
        }
    }

    /**
     * Waits until the session has sent its result and shows its finish button, taps it, and returns the screen the
     * session opened in its place; with none, the session closes.
     */
    protected static Intent finishSession(VelroBexContainerActivity session) throws InterruptedException {
        // The result must have reached the server before the finish button is looked for.
        org.junit.Assert.assertTrue("no result", runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 10000));
        View finish = session.findViewById(R.id.btn_finish);
        // The finish button may follow the result a little later, so it gets its own 5 s.
        org.junit.Assert.assertTrue("no finish button", runUntil(finish::isShown, 5000));
        finish.performClick();
        // Only 1 s budget: a next screen, if any, is expected right after the tap.
        Intent next = nextStartedActivity(1000);
        // Either a screen opened or the session is finishing; a null return therefore means the
        // session closed.
        org.junit.Assert.assertTrue(next != null || session.isFinishing());
        return next;
    }

    /** The phone login screen, opened as the child opens it: the login-method screen's 手机号登录. */
    protected static com.selnetix.xiaoyu.account.LoginAccountActivity phoneLogin() throws InterruptedException {
        // The login-method screen is opened without an intent.
        com.selnetix.xiaoyu.account.LoginMethodActivity method = open(com.selnetix.xiaoyu.account.LoginMethodActivity.class, null);
        method.findViewById(R.id.btn_login_phone).performClick();
        Intent next = nextStartedActivity(1000);
        // The tap must start the phone login screen before it is opened.
        org.junit.Assert.assertEquals(com.selnetix.xiaoyu.account.LoginAccountActivity.class.getName(), next.getComponent().getClassName());
        return open(com.selnetix.xiaoyu.account.LoginAccountActivity.class, next);
    }

    /** The code screen the phone login opens for this number (typed, the terms agreed), once the server sent the code. */
    protected static com.selnetix.xiaoyu.account.LoginCaptchaActivity codeScreen(String phone) throws InterruptedException {
        com.selnetix.xiaoyu.account.LoginAccountActivity login = phoneLogin();
        // The terms are agreed and the number typed before send is tapped, as the child does.
        login.findViewById(R.id.iv_agree).performClick();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_send).performClick();
        com.selnetix.xiaoyu.account.LoginCaptchaActivity code = open(com.selnetix.xiaoyu.account.LoginCaptchaActivity.class,
                nextStartedActivity(2000));
        // Waits up to 3 s for the server to hold a code for this number, so the test can type it
        // in.
        org.junit.Assert.assertTrue(runUntil(() -> server.smsCode(phone) != null, 3000));
        return code;
    }

    /** Taps this item of the main screen's tab bar (首页, 任务, 我的), as the child does. */
    protected static void tapTab(MainActivity main, String tab) throws InterruptedException {
        android.widget.GridView bar = main.getBinding().tabGrid;
        // Every tab child whose texts include the name is clicked, with its index passed as both
        // position and id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (texts(bar.getChildAt(i)).contains(tab)) {
                bar.performItemClick(bar.getChildAt(i), i, i);
            }
        }
        // Half a second of looper time lets the chosen tab's page load.
        run(500);
    }

    /** Whether 16 kHz mono PCM16 audio holds a sound louder than silence. */
    protected static boolean voiced(byte[] pcm) {
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // Rebuilds each little-endian sample: the low byte is masked to 0-255 and the high
            // byte keeps its sign. Bytes 0x40 and 0x1F give 8000, above the 1000 threshold, and
            // freshTest's -8000 passes through Math.abs too.
            if (Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))) > 1000) {
                return true;
            }
        }
        return false;
    }

    /** A finished agent practice of these chat turns, as the session leaves it on the server; returns its record id. */
    protected static String finishedPractice(String token, String sceneId, String... queries) {
        stubserver.Store.Account account = server.account(token);
        // The id is rec- plus the scene id, so a second record of the same scene replaces the
        // first in records.
        String recordId = "rec-" + sceneId;
        com.google.gson.JsonObject record = new com.google.gson.JsonObject();
        record.addProperty("record_id", recordId);
        record.addProperty("scene_id", sceneId);
        record.addProperty("title", "说说我的周末");
        record.addProperty("create_ts", 1_700_000_000L);
        record.addProperty("take_time", 125_000L);
        record.addProperty("status", "complete");
        // Holds the store's lock while adding, so the record and all its chat turns appear
        // together.
        synchronized (server.store()) {
            account.records.put(recordId, record);
            // One chat turn per query, task_no counting from 0 within stage 0, each with a
            // numbered reply.
            for (int i = 0; i < queries.length; i++) {
                com.google.gson.JsonObject turn = new com.google.gson.JsonObject();
                turn.addProperty("record_id", recordId);
                turn.addProperty("stage_no", 0);
                turn.addProperty("task_no", i);
                turn.addProperty("query", queries[i]);
                turn.addProperty("reply", "说得好" + i);
                account.chats.add(turn);
            }
        }
        return recordId;
    }

    /** A finished dictation of these words. */
    protected static com.google.gson.JsonObject finishedDictation(String sceneId, String... words) {
        // Only builds the JSON; nothing is stored or sent here.
        com.google.gson.JsonObject record = new com.google.gson.JsonObject();
        record.addProperty("scene_id", sceneId);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String word : words) {
            list.add(word);
        }
        record.add("input_words", list);
        return record;
    }

    /** A PNG of a QR code of this text, in the app's cache. */
    protected static java.io.File qrImage(String text) throws Exception {
        // ZXing draws the code into a 240×240 matrix; the UTF-8 character set lets text outside
        // Latin-1 be encoded.
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                com.google.zxing.BarcodeFormat.QR_CODE, 240, 240,
                java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8"));
        // Drawn with java.awt rather than Android's Bitmap and written with ImageIO, so the PNG
        // bytes are real.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Set bits become black pixels and clear bits white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // createTempFile picks a new name on each call in the app's cache directory.
        java.io.File file = java.io.File.createTempFile("qrcode", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    /** Starts the splash as the launcher does and returns the next screen it opens. */
    public static Intent launchAndWaitForNextScreen() throws InterruptedException {
        // The same action and category a launcher tap sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<StartPageActivity> splash =
                Robolectric.buildActivity(StartPageActivity.class, launcher).setup();
        // The splash gets up to 10 s of looper time, up to 100 s on a busy machine, to open its
        // next screen.
        Intent next = nextStartedActivity(10000);
        // the splash is gone once the next screen is up; its destroy stops its pending login checks
        if (next != null) {
            splash.pause().stop().destroy();
        }
        // With no next screen, the splash is left as it is and null is returned.
        return next;
    }

    /**
     * Taps the character row at this position of a name's pinyin list and picks this reading in the options popup
     * shown beside it; returns the popup.
     */
    protected static android.widget.PopupWindow pickPinyin(androidx.recyclerview.widget.RecyclerView rows, int position,
            String reading) throws InterruptedException {
        // getChildAt counts laid-out rows, so position is counted from the first row currently
        // shown.
        rows.getChildAt(position).performClick();
        // Reads the popup most recently shown by the application, which the tap just opened.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView options = popup.getContentView().findViewById(R.id.rv_list);
        // More than one option must be bound before one is chosen.
        org.junit.Assert.assertTrue(runUntil(() -> options.getChildCount() > 1, 2000));
        for (int i = 0; i < options.getChildCount(); i++) {
            // Every option with exactly this text is clicked; the popup is returned for the test
            // to check.
            if (reading.equals(((android.widget.TextView) options.getChildAt(i)).getText().toString())) {
                options.getChildAt(i).performClick();
            }
        }
        return popup;
    }

    /** A photo of one colour, as a camera or the album would hand it over. */
    protected static java.io.File photo(int color, String name) throws java.io.IOException {
        // A 60×80 bitmap with every pixel this colour.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Saved under name in the cache directory, so the same name overwrites an earlier photo.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Whether an uploaded JPEG is mostly red (more red than blue in its middle). */
    protected static boolean red(byte[] jpeg) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(jpeg));
            int rgb = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
            // Compares the red channel (bits 16-23) with blue (bits 0-7) of the centre pixel; e.g.
            // 0xFFD02020 gives 0xD0 > 0x20, so it counts as red.
            return ((rgb >> 16) & 0xff) > (rgb & 0xff);
        } catch (java.io.IOException | RuntimeException e) {
            // Unreadable bytes count as not red: ImageIO.read returns null for an unknown format,
            // and the resulting NullPointerException ends up here.
            return false;
        }
    }

    /** Picks a photo from the album on a capture screen's camera tab, as the system picker returns it. */
    protected static void pickFromAlbum(Activity capture, java.io.File photo) throws InterruptedException {
        // The camera tab gets 600 ms of looper time before its album button is tapped.
        run(600);
        capture.findViewById(R.id.btn_bottom_left).performClick();
        run(100);
        // The tap must have started an ACTION_PICK, taken from the screen's shadow.
        Intent pick = shadowOf(capture).getNextStartedActivity();
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result carries the photo file's Uri; the following second of looper time lets the
        // screen handle it.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        run(1000);
    }

    /** The JSON body of a request the server received. */
    protected static com.google.gson.JsonObject body(stubserver.Received request) {
        // The body must be a JSON object; Gson's getAsJsonObject throws IllegalStateException for
        // any other JSON.
        return com.google.gson.JsonParser.parseString(request.body).getAsJsonObject();
    }
}
