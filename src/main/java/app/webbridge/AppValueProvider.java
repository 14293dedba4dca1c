/*
 * A singleton that looks each key up in ConfigResolver.instance when getValue is called, so
 * nothing is cached here. It also inherits AppConfig.
 */
package app.webbridge;

import app.services.NamedValueProvider;
import config.AppConfig;

/**
 * The bridge's configuration values: hosts, app ids and directories, from {@link ConfigResolver}.
 */
public final class AppValueProvider extends AppConfig implements NamedValueProvider {

    public static final AppValueProvider INSTANCE = new AppValueProvider();

    @Override
    public String getValue(String key) {
        return ConfigResolver.instance.resolve(key);
    }
}
