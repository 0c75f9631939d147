package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX preference category: a titled group that holds each child once.
 */
public class PreferenceCategory extends Preference {

    final List<Preference> children = new ArrayList<>();

    public PreferenceCategory(Context context) {
        super(context);
    }

    public boolean addPreference(Preference preference) {
        if (children.contains(preference)) {
            return false;
        }
        children.add(preference);
        notifyChanged();
        return true;
    }

    public boolean removePreference(Preference preference) {
        boolean removed = children.remove(preference);
        notifyChanged();
        return removed;
    }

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

    final void collect(List<Preference> shown) {
        for (Preference child : children) {
            shown.add(child);
            if (child instanceof PreferenceCategory) {
                ((PreferenceCategory) child).collect(shown);
            }
        }
    }
}
