// Stand-in for the members of firebase-iid's FirebaseInstanceId that this app reaches (private in the
// served library): the token store j, the subtype f() and the app metadata c.
package com.google.firebase.iid;

import android.content.Context;
import android.content.pm.PackageManager;

public class FirebaseInstanceId {
    public static c_2 j;
    public final Metadata c;

    public FirebaseInstanceId(Context context) {
        synchronized (FirebaseInstanceId.class) {
            if (j == null) {
                j = new c_2(context);
            }
        }
        c = new Metadata(context);
    }

    /** The subtype of the tokens; the default sender has none. */
    public String f() {
        return "";
    }

    public static class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        /** The app's version code. */
        public String a() {
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
