/*
 * Builds the clickable agreement parts for the login prompts. Each part pairs a bracketed title
 * with a link colour and a page address under the configured html_host. The type chooses the
 * lead-in text and whether a third part, the children's privacy page, is added.
 */
package app.media;

import android.graphics.Color;

import java.util.ArrayList;

import app.common.AgreementText;
import app.events.AppHost;
import com.selnetix.xiaoyu.common.utils.Agreements$Part;

/**
 * The agreement texts the login screens show: type 1 the privacy prompt's links, type 2 the
 * consent line under the phone login.
 */
public final class AgreementTexts {

    private AgreementTexts() {
    }

    /** The agreement page at the given path of the app's web host. */
    private static Agreements$Part part(String name, String path) {
        String host = AppHost.instance.getConfigString("html_host");
        // A missing html_host setting leaves only the relative path, such as agreement/user.
        return new Agreements$Part(name, Color.parseColor("#007AFF"), (host != null ? host : "") + path);
    }

    public static AgreementText forType(int type) {
        ArrayList<Agreements$Part> parts = new ArrayList<>();
        parts.add(part("《用户协议》", "agreement/user"));
        parts.add(part("《隐私政策》", "agreement/privacy"));
        if (type == 1) {
            parts.add(part("《小语老师儿童隐私政策》", "agreement/children_privacy"));
            return new AgreementText(parts, "请阅读并同意", 0);
        }
        return new AgreementText(parts, "我已阅读并同意", 0);
    }
}
