package projekt.launcher.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.biometric.prompt.HomeSettingsFragment;

/**
 * The settings screen: shows the settings home and, above it, the page that a tab opens.
 */
public class SettingsActivity extends Activity {

    /**
     * Shows the fragment; the root replaces what is shown, any other page goes on the back stack.
     */
    public static void startFragment(SettingsActivity activity, Fragment fragment, boolean root) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment);
        if (!root) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startFragment(this, new HomeSettingsFragment(), true);
        }
    }

    public void requestAppPermissions(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * Hands the result on to the shown fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getFragmentManager().findFragmentById(android.R.id.content)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
