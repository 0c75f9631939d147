/*
 * Static checks against the application or a given context. They cover the storage permissions,
 * the fingerprint permission and, through FingerprintHelper, fingerprint hardware and enrolled
 * fingers. A missing fingerprint service makes both fingerprint checks false.
 */
package com.android.launcher3.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import app.biometric.prompt.FingerprintHelper;
import projekt.launcher.App;

/**
 * Permission and fingerprint checks.
 */
public final class UiThreadHelper {

    /**
     * True when the app may read and write external storage.
     */
    public static boolean hasStoragePermission() {
        App app = App.getInstance();
        // Both read and write must be granted, and either one alone gives false.
        return app.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean xlmGFXHDnVQ79saj(Context context) {
        // Checks USE_FINGERPRINT on the given context rather than the application.
        return context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean NqzLSeQ03Qlr0sujn7GsCiohKb(Context context) {
        // When the service is null, the check gives false without calling it.
        FingerprintManager manager = FingerprintHelper.getFingerprintManager(context);
        return manager != null && manager.isHardwareDetected();
    }

    public static boolean PGXI0wRgkUWUKpUNyRRr2AV(Context context) {
        FingerprintManager manager = FingerprintHelper.getFingerprintManager(context);
        return manager != null && manager.hasEnrolledFingerprints();
    }
}
