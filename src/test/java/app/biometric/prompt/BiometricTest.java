/*
 * Robolectric tests of the biometric prompt flow. Each test builds a manager over a Launcher
 * activity and a shadow fingerprint service, then authenticates with a proxy callback that records
 * method names. It then drives the shadow and checks the dialog and the recorded reports. prompt
 * sets up either a ready device with every text filled in, or nothing at all.
 */
package app.biometric.prompt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.android.launcher3.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import keystore.AndroidKeyStoreProvider;
import projekt.launcher.App;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class BiometricTest {
    final Launcher activity = Robolectric.setupActivity(Launcher.class);
    final ShadowFingerprintManager fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));
    /**
     * Names of the BiometricCallback methods in call order; the proxy appends each one.
     */
    final List<String> reports = new ArrayList<>();

    /** Authenticates with all texts and checks passing, or with none; records each report. */
    BiometricDialogManager prompt(boolean ready) {
        Security.addProvider(new AndroidKeyStoreProvider());
        BiometricBuilder builder = new BiometricBuilder(activity);
        if (ready) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
            fingerprints.setIsHardwareDetected(true);
            // One enrolled finger, with hardware present and the permission granted, lets the
            // fingerprint checks pass.
            fingerprints.setDefaultFingerprints(1);
            builder.title = "Unlock";
            builder.subtitle = "Plus";
            builder.description = "Touch";
            builder.negativeButtonText = "Cancel";
        }
        BiometricDialogManager manager = builder.build();
        manager.authenticate((BiometricCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BiometricCallback.class}, (proxy, method, args) -> reports.add(method.getName()) ? null : null));
        return manager;
    }

    @Test
    public void recognisedFingerReportsSuccess() {
        BiometricDialog dialog = prompt(true).dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Unlock", dialog.titleText.getText().toString());
        assertEquals("Cancel", dialog.negativeButton.getText().toString());
        // Success must close the dialog and give exactly one report.
        fingerprints.authenticationSucceeds();
        assertEquals(List.of("onAuthenticationSuccessful"), reports);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingTextsReportAndAFailedCheckShowsNoPrompt() {
        assertNull(prompt(false).dialog);
        // Each of the four unset texts reports an internal error, the permission check then fails,
        // and no dialog is made.
        String textMissing = "onBiometricAuthenticationInternalError";
        assertEquals(List.of(textMissing, textMissing, textMissing, textMissing,
                "onBiometricAuthenticationPermissionNotGranted"), reports);
    }

    @Test
    public void unknownThemeEndsInAToast() {
        // commit, not apply, stores the theme before the prompt reads it, and the unknown theme
        // makes showing the dialog fail.
        App.getPreferences().edit().putString("pref_launcher_theme", "pink_theme").commit();
        assertNull(prompt(true).dialog);
        assertEquals("failed to show biometrics prompt", ShadowToast.getTextOfLatestToast());
        // The listen still runs without a dialog, so success reaches the callback after the
        // internal error.
        fingerprints.authenticationSucceeds();
        assertEquals(List.of("onBiometricAuthenticationInternalError", "onAuthenticationSuccessful"), reports);
    }

    @Test
    public void failedFingerSetsTheStatusAndTheNegativeButtonCancels() {
        BiometricDialogManager manager = prompt(true);
        fingerprints.authenticationFails();
        assertEquals(activity.getString(R.string.biometric_failed), manager.dialog.statusText.getText().toString());
        manager.dialog.negativeButton.performClick();
        // Runs queued main-thread work, such as the dialog's dismissal, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button must also cancel the listen's signal, not only close the dialog.
        assertTrue(manager.cancellationHolder.isCanceled());
        assertFalse(manager.dialog.isShowing());
        assertEquals(List.of("onAuthenticationFailed", "onAuthenticationCancelled"), reports);
    }
}
