/*
 * Captures TextbookRsp as a Gson TypeToken so its full type is available when deserializing.
 */
package app.practice;

import com.google.gson.reflect.TypeToken;
import com.selnetix.xiaoyu.data.TextbookRsp;

public final class TextbookRspTypeToken extends TypeToken<TextbookRsp> {
}
