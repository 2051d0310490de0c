package app.analytics;

import android.os.UserManager;

import org.welrero.LinhomeApplication;

public final class FlagChecker {
    /** Whether the device is still locked after boot, when the app's stored settings cannot be read. */
    public static boolean isActive() {
        // A missing UserManager counts as unlocked, so the check returns false instead of
        // throwing.
        UserManager userManager = LinhomeApplication.Companion.getInstance().getSystemService(UserManager.class);
        return userManager != null && !userManager.isUserUnlocked();
    }
}
