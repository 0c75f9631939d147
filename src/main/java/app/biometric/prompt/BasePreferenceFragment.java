package app.biometric.prompt;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the settings home and its pages.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
}
