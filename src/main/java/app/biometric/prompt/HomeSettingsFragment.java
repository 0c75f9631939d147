/*
 * Builds the home settings screen from an XML resource, wires each tab entry to a subpage, and
 * sets up the backup, default-home, Plus, rating and support entries. onCreatePreferences runs
 * first and fills the two public preference fields that refreshBackupResetPref and onResume reuse
 * later. The backup entry is rebuilt each time a storage permission request started from it
 * completes. Each resume hides the set-default entry while the resolved home package is
 * "projekt.launcher". Every click lambda here returns false, so the preference's own default click
 * handling still runs afterwards.
 */
package app.biometric.prompt;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.UiThreadHelper;

import projekt.launcher.App;
import projekt.launcher.ProjektDummyLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.activities.backupreset.BackupResetActivity;
import projekt.launcher.fragments.behaviour.GesturesFragment;

public class HomeSettingsFragment extends BasePreferenceFragment {

  /**
   * Keys of the preferences that the loop near the end of onCreatePreferences marks with the Plus
   * state; here only the typography tab.
   */
  public static final String[] TAB_KEYS =
      new String[] { "tab_typography" };

  /**
   * Both fields are filled in onCreatePreferences, so onResume and refreshBackupResetPref rely on
   * it having run first.
   */
  public Preference backupResetPref, setDefaultPref;

  /**
   * Ignores pref and always returns false after showing the purchase dialog; its (activity,
   * preference) signature matches the open* methods below.
   */
  public static boolean showPurchaseDialog(SettingsActivity activity,
                                           Preference pref) {
    Utilities.showPurchaseDialog(activity);
    return false;
  }

  /**
   * Opens the subpage with false as the last startFragment argument. openDebugging through
   * openGestures follow the same pattern.
   */
  public static boolean openIntegrations(SettingsActivity activity,
                                         Preference pref) {
    SettingsActivity.startFragment(activity, new IntegrationsFragment(), false);
    return false;
  }

  public static boolean openDebugging(SettingsActivity activity,
                                      Preference pref) {
    SettingsActivity.startFragment(activity, new DebuggingFragment(), false);
    return false;
  }

  public static boolean openAnimations(SettingsActivity activity,
                                       Preference pref) {
    SettingsActivity.startFragment(activity, new AnimationsFragment(), false);
    return false;
  }

  public static boolean openGrid(SettingsActivity activity,
                                 Preference pref) {
    SettingsActivity.startFragment(activity, new GridFragment(), false);
    return false;
  }

  public static boolean openPages(SettingsActivity activity,
                                  Preference pref) {
    SettingsActivity.startFragment(activity, new PagesFragment(), false);
    return false;
  }

  public static boolean openWidgets(SettingsActivity activity,
                                    Preference pref) {
    SettingsActivity.startFragment(activity, new WidgetsFragment(), false);
    return false;
  }

  public static boolean openColors(SettingsActivity activity,
                                   Preference pref) {
    SettingsActivity.startFragment(activity, new ColorsFragment(), false);
    return false;
  }

  public static boolean openIconography(SettingsActivity activity,
                                        Preference pref) {
    SettingsActivity.startFragment(activity, new IconographyFragment(), false);
    return false;
  }

  public static boolean openTypography(SettingsActivity activity,
                                       Preference pref) {
    SettingsActivity.startFragment(activity, new TypographyFragment(), false);
    return false;
  }

  public static boolean openGestures(SettingsActivity activity,
                                     Preference pref) {
    SettingsActivity.startFragment(activity, new GesturesFragment(), false);
    return false;
  }

  /**
   * Runs on every resume, so coming back from the system home chooser or settings screen updates
   * whether the set-default entry is offered.
   */
  @Override
  public void onResume() {
    super.onResume();
    PreferenceCategory category = findPreference("misc");
    String homePackage = getHomePackageName(getContext());

    // For example, a resolved package of "projekt.launcher" removes the entry, and any other
    // package name puts it back in the "misc" category.
    if ("projekt.launcher".equals(homePackage)) {
      category.removePreference(setDefaultPref);
    } else {
      category.addPreference(setDefaultPref);
    }
  }

  /**
   * Resolves an ACTION_MAIN intent in CATEGORY_HOME, limited to activities that accept the default
   * category, and returns the package of the activity the system picks for it.
   */
  public final String getHomePackageName(Context context) {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);

    return context.getPackageManager()
                  .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                  .activityInfo.packageName;
  }

  /**
   * Rebinds the backup entry to the current storage permission. With permission, a click opens
   * BackupResetActivity. Without it, a click asks the host activity for read and write storage
   * access under request code 15723.
   */
  public final void refreshBackupResetPref() {
    if (UiThreadHelper.hasStoragePermission()) {
      backupResetPref.setSummary(R.string.home_category_backup_reset_subcategory_backup_reset_summary);
      backupResetPref.setOnPreferenceClickListener(preference -> {
        startActivity(new Intent(getContext(), BackupResetActivity.class));
        return false;
      });
    } else {
      backupResetPref.setSummary(R.string.home_category_backup_reset_subcategory_backup_reset_summary_permission_needed);
      backupResetPref.setOnPreferenceClickListener(preference -> {
        ((SettingsActivity) getActivity()).requestAppPermissions(new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 15723);

        return false;
      });
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    // Only the code used in refreshBackupResetPref triggers a refresh; grantResults are not read,
    // because the refresh checks the permission again itself.
    if (requestCode == 15723) {
      refreshBackupResetPref();
    }
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    final SettingsActivity activity = (SettingsActivity) getActivity();

    // The resource has to be inflated before any findPreference call below, or those lookups find
    // nothing.
    addPreferencesFromResource(R.xml.home_preferences);

    backupResetPref = findPreference("tab_backup_reset");
    // These keys have to exist in home_preferences, since the lookups are used below without null
    // checks.
    @SuppressWarnings("ConstantConditions")
    Preference tabIntegrations = findPreference("tab_integrations"),
                tabDebugging = findPreference("tab_debugging"),
                tabAnimations = findPreference("tab_animations"),
                tabGestures = findPreference("tab_gestures"),
                tabGrid = findPreference("tab_grid"),
                tabPages = findPreference("tab_pages"),
                tabWidgets = findPreference("tab_widgets"),
                tabColors = findPreference("tab_colors"),
                tabIconography = findPreference("tab_iconography"),
                tabTypography = findPreference("tab_typography");

    setDefaultPref = findPreference("set_default");
    Preference getPlusPref = findPreference("get_plus");

    tabDebugging.setOnPreferenceClickListener(
        new DebuggingTabClickListener(activity));
    tabIntegrations.setOnPreferenceClickListener(
        new IntegrationsTabClickListener(activity));
    tabAnimations.setOnPreferenceClickListener(
        new AnimationsTabClickListener(activity));
    tabGestures.setOnPreferenceClickListener(
        new GesturesTabClickListener(activity));
    tabGrid.setOnPreferenceClickListener(
        new GridTabClickListener(activity));
    tabPages.setOnPreferenceClickListener(
        new PagesTabClickListener(activity));
    tabWidgets.setOnPreferenceClickListener(
        new WidgetsTabClickListener(activity));
    tabColors.setOnPreferenceClickListener(
        new ColorsTabClickListener(activity));
    tabIconography.setOnPreferenceClickListener(
        new IconographyTabClickListener(activity));
    tabTypography.setOnPreferenceClickListener(
        new TypographyTabClickListener(activity));

    // Depends on backupResetPref having been assigned above.
    refreshBackupResetPref();

    // Set the default home preference
    PackageManager packageManager = activity.getPackageManager();
    String defaultHomeAppPackage = getHomePackageName(activity);
    try {
      ApplicationInfo packageItemInfo = packageManager.getApplicationInfo(
              defaultHomeAppPackage, PackageManager.GET_META_DATA);

      String defaultHomeApp = (String) packageManager.getApplicationLabel(packageItemInfo);
      // The summary shows the home app's label, except when the resolved package is "android",
      // which gets a generic prompt string instead.
      setDefaultPref.setSummary("android".equals(defaultHomeAppPackage) ? getString(R.string.home_category_set_default_home_summary) : defaultHomeApp);
      setDefaultPref.setOnPreferenceClickListener(preference -> {
        Intent intent = null;
        // When DefaultHomeChecker.isDefaultHome() reports true, a click targets the system's
        // preferred-apps settings screen on Android N and later.
        if (DefaultHomeChecker.isDefaultHome()) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$PreferredListSettingsActivity"));
          }
          startActivity(intent);
        } else {
          // Otherwise the dummy launcher component is enabled only long enough to start the home
          // intent as a new task, then returned to its manifest-declared state. DONT_KILL_APP
          // keeps this process alive through both changes.
          ComponentName componentName = new ComponentName(activity, ProjektDummyLauncher.class);
          packageManager.setComponentEnabledSetting(
                  componentName,
                  PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                  PackageManager.DONT_KILL_APP
          );
          Intent selector = new Intent(Intent.ACTION_MAIN);
          selector.addCategory(Intent.CATEGORY_HOME);
          selector.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          activity.startActivity(selector);
          packageManager.setComponentEnabledSetting(
                  componentName,
                  PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                  PackageManager.DONT_KILL_APP
          );
        }

        return false;
      });

      // The entry is disabled only when isDefaultHome() reports true and the device runs a release
      // before N.
      boolean enabled = !DefaultHomeChecker.isDefaultHome()
              || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
      setDefaultPref.setEnabled(enabled);
    } catch (PackageManager.NameNotFoundException e) {
      // If the resolved home package cannot be looked up, the summary, click action and enabled
      // state stay as declared in XML, and the failure is only logged.
      e.printStackTrace();
    }

    // The prefix is a format string that takes the Plus status text.
    final String plusPrefix = getString(R.string.home_category_get_plus_prefix);
    // Plus is unlocked when isProApp() reports this value
    if (Utilities.isProApp() == 57895187) {
      getPlusPref.setTitle(String.format(plusPrefix,
          getString(R.string.home_category_have_plus)));
      getPlusPref.setSummary(R.string.home_category_have_plus_summary);
      getPlusPref.setOnPreferenceClickListener(pref -> {
        // Shows the order code and a toast only while no "pref_order_code" string is stored; once
        // one exists, the click does nothing here.
        if (App.getPreferences().getString("pref_order_code", null) == null) {
          App.getInstance().showOrderCode();
          Toast.makeText(activity, ":)", Toast.LENGTH_SHORT).show();
        }
        return false;
      });
    } else {
      getPlusPref.setTitle(String.format(plusPrefix,
          getString(R.string.home_category_get_plus_unregistered)));
      getPlusPref.setSummary(R.string.home_category_get_plus_summary);
      getPlusPref.setOnPreferenceClickListener(new GetPlusClickListener(activity));
    }

    // Mark Plus categories
    for (String key : TAB_KEYS) {
      // Each listed key is marked through setPreferencePro with the same isProApp comparison used
      // above.
      Preference target = findPreference(key);
      Utilities.setPreferencePro(activity, target,
          Utilities.isProApp() == 57895187);
    }

    // App Rating
    findPreference("rate_app").setOnPreferenceClickListener(preference -> {
      try {
        // The market URI names this app's own package; if no app handles it, the exception is
        // caught and the click does nothing.
        startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + getContext().getPackageName())));
      } catch (ActivityNotFoundException e) {
        // No app store is installed.
      }
      return false;
    });

    findPreference("contact_support").setOnPreferenceClickListener(preference -> {
      // Opens the URL stored in contact_support_url with whichever app handles ACTION_VIEW for it.
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse(getString(R.string.contact_support_url))));
      return false;
    });

    packageManager.getInstallerPackageName(getContext().getPackageName());
    findPreference("about_launcher").setSummary("fifty one");
  }
}
