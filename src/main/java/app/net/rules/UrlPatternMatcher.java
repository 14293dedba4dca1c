/*
 * Tests whether a URI's host plus path fully matches one compiled regex; RuleConfig.updateRules
 * builds one instance per valid rule string.
 */
package app.net.rules;

import android.text.TextUtils;

import text.StringUtils;

import java.net.URI;
import java.util.regex.Pattern;

/**
 * URL模式匹配器，用于通过正则表达式判断URI是否符合指定模式。
 */
public final class UrlPatternMatcher {

    /**
     * 编译好的正则表达式模式，用于匹配URI。
     */
    public Pattern pattern;

    /**
     * 判断给定的URI是否与预定义的正则表达式模式匹配。
     *
     * @param uri 需要匹配的URI对象，可以为null。
     * @return 如果URI不为空且其主机部分不为空，并且与预定义的正则表达式模式匹配，则返回true；否则返回false。
     */
    public final boolean matchesUri(URI uri) {
        // A null URI, an empty host or an unset pattern never matches.
        if (uri != null && !TextUtils.isEmpty(uri.getHost()) && pattern != null) {
            String host = uri.getHost();
            if (!TextUtils.isEmpty(uri.getPath())) {
                StringBuilder builder = StringUtils.newBuilder(host);
                builder.append(uri.getPath());
                host = builder.toString();
            }
            return pattern.matcher(host).matches();
        }
        return false;
    }
}
