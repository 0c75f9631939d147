/*
 * Builds and shows a themed fingerprint prompt whose scan is bound to a keystore-backed AES
 * cipher. authenticate is the entry point: it reports null texts, runs the version and support
 * checks in order, then calls showDialog, turning any RuntimeException from it into a log line, a
 * toast and an internal error. showDialog creates a key under keyName and initialises the cipher
 * for encryption. It then starts FingerprintManager.authenticate with that cipher and the cancel
 * holder's signal, and builds the dialog in the style named by the launcher theme preference. The
 * dialog and cancellationHolder fields are set there and read later by setDialogText and the
 * dialog's cancel listener.
 */
package app.biometric.prompt;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.UiThreadHelper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * This class is used for construction of fingerprint/biometric dialog instance and it's authentication process.
 * BiometricDialogManager - It builds the dialog instance which we get from the builder class of BiometricBuilder
 */
@TargetApi(Build.VERSION_CODES.M)
public class BiometricDialogManager {

    /**
     * Chosen once when the class loads, so every instance in the process uses the same alias, and
     * each showDialog call generates a key under it again.
     */
    public static final String keyName = UUID.randomUUID().toString();
    public Context context;
    public BiometricDialog dialog;
    public Cipher cipher;
    public KeyStore keyStore;
    public CancelSignalHolder cancellationHolder;
    public String title;
    public String subtitle;
    public String description;
    public String negativeButtonText;

    /**
     * Only copies the texts from the builder; nulls are accepted here and reported later by
     * authenticate.
     */
    public BiometricDialogManager(BiometricBuilder bioBuilder, BiometricAuthCallback callback) {
        context = bioBuilder.context;
        title = bioBuilder.title;
        subtitle = bioBuilder.subtitle;
        description = bioBuilder.description;
        negativeButtonText = bioBuilder.negativeButtonText;
    }

    /**
     * Does nothing until showDialog has created the dialog. It also does nothing when the cipher
     * could not be initialised, because then no dialog is ever made.
     */
    public static void setDialogText(BiometricDialogManager manager, String text) {
        if (manager.dialog != null) {
            manager.dialog.statusText.setText(text);
        }
    }

    /**
     * This method is used to show the dialog to user and grab the result from the user
     *
     * @param callback authentication callback result from the user
     */
    public final void showDialog(BiometricCallback callback) {
        try {
            // Creates a AndroidKeyStore instance which uses secure hardware to protect key files
            // then generates a AES secret key for the current App session
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before use, and AndroidKeyStore takes no input stream,
            // hence null.
            keyStore.load(null);
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            // CBC with PKCS7 padding has to match the transformation requested below, and
            // requiring user authentication means the key is only usable through a
            // fingerprint-authenticated CryptoObject.
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | CertificateException | IOException | ProviderException | NoSuchProviderException e) {
            // Key creation failures are only printed; the method carries on, and the missing key
            // shows up at getKey or cipher.init below.
            e.printStackTrace();
        }

        // get the Cipher
        try {
            // Builds the transformation AES/CBC/PKCS7Padding from the same constants used in the
            // key spec; if the algorithm or padding is unavailable, the RuntimeException thrown
            // below reaches the catch in authenticate.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        // initialize the Cipher with the generated key
        boolean cipherInitialized = false;
        try {
            keyStore.load(null);
            // Android keystore keys are read with a null password, looked up by the shared keyName
            // alias.
            final SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            // KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException, so its
            // catch has to come first or invalidation would also become a RuntimeException.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cipherInitialized = true;
        } catch (KeyPermanentlyInvalidatedException e) {
            // the key is no longer valid, so the dialog is not shown
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            // Any failure other than key invalidation becomes a RuntimeException, which
            // authenticate logs, toasts and reports.
            throw new RuntimeException("Failed to init Cipher", e);
        }
        // When the key was invalidated, nothing is shown and no callback method is called.
        if (cipherInitialized) {
            // A fresh holder for each call, so the cancel listener below acts on the signal handed
            // to this call's authenticate.
            this.cancellationHolder = new CancelSignalHolder();
            // Wraps the caller's callback together with this manager; the adapter built around it
            // is what FingerprintManager reports to.
            final BiometricAuthCallback authenticationCallback = new BiometricAuthCallback(this, callback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(context);
                // Without a FingerprintManager no scan starts, yet the dialog below is still built
                // and shown.
                if (fingerprintManager != null) {
                    final FingerprintManager.CryptoObject cryptoObject;
                    if (cipher != null) {
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    } else {
                        cryptoObject = null;
                    }
                    final CancellationSignal cancellationSignal;
                    if (cancellationHolder != null) {
                        cancellationSignal = (CancellationSignal) cancellationHolder.getSignalObject();
                    } else {
                        cancellationSignal = null;
                    }
                    // Flags are 0 and the handler is null, so FingerprintManager delivers its
                    // events on the main looper.
                    fingerprintManager.authenticate(cryptoObject,
                            cancellationSignal,
                            0,
                            new FingerprintCallbackAdapter(authenticationCallback),
                            null);
                }
            }

            // A missing preference falls back to transparent_theme; each case picks a bottom-sheet
            // style and a background colour for it.
            switch (Objects.requireNonNull(
                    App.getPreferences().getString("pref_launcher_theme", "transparent_theme"))) {
                case "transparent_theme":
                    dialog = new BiometricDialog(context,
                            callback, R.style.BaseBottomSheetDialog_Transparent);
                    applyDialogBackground(dialog, Color.BLACK);
                    break;
                case "black_theme":
                    dialog = new BiometricDialog(context,
                            callback, R.style.BaseBottomSheetDialog_Black);
                    applyDialogBackground(dialog, Color.BLACK);
                    break;
                case "light_theme":
                    dialog = new BiometricDialog(context,
                            callback, R.style.BaseBottomSheetDialog_Light);
                    // White is used only from Android O on, where applyDialogBackground also sets
                    // a light navigation bar for it; older versions get black.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        applyDialogBackground(dialog, Color.WHITE);
                    }
                    else {
                        applyDialogBackground(dialog, Color.BLACK);
                    }
                    break;
                case "dark_theme":
                    dialog = new BiometricDialog(context,
                            callback, R.style.BaseBottomSheetDialog_Dark);
                    // The dark theme takes its colour from the settings window colour resource
                    // instead of a fixed constant.
                    applyDialogBackground(dialog, context.getColor(R.color.settings_window_color));
                    break;
            }
            dialog.titleText.setText(title);
            dialog.subtitleText.setText(subtitle);
            dialog.negativeButton.setText(negativeButtonText);
            // Cancelling the dialog cancels the holder once; the isCanceled check skips a second
            // cancel when it has already been cancelled.
            dialog.setOnCancelListener(dialog -> {
                if (this.cancellationHolder != null && !this.cancellationHolder.isCanceled()) {
                    this.cancellationHolder.cancel();
                }
            });

            // Keep the dialog unfocusable while it is shown so the system UI flags stay as they are
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Show dialog
            dialog.show();
            // Apply current system UI window flags to dialog to get immediate immersive mode
            dialog.getWindow().getDecorView().setSystemUiVisibility(Utilities.getActivity(context).getWindow().getDecorView().getSystemUiVisibility());
            // Make the dialog focusable again
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Gives the window a two-layer background: a transparent layer and a rectangle of the given
     * colour whose top inset is the full display height, so the colour only covers window area
     * below that height. For a display 2400 px tall, the coloured layer starts 2400 px below the
     * window's top. Nothing happens when the dialog has no window.
     */
    public final void applyDialogBackground(Dialog dialog, int color) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = window.getWindowManager();
            wm.getDefaultDisplay().getMetrics(dm);
            GradientDrawable transparent = new GradientDrawable();
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(color);
            LayerDrawable layers = new LayerDrawable(new Drawable[]{
                    transparent,
                    bg
            });
            layers.setLayerInsetTop(1, dm.heightPixels);
            window.setBackgroundDrawable(layers);
            // The light navigation bar flag exists from O on and is set only for pure white, which
            // is the colour the light theme passes there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && (color == Color.WHITE)) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Reports missing texts and missing fingerprint support to the callback, then shows the prompt.
     *
     * @param callback receives the authentication errors and results
     */
    public void authenticate(BiometricCallback callback) {
        // A missing text only reports; a failing support check reports and ends here.
        if (title == null) {
            // These null checks only report; execution continues to the support checks after one
            // fires, so a caller may get several internal errors before any other result.
            callback.onBiometricAuthenticationInternalError("Biometric Dialog title cannot be null");
        }
        if (subtitle == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog subtitle cannot be null");
        }
        if (description == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog description cannot be null");
        }
        if (negativeButtonText == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog negative button text cannot be null");
        }

        // Below Marshmallow there is no fingerprint API, so the caller hears
        // onSdkVersionNotSupported and nothing else runs.
        boolean biometricAuthAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!biometricAuthAvailable) {
            callback.onSdkVersionNotSupported();
            return;
        }
        // The three UiThreadHelper checks run in this order; the first one that fails decides
        // which callback method the caller gets, and the later checks are skipped.
        if (!UiThreadHelper.xlmGFXHDnVQ79saj(context)) {
            callback.onBiometricAuthenticationPermissionNotGranted();
            return;
        }

        if (!UiThreadHelper.NqzLSeQ03Qlr0sujn7GsCiohKb(context)) {
            callback.onBiometricAuthenticationNotSupported();
            return;
        }

        if (!UiThreadHelper.PGXI0wRgkUWUKpUNyRRr2AV(context)) {
            callback.onBiometricAuthenticationNotAvailable();
            return;
        }
        // RuntimeExceptions from getting or initialising the cipher end here as a log entry, a
        // short toast and an internal error for the caller.
        try {
            showDialog(callback);
        } catch (RuntimeException e) {
            Log.e("BiometricManager", "failed to show biometric prompt ", e);
            Toast.makeText(context, "failed to show biometrics prompt", Toast.LENGTH_SHORT).show();
            callback.onBiometricAuthenticationInternalError("failed to show biometrics prompt");
        }
    }

}
