/*
 * Handles push events from the messaging service by passing them, on the UI thread, to the
 * linphone Core held by CoreManager. An incoming message makes a present Core call
 * ensureRegistered and then broadcasts a push-received intent to this app's own receiver. A
 * refreshed token is handed to the Core only if CoreManager is ready when the token arrives.
 */
package org.welrero;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.core.tools.service.AndroidDispatcher;
import org.linphone.core.tools.service.CoreManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final int ZERO_VALUE = 0;

    /**
     * Queries receivers for the push-received action and sends an explicit broadcast to the first
     * one in this package. If none match, nothing is sent, and receivers in other apps are never
     * targeted.
     */
    public final void notifyAppPushReceivedWithoutCoreAvailable() {
        Log.i("[Push Notification] notifyAppPushReceivedWithoutCoreAvailable");

        Intent pushReceivedIntent = new Intent();
        pushReceivedIntent.setAction("org.linphone.core.action.PUSH_RECEIVED");
        Intent intent = null;
        List<ResolveInfo> infoList = getPackageManager().queryBroadcastReceivers(pushReceivedIntent, ZERO_VALUE);
        for (ResolveInfo info : infoList) {
            String packageName = info.activityInfo.applicationInfo.packageName;
            if (packageName.equals(getPackageName())) {
                intent = new Intent(pushReceivedIntent);
                // Setting the component makes the intent explicit, addressed to that single
                // receiver class.
                intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                sendBroadcast(intent);
                break;
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("FirebaseMessaging", "[Push Notification] Received");
        // Every path that reaches a non-null manager sends the broadcast, including after
        // ensureRegistered; if CoreManager.instance() returns null, nothing happens at all.
        AndroidDispatcher.dispatchOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (!CoreManager.isReady()) {
                    notifyAppPushReceivedWithoutCoreAvailable();
                } else {
                    CoreManager coreManager = CoreManager.instance();
                    if (coreManager != null) {
                        Core core = coreManager.getCore();
                        if (core != null) {
                            Log.i("[Push Notification] Notifying Core");
                            core.ensureRegistered();

                            notifyAppPushReceivedWithoutCoreAvailable();
                        } else {
                            Log.i("[Push Notification] Notifying application");
                            notifyAppPushReceivedWithoutCoreAvailable();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onNewToken(final String token) {
        Log.i("FirebaseIdService","[Push Notification] Refreshed token");
        // A token that arrives before the core is ready is not stored anywhere here. Like a
        // message, the token reaches the core on the UI thread.
        if(CoreManager.isReady()) {
            AndroidDispatcher.dispatchOnUIThread(new Runnable() {
                @Override
                public void run() {
                    CoreManager.instance().setPushToken(token);
                }
            });
        }
    }
}
