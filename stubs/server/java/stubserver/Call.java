package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request being answered: its parts, its JSON body and the account its token names.
 */
final class Call {
    final Received request;
    final Map<String, String> query = new HashMap<>();
    private final Store store;
    private JsonObject json;

    Call(Received request, Store store) {
        this.request = request;
        this.store = store;
        if (request.query != null) {
            for (String pair : request.query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        return value.isEmpty() ? null : value;
    }

    /** The JSON object body (empty object for no body). */
    JsonObject body() throws ApiError {
        if (json == null) {
            String text = request.body;
            if (text == null || text.isBlank()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement element = JsonParser.parseString(text);
                    if (!element.isJsonObject()) {
                        throw new ApiError(400, "请求体应为 JSON 对象", 400);
                    }
                    json = element.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "请求体不是 JSON", 400);
                }
            }
        }
        return json;
    }

    /** A string field of the body, or null when absent or null. */
    String str(String name) throws ApiError {
        JsonElement e = body().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A string field of the body that must be present and not blank. */
    String need(String name) throws ApiError {
        String value = str(name);
        if (value == null || value.isBlank()) {
            throw new ApiError(400, "缺少参数 " + name);
        }
        return value;
    }

    /** An int field of the body, or null. */
    Integer integer(String name) throws ApiError {
        JsonElement e = body().get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw new ApiError(400, "参数 " + name + " 应为整数");
        }
    }

    /** A query parameter, or null. */
    String param(String name) {
        return query.get(name);
    }

    /** The account of the request's token; refused with the app's login-expired code 41001 when there is none. */
    Store.Account account() throws ApiError {
        Store.Account account = store.accountByToken(request.token());
        if (account == null) {
            throw new ApiError(41001, "登录已失效，请重新登录", 401);
        }
        return account;
    }
}
