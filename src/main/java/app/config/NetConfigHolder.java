/*
 * Creates one shared f_2 instance, built with argument 8, when the class first loads.
 */
package app.config;

import com.bytedance.ttnet.config.f_2;

public final class NetConfigHolder {
    public static final f_2 netConfig;

    static {
        netConfig = new f_2(8);
    }
}
