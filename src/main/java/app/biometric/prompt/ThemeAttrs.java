package app.biometric.prompt;

/**
 * Theme attributes used as default styles.
 */
public final class ThemeAttrs {
    public static final int seekBarStyle = android.R.attr.seekBarStyle;
}
