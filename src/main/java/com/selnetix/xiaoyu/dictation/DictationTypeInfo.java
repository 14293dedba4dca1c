/*
 * Immutable value describing one dictation type: a required scene key plus an optional title,
 * description and tips text, and an int icon. Equality and hashing both cover the same five
 * fields, so two instances with matching content compare equal and hash alike, and toString prints
 * every field.
 */
package com.selnetix.xiaoyu.dictation;

import checks.RuntimeChecks;
import text.StringUtils;
import format.FormatUtil;

public final class DictationTypeInfo {
    public final String scene;
    public final int icon;
    public final String title;
    public final String desc;
    public final String tips;

    @Override
    public final int hashCode() {
        // Seeds with the scene hash times 31, folds in title, desc and tips in that order with
        // multiplier 31, then adds icon.
        return StringUtils.combineHash(this.tips, StringUtils.combineHash(this.desc, StringUtils.combineHash(this.title, this.scene.hashCode() * 31, 31), 31), 31) + this.icon;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DictationTypeInfo(scene=");
        stringBuilder.append(this.scene).append(", title=");
        stringBuilder.append(this.title).append(", desc=");
        stringBuilder.append(this.desc).append(", tips=");
        stringBuilder.append(this.tips).append(", icon=");
        return FormatUtil.appendIntAndClose(stringBuilder, this.icon, ')');
    }

    public DictationTypeInfo(String scene, String title, String desc, String tips, int icon) {
        // Only scene is checked here; title, desc and tips may be null.
        RuntimeChecks.checkNotNullParameter(scene, "scene");
        this.scene = scene;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.tips = tips;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationTypeInfo)) {
            return false;
        }
        DictationTypeInfo dictationTypeInfo = (DictationTypeInfo) obj;
        return RuntimeChecks.areEqual(this.scene, dictationTypeInfo.scene) && RuntimeChecks.areEqual(this.title, dictationTypeInfo.title) && RuntimeChecks.areEqual(this.desc, dictationTypeInfo.desc) && RuntimeChecks.areEqual(this.tips, dictationTypeInfo.tips) && this.icon == dictationTypeInfo.icon;
    }
}
