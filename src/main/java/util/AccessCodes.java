package util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the operator's access code out of its token answer.
 */
public final class AccessCodes {

    /**
     * The "accessCode" of the JSON answer json, or "" when json is not such an answer.
     */
    public static String toAccessCode(String json) {
        try {
            return new JSONObject(json).optString("accessCode");
        } catch (JSONException e) {
            return "";
        }
    }
}
