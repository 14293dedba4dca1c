// Stand-in for the iFlytek MSC SDK's pronunciation evaluator (com.iflytek.cloud.SpeechEvaluator), which no Maven registry serves.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * Pronunciation evaluator. It scores what was read against the text given to startEvaluating: the
 * audio written meanwhile is heard by the reader set with {@link #setReader} (as the stand-in
 * server's transcriber hears the app's speech; by default nothing is heard), and stopEvaluating
 * ends the evaluation with one {@link EvaluatorListener#onResult} (posted to the main thread) whose
 * XML has a sentence element per sentence of the text (its content and total_score, the share of
 * its characters read) holding a syll element per character with its two phones: dp_message 0 and
 * phones without error (perr_msg 0) when it was read, dp_message 16 and erring phones when it was missed.
 */
public class SpeechEvaluator {
    private static volatile BiFunction<String, byte[], String> reader = (text, pcm) -> "";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> parameters = new HashMap<>();
    private EvaluatorListener listener;
    private boolean evaluating;
    private String text;
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();

    private SpeechEvaluator() {
    }

    /** Creates an evaluator, or null (as the SDK does) when SpeechUtility was never created. */
    public static SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (initListener != null) {
            initListener.onInit(0);
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Sets what is heard in the audio of an evaluation, from the text to read and the audio (16 kHz mono PCM16). */
    public static void setReader(BiFunction<String, byte[], String> heard) {
        reader = heard != null ? heard : (text, pcm) -> "";
    }

    /**
     * The params argument is ignored and 0 is always returned. Audio comes only through
     * writeAudio, whereas the SDK records from the microphone itself unless its audio source
     * parameter says otherwise.
     */
    public synchronized int startEvaluating(String text, String params, EvaluatorListener listener) {
        this.listener = listener;
        this.text = text;
        this.evaluating = true;
        audio.reset();
        return 0;
    }

    /** Audio is kept only while an evaluation runs. */
    public synchronized boolean writeAudio(byte[] data, int offset, int length) {
        if (!evaluating || data == null || offset < 0 || length < 0 || offset + length > data.length) {
            return false;
        }
        audio.write(data, offset, length);
        return true;
    }

    /** Ends the running evaluation: its result goes to its listener. */
    public synchronized void stopEvaluating() {
        if (!evaluating) {
            return;
        }
        // Only this one onResult, with isLast true, ever reaches the listener. Nothing here calls
        // onBeginOfSpeech, onVolumeChanged, onEndOfSpeech, onError or onEvent, which the SDK uses
        // to report progress and failures during an evaluation.
        evaluating = false;
        String xml = result(text, reader.apply(text, audio.toByteArray()), parameters.get("category"));
        EvaluatorListener l = listener;
        mainHandler.post(() -> {
            synchronized (SpeechEvaluator.this) {
                if (listener != l) {
                    return;
                }
            }
            l.onResult(new EvaluatorResult(xml), true);
        });
    }

    /** The result XML of reading {@code read} for {@code text}. */
    private static String result(String text, String read, String category) {
        String said = read == null ? "" : read.toLowerCase();
        StringBuilder body = new StringBuilder();
        int chars = 0;
        int readChars = 0;
        int at = 0;
        for (String sentence : text.split("(?<=[。！？；!?;])")) {
            StringBuilder sylls = new StringBuilder();
            int count = 0;
            int heard = 0;
            for (int i = 0; i < sentence.length(); i++) {
                char c = sentence.charAt(i);
                if (!Character.isLetterOrDigit(c)) {
                    continue;
                }
                // the characters read in order: each is found after the one before it
                int found = said.indexOf(Character.toLowerCase(c), at);
                count++;
                if (found >= 0) {
                    heard++;
                    at = found + 1;
                }
                String error = found >= 0 ? "0" : "1";
                sylls.append("<syll content=\"").append(c).append("\" dp_message=\"").append(found >= 0 ? "0" : "16")
                        .append("\"><phone perr_msg=\"").append(error).append("\"/><phone perr_msg=\"").append(error)
                        .append("\"/></syll>");
            }
            chars += count;
            readChars += heard;
            body.append("<sentence content=\"").append(escape(sentence.trim())).append("\" total_score=\"")
                    .append(score(heard, count)).append("\">").append(sylls).append("</sentence>");
        }
        String root = category == null || category.isEmpty() ? "read_chapter" : category;
        return "<?xml version=\"1.0\" ?><xml_result><rec_paper><" + root + " content=\"" + escape(text) + "\" total_score=\""
                + score(readChars, chars) + "\">" + body + "</" + root + "></rec_paper></xml_result>";
    }

    private static String score(int read, int of) {
        // A score is the percentage of characters heard, rounded to one decimal: 2 of 3 gives 1000
        // * 2 / 3 = 666.7, rounded to 667, then 66.7. Nothing is judged from the sound itself,
        // unlike the SDK's scoring.
        return String.valueOf(of == 0 ? 0.0f : Math.round(1000.0f * read / of) / 10.0f);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** Drops the running evaluation: its listener hears nothing more. */
    public synchronized void cancel() {
        evaluating = false;
        listener = null;
    }

    /** Releases the evaluator: cancels any evaluation and forgets its parameters. */
    public synchronized boolean destroy() {
        cancel();
        parameters.clear();
        return true;
    }

}
