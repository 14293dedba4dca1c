/*
 * Three lifecycle calls with no arguments or results; implementations define what repeated calls
 * do.
 */
package app.speech;

/**
 * A running speech recogniser as its listeners hold it: started, stopped and released by its
 * owner (speech.SpeechSession, the ASR websocket session).
 */
public interface RecognizerController {
    void start();

    void stop();

    void release();
}
