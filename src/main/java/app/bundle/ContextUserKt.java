/*
 * Reports whether the calling user is unlocked by asking the UserManager system service.
 */
package app.bundle;

import android.content.Context;
import android.os.UserManager;

public final class ContextUserKt {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
