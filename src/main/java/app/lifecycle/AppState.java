/*
 * Lists four app states, from foreground and background to two doze levels.
 */
package app.lifecycle;

public enum AppState {
    STATE_FOREGROUND, STATE_BACKGROUND, STATE_LIGHT_DOZE, STATE_DOZE;
}
