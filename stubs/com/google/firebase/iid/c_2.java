// Stand-in for firebase-iid's token store (package-private in the served library): tokens kept in the
// app's shared preferences under a key made of subtype, sender and scope.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public final SharedPreferences a;

    public c_2(Context context) {
        a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** The key of a token. */
    public String b(String subtype, String authorizedEntity, String scope) {
        return subtype + "|T|" + authorizedEntity + "|" + scope;
    }

    public static class a_2 {
        /** A token entry: the token, the app version it was made for and when. */
        public static String a(String token, String appVersion, long timestamp) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
