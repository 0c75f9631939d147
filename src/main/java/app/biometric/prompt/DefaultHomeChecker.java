/*
 * Tells whether this app's package owns the activity the system resolves for a home intent.
 */
package app.biometric.prompt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import projekt.launcher.App;

/**
 * Tells whether this launcher is the default home app.
 */
public final class DefaultHomeChecker {

    public static boolean isDefaultHome() {
        App app = App.getInstance();
        // MATCH_DEFAULT_ONLY limits the lookup to activities in the default category.
        ResolveInfo home = app.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY);
        // Null when nothing resolves, and then the answer is false.
        return home != null && app.getPackageName().equals(home.activityInfo.packageName);
    }
}
