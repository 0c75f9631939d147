package projekt.launcher.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.biometric.prompt.HomeSettingsFragment;

/**
 * The settings screen: the settings home and the pages its tabs open.
 */
public class SettingsActivity extends Activity {

    /**
     * Shows the fragment; a page that is not the root goes on the back stack.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getFragmentManager().findFragmentById(android.R.id.content)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
