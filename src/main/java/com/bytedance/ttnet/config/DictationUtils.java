/*
 * Picks the dictation speed. A DictationSpeed found in AppHost.providers wins. Otherwise the
 * stored speed code chooses slow, medium or fast, and the stored pinyin flag is set on the result.
 */
package com.bytedance.ttnet.config;

import com.selnetix.xiaoyu.dictation.DictationSpeed;
import com.selnetix.xiaoyu.dictation.FastSpeed;
import com.selnetix.xiaoyu.dictation.MediumSpeed;
import com.selnetix.xiaoyu.dictation.SlowSpeed;

import app.common.AppUtils2;
import app.events.AppHost;

/**
 * The dictation settings the confirm screen chose: the speed it left in AppHost.providers, else the
 * stored speed level ("DICTATION_SPEED_CODE") and pinyin flag ("DICTATION_SHOW_PINYIN").
 */
public final class DictationUtils {
    private DictationUtils() {
    }

    public static DictationSpeed getSpeed() {
        // A speed found here is returned as it is, without reading the pinyin preference.
        Object chosen = AppHost.providers.get(DictationSpeed.class.getName());
        if (chosen instanceof DictationSpeed) {
            return (DictationSpeed) chosen;
        }
        DictationSpeed speed;
        // 1 gives slow and 3 gives fast. Any other code, 2 or an unset value included, gives
        // medium.
        switch (AppUtils2.getPrefInt("DICTATION_SPEED_CODE")) {
            case 1:
                speed = SlowSpeed.SLOW;
                break;
            case 3:
                speed = FastSpeed.FAST;
                break;
            default:
                speed = MediumSpeed.MEDIUM;
                break;
        }
        // The flag is written onto the object read from the SlowSpeed, MediumSpeed or FastSpeed
        // field. Later readers of that field therefore see it too.
        speed.selected = AppUtils2.getPrefBoolean("DICTATION_SHOW_PINYIN");
        return speed;
    }
}
