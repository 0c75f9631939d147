package androidx.preference;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX preference category: a group holding each child once.
 */
public class PreferenceCategory extends Preference {

    final List<Preference> children = new ArrayList<>();

    public PreferenceCategory(Context context) {
        super(context);
    }

    public void addPreference(Preference preference) {
        if (!children.contains(preference)) {
            children.add(preference);
            notifyChanged();
        }
    }

    public void removePreference(Preference preference) {
        children.remove(preference);
        notifyChanged();
    }

    /**
     * Matches children only, never the group's own key, unlike AndroidX's findPreference, which
     * returns the group itself when its key matches.
     */
    final Preference find(CharSequence key) {
        for (Preference child : children) {
            Preference found = key.toString().equals(child.key) ? child
                    : child instanceof PreferenceCategory ? ((PreferenceCategory) child).find(key) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    final void collect(ArrayAdapter<Preference> shown) {
        for (Preference child : children) {
            shown.add(child);
            if (child instanceof PreferenceCategory) {
                ((PreferenceCategory) child).collect(shown);
            }
        }
    }
}
