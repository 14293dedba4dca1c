/*
 * Each getValue call asks the shared ConfigResolver, and nothing is cached here. The countdown
 * fields are untyped slots that the screens set and read themselves.
 */
package config;

import app.webbridge.ConfigResolver;

/**
 * The app's configuration values by key (server hosts, SDK app ids, directories), and the small
 * state the screens keep with it: the debug switch and a countdown's elapsed time, timer and
 * handler.
 */
public class AppConfig {

    /** The app-wide configuration holder. */
    public static final AppConfig INSTANCE = new AppConfig();

    /** Debug drawing of the formula renderer; off in the shipped app. */
    public static boolean debug;

    public long elapsed;

    public Object timer;

    public Object handler;

    /** The configuration value of the key, or null when there is none. */
    public String getValue(String key) {
        return ConfigResolver.instance.resolve(key);
    }
}
