package androidx.preference;

import android.content.Context;

/**
 * Stand-in for the AndroidX preference: one entry of a preference screen; its changes show in the
 * fragment's list.
 */
public class Preference {

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    final Context context;
    PreferenceFragmentCompat fragment;
    String key;
    CharSequence title, summary;
    boolean enabled = true;
    OnPreferenceClickListener clickListener;

    public Preference(Context context) {
        this.context = context;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChanged();
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public void setSummary(int summaryResId) {
        setSummary(context.getText(summaryResId));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    /** The entry's line in the list. */
    @Override
    public String toString() {
        // Puts a line break between title and summary; AndroidX's Preference.toString separates
        // them with a space.
        return summary == null ? String.valueOf(title) : title + "\n" + summary;
    }

    final void notifyChanged() {
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
