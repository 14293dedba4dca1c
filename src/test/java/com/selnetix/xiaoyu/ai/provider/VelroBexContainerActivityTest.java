/*
 * Robolectric tests that drive VelroBexContainerActivity through the free chat against the stub
 * server, checking what the screen shows and which requests and uploads reach the server. Each
 * test logs in its own account and sets the server's transcriber or chat responder. It starts the
 * chat and then polls with runUntil until the session reaches the next state it expects. The
 * finally blocks tear the activity down and reset responders, so later tests see the server's
 * default behaviour. Fragment and video uploads are checked after destroy, because they happen
 * when the session is left. shownText flattens a list's drawn rows into text for matching.
 */
package com.selnetix.xiaoyu.ai.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;
import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.practice.upload.PracticeRecordUploader;
import app.practice.upload.VideoRecordController;
import com.selnetix.xiaoyu.ai.manager.VelroBexCameraManager;
import video.Recorder;
import video.RecorderState;
import dialog.ConfirmDialog;

/** The AI practice session, run on the free chat the child starts from the home tab (选择话题). */
public class VelroBexContainerActivityTest extends AppTestSupport {

    @Test
    public void freeChat_teacherSpeaksChildAnswersByVoiceAndTheChatEndsWithItsResult() throws Exception {
        // The returned token is the key to this account's state on the stub server: its chats, ASR
        // results, records and uploads.
        String token = logIn("13800000005", "小明", 13);
        // The recogniser hears the child only where the audio is voiced.
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "我想聊恐龙" : "");
        // Coroutines on the main thread hand what they throw to the thread's handler.
        List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Swapping the handler collects anything a coroutine throws into thrown instead of losing
        // it; the list is asserted empty once the activity is destroyed.
        main.setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            // The teacher opens the chat and speaks its reply, then it is the child's turn.
            View teacherSpeaking = session.findViewById(R.id.view_ai_speaking);
            View childVolume = session.findViewById(R.id.view_user_volume);
            // Each runUntil result is asserted, so a condition that never becomes true within the
            // timeout fails the test instead of passing silently.
            assertTrue(runUntil(() -> teacherSpeaking.getVisibility() == View.VISIBLE, 5000));
            assertEquals("自由对话", ((TextView) session.findViewById(R.id.tv_title)).getText().toString());
            // The first chat request carries is_auto_req: the opening turn is sent without any
            // speech from the child.
            assertTrue(server.account(token).chats.get(0).get("is_auto_req").getAsBoolean());
            // the session's first turn goes to the record that the start created
            assertTrue(server.received("api/ai_practice/chat").get(0).body.contains("\"record_id\":\"rec"));
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 5000));
            // The two indicators take turns: once the child's volume view shows, the teacher's
            // speaking view is gone.
            assertEquals(View.GONE, teacherSpeaking.getVisibility());
            // What the teacher said is a row of the chat list (its record switch starts on).
            View chatList = session.findViewById(R.id.rv_chat_message);
            // The expected row text is read from the stored reply, so the check holds whatever the
            // stub answers to the opening.
            String opening = server.account(token).chats.get(0).get("reply").getAsString();
            assertTrue(runUntil(() -> shownText(chatList).contains(opening), 3000));

            // The child speaks, the server recognises it and the teacher answers.
            speak(1500);
            // The second chat is the one carrying the child's query; the transcriber returns the
            // phrase only for voiced pcm, so the query matches it exactly.
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            assertEquals("我想聊恐龙", server.account(token).chats.get(1).get("query").getAsString());
            assertTrue(runUntil(() -> !server.account(token).asr.isEmpty(), 5000));
            // The last ASR entry is checked, because earlier entries may hold the empty transcript
            // the transcriber returns for unvoiced audio.
            assertEquals("我想聊恐龙", server.account(token).asr.get(server.account(token).asr.size() - 1).get("text").getAsString());

            // The answer, on the topic the child named, completes the chat's one task: the teacher finishes speaking and
            // the chat ends.
            TextView finishHint = session.findViewById(R.id.tv_finish_hint);
            assertTrue(runUntil(() -> finishHint.getVisibility() == View.VISIBLE, 10000));
            assertTrue(runUntil(() -> shownText(chatList).contains("好呀，聊「恐龙」。你知道些什么？"), 5000));
            assertEquals(View.VISIBLE, session.findViewById(R.id.btn_finish).getVisibility());
            // The session's result is submitted to practice_result, after which the server's
            // record holds the completion fields read below.
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
            // This account has made one start, so its only record is this session's.
            JsonObject record = server.account(token).records.values().iterator().next();
            assertEquals("complete", record.get("status").getAsString());
            assertTrue(record.get("is_completed").getAsBoolean());
            assertTrue(record.get("take_time").getAsLong() > 0);

            session.findViewById(R.id.btn_finish).performClick();
            // btn_finish closes the screen directly; no confirm dialog is involved at this point.
            assertTrue(session.isFinishing());
        } finally {
            // Teardown and the handler restore sit in finally, so a failed assertion neither
            // leaves the activity alive nor leaves the main thread with the collecting handler.
            screen.pause().stop().destroy();
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), thrown);
        // The chat's end sends the fragments of its last turn (the child's speech, the teacher's answer) itself.
        String lastTurn = server.account(token).chats.get(1).get("speak_id").getAsString();
        for (String kind : new String[] {"asr", "tts"}) {
            assertTrue(runUntil(() -> server.received().stream().anyMatch(r -> r.path.startsWith("upload/chat/")
                    && r.path.endsWith(lastTurn + "-" + kind + ".wav")), 5000));
        }
        // its RIFF header gives the file's length less 8
        String asr = server.received().stream().map(r -> r.path).filter(p -> p.endsWith(lastTurn + "-asr.wav")).findFirst().get();
        // The path is cut after "upload/" to get the key the server stored the file under.
        byte[] wav = server.uploadedFile(asr.substring("upload/".length()));
        // Bytes 4 to 7 of a RIFF file hold the chunk size, little-endian, which excludes the
        // 4-byte "RIFF" tag and the size field itself; a 32044-byte file must hold 32036 there.
        assertEquals(wav.length - 8, java.nio.ByteBuffer.wrap(wav, 4, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt());
    }

    @Test
    public void startWithoutPayloadOrForAnUnknownScene_closesWithItsMessage() throws Exception {
        logIn("13800000007", "小明", 13);
        installCameras();
        // The intent has no PARAMS_DATA extra, so the activity has finished by the time open
        // returns.
        VelroBexContainerActivity noPayload = open(VelroBexContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VelroBexContainerActivity.class));
        assertTrue(noPayload.isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());

        // A start response whose scene_id matches no manager; the record id only fills the
        // payload.
        AiPracticeStartRsp unknown = new Gson().fromJson("{\"record_id\":\"rec9\",\"scene_id\":\"no_such_scene\"}", AiPracticeStartRsp.class);
        VelroBexContainerActivity unknownScene = open(VelroBexContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VelroBexContainerActivity.class).putExtra("PARAMS_DATA", unknown));
        assertTrue(unknownScene.isFinishing());
        assertEquals("功能研发测试中，敬请期待...", ShadowToast.getTextOfLatestToast());
        // For the unknown scene the controller never creates a manager, so nothing is left to
        // release.
        assertNull(unknownScene.sessionController.manager);
    }

    @Test
    public void back_asksBeforeEndingAndEndsOnlyOnTheChildsChoice() throws Exception {
        String token = logIn("13800000008", "小明", 13);
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "我想聊恐龙" : "");
        // the teacher's answers leave the chat going
        server.setChatResponder(request -> "{\"content\":\"我们接着聊。\",\"is_task_done\":false}");
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            // the child answers the teacher's opening, then leaves while the teacher answers
            assertTrue(runUntil(() -> session.findViewById(R.id.view_user_volume).getVisibility() == View.VISIBLE, 8000));
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            // Back goes through the activity's dispatcher, the same path the system back gesture
            // takes.
            session.getOnBackPressedDispatcher().onBackPressed();
            // The confirm dialog is held in sessionController.recordLazy, and getValue returns the
            // instance the screen shows.
            ConfirmDialog ask = (ConfirmDialog) session.sessionController.recordLazy.getValue();
            // The dialog is shown asynchronously after the back press, so the test runs the looper
            // briefly first.
            run(200);
            assertTrue(ask.isShowing());
            assertEquals("结束本次学习", ask.getTitle().getText().toString());
            // While the dialog asks, the view model's state reads 99; continuing changes it again.
            assertEquals(99, session.sessionController.manager.getViewModel().state.get());
            // the pause reports the timings of the child's turn, once
            assertTrue(runUntil(() -> !server.received("api/ai_practice/speak_metrics").isEmpty(), 5000));
            JsonObject turn = server.account(token).chats.get(1);
            // Metrics are stored on the record of the turn they describe, one entry for each
            // report; the first entry is the one this pause produced.
            JsonObject metrics = server.account(token).records.get(turn.get("record_id").getAsString())
                    .getAsJsonArray("speak_metrics").get(0).getAsJsonObject();
            assertEquals(turn.get("speak_id").getAsString(), metrics.get("speak_id").getAsString());
            assertEquals("我想聊恐龙", metrics.get("query").getAsString());
            assertTrue(metrics.get("ftoken_ms").getAsLong() > 0);

            // 继续: the chat goes on
            ask.getConfirm().performClick();
            run(300);
            assertFalse(ask.isShowing());
            assertFalse(session.isFinishing());
            assertNotEquals(99, session.sessionController.manager.getViewModel().state.get());

            // 结束: the screen closes, in a turn whose recording has begun
            com.selnetix.xiaoyu.ai.viewmodel.VelroBexRecordFileViewModel chat = session.sessionController.manager.getViewModel();
            // Waiting for the turn's ASR fragment file means the end comes while that turn is
            // being recorded, so its fragments stay on disk.
            assertTrue(runUntil(() -> chat.asrFragmentFile != null && chat.asrFragmentFile.exists(), 5000));
            session.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(ask.isShowing());
            ask.getCancel().performClick();
            run(300);
            assertTrue(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
            // The responder is reset in finally, so other tests get the server's default answers.
            server.setChatResponder(null);
        }
        // The back press that ends the chat adds no second report: exactly one speak_metrics
        // request was made.
        assertEquals(1, server.received("api/ai_practice/speak_metrics").size());
        // Left before its end, the chat leaves the fragments of its last turn on disk. The next start of the app (a new
        // process: no record in progress, no cleanup run yet) sends them from the main screen and removes the emptied
        // folders.
        String recordId = server.account(token).records.keySet().iterator().next();
        // Fragments are kept under the cache dir in practice_record/<record id>/asr_fragment and
        // tts_fragment.
        java.io.File records = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "practice_record");
        List<String> left = new ArrayList<>();
        for (String kind : new String[] {"asr", "tts"}) {
            // id_<speak id>_stage_<n>_task_<n>.pcm, uploaded as <speak id>-asr.wav or -tts.wav
            for (String name : new java.io.File(records, recordId + "/" + kind + "_fragment").list()) {
                // Splitting on '_' puts the speak id at index 1: "id_s42_stage_1_task_0.pcm" in
                // asr_fragment becomes <record id>/s42-asr.wav.
                left.add(recordId + "/" + name.split("_")[1] + "-" + kind + ".wav");
            }
        }
        assertFalse(left.isEmpty());
        // An empty current record id and a next cleanup time of 0 stand for a fresh process: no
        // record in progress and a cleanup already due.
        PracticeRecordUploader.INSTANCE.setCurrentRecordId("");
        PracticeRecordUploader.INSTANCE.getNextCleanupTime().set(0L);
        open(MainActivity.class, new Intent());
        // Every record folder is removed once its files are sent, so an empty practice_record
        // means the upload finished.
        assertTrue(runUntil(() -> records.list().length == 0, 20000));
        List<String> uploads = server.received().stream().map(r -> r.path).filter(path -> path.startsWith("upload/chat/")).toList();
        for (String file : left) {
            // The message lists all uploads next to the missing file, so a failure shows what was
            // actually sent.
            assertTrue(uploads + " " + file, uploads.stream().anyMatch(path -> path.endsWith(file)));
        }
    }

    @Test
    public void turnTo_swapsToTheNamedScenesManagerAfterSubmittingTheFirstResult() throws Exception {
        String token = logIn("13800000009", "小明", 13);
        // The teacher of the free chat turns to the poem scene in its first reply.
        server.setChatResponder(request -> server.account(token).records.size() == 1 ? "{\"content\":\"我们来读古诗吧。\",\"turnto\":\"ai_home_poem\"}"
                : null);
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            // The free chat's manager is kept to show that the controller replaces it rather than
            // reusing it.
            VelroBexPracticeManager chat = session.sessionController.manager;
            assertTrue(chat instanceof AiFreeChatPracticeManager);
            assertTrue(runUntil(() -> session.sessionController.manager instanceof AiAgentPracticeManager, 8000));

            List<String> records = new ArrayList<>(server.account(token).records.keySet());
            // The turn makes a second start: records keeps insertion order, so the first is the
            // free chat and the second the poem scene.
            assertEquals(2, records.size());
            assertEquals("ai_home_poem", server.account(token).records.get(records.get(1)).get("scene_id").getAsString());
            assertEquals(records.get(1), session.sessionController.manager.getStartRsp().getRecord_id());
            // The free chat that was left is submitted as completed.
            assertTrue(runUntil(() -> server.account(token).records.get(records.get(0)).has("is_completed"), 5000));
            assertTrue(server.account(token).records.get(records.get(0)).get("is_completed").getAsBoolean());
            // A scene turned to starts at once, without its start layout: its teacher opens it, on the new record.
            assertTrue(runUntil(() -> server.account(token).chats.stream()
                    .anyMatch(turn -> records.get(1).equals(turn.get("record_id").getAsString())), 5000));
            assertEquals(View.GONE, session.findViewById(R.id.layout_start).getVisibility());
            assertFalse(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void turnToTheSameSceneFromTheChildsTurn_restartsItInPlaceWithANewRecord() throws Exception {
        String token = logIn("13800000010", "小明", 13);
        // Every audio, voiced or not, transcribes as 再来一次, so any child turn carries a query.
        server.setAsrTranscriber((start, pcm) -> "再来一次");
        // The teacher's answer to the child's 再来一次 completes the chat's one task and turns to the same scene once
        // it has been said.
        server.setChatResponder(request -> server.account(token).records.size() == 1 && request.has("query")
                ? "{\"content\":\"好的，我们从头重新开始这次聊天吧。\",\"turnto\":\"ai_free_chats_new\",\"is_task_done\":true}"
                : null);
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            VelroBexPracticeManager chat = session.sessionController.manager;
            assertTrue(runUntil(() -> session.findViewById(R.id.view_user_volume).getVisibility() == View.VISIBLE, 8000));
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).records.size() == 2, 10000));
            String second = new ArrayList<>(server.account(token).records.keySet()).get(1);
            assertTrue(runUntil(() -> second.equals(session.sessionController.manager.getStartRsp().getRecord_id()), 5000));
            // The same manager instance stays in place; only its start response moves to the
            // second record.
            assertSame(chat, session.sessionController.manager);
            // The restarted chat goes on with the child's turn, on the new record.
            assertTrue(runUntil(() -> session.findViewById(R.id.view_user_volume).getVisibility() == View.VISIBLE, 10000));
            speak(1500);
            // A query-bearing chat on the second record shows the restarted session took the
            // child's next turn.
            assertTrue(runUntil(() -> server.account(token).chats.stream()
                    .anyMatch(turn -> second.equals(turn.get("record_id").getAsString()) && turn.has("query")), 10000));
        } finally {
            screen.pause().stop().destroy();
            server.setChatResponder(null);
        }
    }

    @Test
    public void history_listsTheTeachersAnswersAndClearsThemOnTheServerAfterAsking() throws Exception {
        String token = logIn("13800000011", "小明", 13);
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            assertTrue(runUntil(() -> session.findViewById(R.id.view_user_volume).getVisibility() == View.VISIBLE, 8000));
            session.findViewById(R.id.btn_history).performClick();
            // the teacher's one answer so far is the history's one row
            com.selnetix.xiaoyu.ai.manager.VelroBexHistoryManager history = session.sessionController.manager;
            View rows = session.findViewById(R.id.rv_history);
            // At this point the only teacher answer is the opening, so the history shows exactly
            // one row, fetched once from memories.
            assertTrue(runUntil(() -> rows.getVisibility() == View.VISIBLE && history.getHistoryAdapter().getItemCount() == 1, 5000));
            assertEquals(1, server.received("api/ai_agent/memories").size());

            session.findViewById(R.id.btn_clear).performClick();
            // The same dialog holder now asks about clearing the history.
            ConfirmDialog ask = (ConfirmDialog) session.sessionController.recordLazy.getValue();
            assertTrue(ask.isShowing());
            assertEquals("是否清空历史聊天记录", ask.getTitle().getText().toString());
            // Here too the cancel button does the action: it asks the server to reset the context
            // and closes the history panel.
            ask.getCancel().performClick();
            assertTrue(runUntil(() -> !server.received("api/ai_agent/reset_context").isEmpty(), 5000));
            assertTrue(runUntil(() -> session.findViewById(R.id.layout_history).getVisibility() == View.GONE, 3000));
            // reset_context removes the account's stored chats on the server, and the adapter
            // empties to match.
            assertTrue(server.account(token).chats.isEmpty());
            assertEquals(0, history.getHistoryAdapter().getItemCount());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void camera_showsAndRecordsTheChild_tapsOnTheAvatarTurnItOffAndOn() throws Exception {
        logIn("13800000012", "小明", 13);
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        // These fixed bytes stand in for the video content, and the upload is later compared
        // against them byte for byte.
        byte[] video = new byte[4096];
        String recordId;
        try {
            assertTrue(runUntil(() -> session.findViewById(R.id.view_user_volume).getVisibility() == View.VISIBLE, 8000));
            VideoRecordController camera = ((VelroBexCameraManager) session.sessionController.manager).getCameraController();
            // The front camera shows the child and records the session into the record's video file.
            assertTrue(runUntil(() -> camera.recording != null && camera.recording.recorder.state == RecorderState.RECORDING, 5000));
            assertTrue(camera.cameraProvider.isBound(camera.previewUseCase));
            assertEquals(View.VISIBLE, session.findViewById(R.id.pv_user_avatar).getVisibility());
            recordId = session.sessionController.manager.getStartRsp().getRecord_id();
            // The video file is named after the record id, which ties the upload to its record.
            assertEquals(recordId + ".mp4", camera.outputFile.getName());
            // The recorder is kept separately because camera.recording is set to null when
            // recording stops.
            Recorder recorder = camera.recording.recorder;

            // A tap on the child's avatar turns the camera off: the preview goes and the recording stops.
            session.findViewById(R.id.view_user_avatar_bg).performClick();
            run(300);
            assertEquals(View.GONE, session.findViewById(R.id.pv_user_avatar).getVisibility());
            assertNull(camera.recording);
            assertEquals(RecorderState.IDLING, recorder.state);
            assertFalse(camera.cameraProvider.isBound(camera.previewUseCase));
            // The stopped recording's file is complete (Robolectric's camera gives no frames, so the test writes it).
            assertTrue(runUntil(() -> (camera.recordingFlags & camera.modeCapture) > 0, 5000));
            java.nio.file.Files.write(camera.outputFile.toPath(), video);

            // Another tap shows the child again.
            run(1000);
            session.findViewById(R.id.view_user_avatar_bg).performClick();
            assertTrue(runUntil(() -> camera.cameraProvider.isBound(camera.previewUseCase), 5000));
            assertEquals(View.VISIBLE, session.findViewById(R.id.pv_user_avatar).getVisibility());
        } finally {
            screen.pause().stop().destroy();
        }
        // Leaving the session uploads its video: signed for the record, then sent to the signed url.
        assertTrue(runUntil(() -> server.received().stream().anyMatch(r -> r.path.startsWith("upload/video/")), 5000));
        assertTrue(server.received("api/ai_practice/video_sign").get(0).body.contains("\"record_id\":\"" + recordId + "\""));
        // substring(7) drops the 7 characters of "upload/" to get the stored file's key.
        String key = server.received().stream().filter(r -> r.path.startsWith("upload/video/")).findFirst().get().path.substring(7);
        assertArrayEquals(video, server.uploadedFile(key));
    }

    /** The texts of the rows a list draws, one a line. */
    private static String shownText(View list) {
        StringBuilder shown = new StringBuilder();
        // A hidden list, or a view that is not a ViewGroup, gives the empty string; only direct
        // TextView children count, so rows wrapped in layouts add nothing.
        if (list.getVisibility() == View.VISIBLE && list instanceof android.view.ViewGroup rows) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i) instanceof TextView row) {
                    shown.append(row.getText()).append('\n');
                }
            }
        }
        return shown.toString();
    }
}
