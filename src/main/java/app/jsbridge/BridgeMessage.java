/*
 * Turns a JSON array of bridge messages into Java objects whose five string fields mirror the keys
 * of each array element. The dispatcher reads these fields to route responses and handler calls.
 */
package app.jsbridge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeMessage {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    /**
     * Missing keys become null fields, and elements are added in array order. A JSONException
     * stops parsing: the stack trace is printed and the messages read before it are returned, so
     * input that is not a JSON array gives an empty list rather than an exception.
     */
    public static ArrayList<BridgeMessage> parseMessages(String msgsJson) {
        ArrayList<BridgeMessage> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(msgsJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                BridgeMessage msg = new BridgeMessage();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                msg.handlerName = jsonObject.has("handlerName") ? jsonObject.getString("handlerName") : null;
                msg.callbackId = jsonObject.has("callbackId") ? jsonObject.getString("callbackId") : null;
                msg.responseData = jsonObject.has("responseData") ? jsonObject.getString("responseData") : null;
                msg.responseId = jsonObject.has("responseId") ? jsonObject.getString("responseId") : null;
                msg.data = jsonObject.has("data") ? jsonObject.getString("data") : null;
                list.add(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
