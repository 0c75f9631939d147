/*
 * Robolectric tests that click through the settings screen's preference list and the launcher's
 * long-press popup, checking the page, dialog, toast, stored value or intent each entry leads to.
 * shown() idles the main looper and returns the preference fragment in the content view, click()
 * clicks a preference's row there, and started() takes the next launched intent. Billing's static
 * order code is shared state and is cleared after every test; tests that change billing or
 * installed packages set up a new activity afterwards.
 */
package app.biometric.prompt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.android.launcher3.Launcher;
import com.android.launcher3.Utilities;
import com.android.vending.billing.Billing;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import projekt.launcher.App;
import projekt.launcher.ProjektDummyLauncher;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.activities.backupreset.BackupResetActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

    /** Sets the billing stand-in's purchase, which only a test may do. */
    static void setOrderCode(String orderCode) throws Exception {
        // The field is static, so set takes null as its target; setAccessible is needed because
        // the field is not public.
        Field field = Billing.class.getDeclaredField("orderCode");
        field.setAccessible(true);
        field.set(null, orderCode);
    }

    /**
     * Runs after every test so an order code set by one test does not carry into the next through
     * the static field.
     */
    @After
    public void unpaid() throws Exception {
        setOrderCode(null);
    }

    PreferenceFragmentCompat shown() {
        // Idling runs posted work such as pending fragment transactions, so after a click this
        // returns the page the click put on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @SuppressWarnings("unchecked")
    void click(String key) {
        ListView list = (ListView) shown().getView();
        // The row is found by the Preference object's index in the adapter; a key absent from the
        // screen gives index -1.
        list.performItemClick(null, ((ArrayAdapter<Preference>) list.getAdapter()).getPosition(shown().findPreference(key)), 0);
    }

    Intent started() {
        // Each call consumes one recorded intent and gives null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void longPressOpensSettingsThroughThePopup() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        assertTrue(((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0).performLongClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the first menu item as if the user chose it; that item is expected to start the
        // settings activity.
        popup.getMenu().performIdentifierAction(popup.getMenu().getItem(0).getItemId(), 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabOpensItsPageAndBackReturnsHome() {
        for (String key : new String[]{"integrations", "debugging", "animations", "gestures", "grid", "pages",
                "widgets", "colors", "iconography"}) {
            CharSequence title = shown().findPreference("tab_" + key).getTitle();
            click("tab_" + key);
            // Rows show Preference.toString, which is the bare title when there is no summary, so
            // the new page's first row must be a summary-less entry with the tab's title.
            assertEquals(title, ((ListView) shown().getView()).getAdapter().getItem(0).toString());
            // Back, as the framework's onBackPressed does it (Robolectric's only finishes).
            assertTrue(activity.getFragmentManager().popBackStackImmediate());
            assertEquals(HomeSettingsFragment.class, shown().getClass());
        }
    }

    @Test
    public void plusEntryAndTabOfferThePurchaseWithoutPlus() {
        assertEquals("Plus: not purchased", shown().findPreference("get_plus").getTitle());
        assertEquals("Typography (Plus)", shown().findPreference("tab_typography").getTitle());
        click("tab_typography");
        click("get_plus");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Billing.purchase only reports a buy when an order code is set, so accepting the offer
        // here leaves isProApp at 0.
        assertEquals(0, Utilities.isProApp());
        assertEquals(HomeSettingsFragment.class, shown().getClass());
        // The shadow records every dialog shown during the test, so two clicks and the accept
        // press produced exactly two dialogs.
        assertEquals(2, ShadowAlertDialog.getShownDialogs().size());
    }

    @Test
    public void withPlusTheOrderCodeIsShownOnceAndTheTabOpens() throws Exception {
        setOrderCode("GPA.1");
        activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Plus: thank you", shown().findPreference("get_plus").getTitle());
        click("get_plus");
        click("get_plus");
        assertEquals("GPA.1", App.getPreferences().getString("pref_order_code", null));
        assertEquals(2, ShadowToast.shownToastCount());
        click("tab_typography");
        assertEquals(TypographyFragment.class, shown().getClass());
    }

    @Test
    public void backupResetAsksForStorageThenOpens() {
        click("tab_backup_reset");
        // This request code must come back in onRequestPermissionsResult below; the framework's
        // requestPermissions also starts the request-permissions intent read next.
        assertEquals(15723, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started().getAction());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(activity.getApplication()).grantPermissions(storage);
        // new int[2] is {0, 0}, and 0 is PackageManager.PERMISSION_GRANTED, so the result reports
        // both permissions granted after the shadow has granted them.
        activity.onRequestPermissionsResult(15723, storage, new int[2]);
        click("tab_backup_reset");
        assertEquals(BackupResetActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void defaultHomeEntryNamesTheHomeAndAsksForANewOne() {
        assertNull(shown().findPreference("set_default"));
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo other = new PackageInfo();
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = other.packageName = "other.home";
        shadowOf(packageManager).installPackage(other);
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Default home app\nother.home", shown().findPreference("set_default").toString());
        click("set_default");
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                packageManager.getComponentEnabledSetting(new ComponentName(activity, ProjektDummyLauncher.class)));
    }

    @Test
    public void rateSupportAndAboutEntries() {
        click("rate_app");
        assertEquals("market://details?id=projekt.launcher", started().getDataString());
        click("contact_support");
        assertEquals("mailto:support@example.com", started().getDataString());
        assertEquals("About\nfifty one", shown().findPreference("about_launcher").toString());
        // From here on Robolectric throws ActivityNotFoundException for an intent that no
        // installed activity resolves, and no market app is registered.
        shadowOf(activity.getApplication()).checkActivities(true);
        // No assertion follows: the test passes only if the app catches the failed launch instead
        // of letting the exception escape.
        click("rate_app");
    }
}
