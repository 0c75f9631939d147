package androidx.preference;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the AndroidX preference fragment, over the framework fragment: inflates a
 * preference XML and shows its entries as a list; a click on an enabled entry calls its listener.
 */
public abstract class PreferenceFragmentCompat extends Fragment {

    /** Read from each entry; in ascending id order. */
    static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary};

    PreferenceCategory root;
    ArrayAdapter<Preference> adapter;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always passes a null root key, while AndroidX reads it from the fragment's arguments.
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Preference preference = adapter.getItem(position);
            if (preference.enabled && preference.clickListener != null) {
                preference.clickListener.onPreferenceClick(preference);
            }
        });
        refresh();
        return list;
    }

    public void addPreferencesFromResource(int preferencesResId) {
        // Each call replaces the whole tree, while AndroidX merges a second resource into the
        // existing screen.
        root = new PreferenceCategory(getContext());
        Deque<PreferenceCategory> groups = new ArrayDeque<>(List.of(root));
        try (XmlResourceParser parser = getResources().getXml(preferencesResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                boolean screen = "PreferenceScreen".equals(parser.getName());
                boolean group = screen || "PreferenceCategory".equals(parser.getName());
                if (type == XmlPullParser.END_TAG && group) {
                    groups.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    // Any tag other than a screen or category becomes a plain Preference, unlike
                    // AndroidX, which builds the class each tag names.
                    Preference preference = screen ? root
                            : group ? new PreferenceCategory(getContext()) : new Preference(getContext());
                    TypedArray a = getContext().obtainStyledAttributes(parser, ATTRS);
                    preference.title = a.getText(0);
                    preference.key = a.getString(1);
                    preference.summary = a.getText(2);
                    a.recycle();
                    preference.fragment = this;
                    if (!screen) {
                        groups.peek().addPreference(preference);
                    }
                    if (group) {
                        groups.push((PreferenceCategory) preference);
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read preferences " + preferencesResId, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return (T) root.find(key);
    }

    final void refresh() {
        if (adapter != null) {
            adapter.clear();
            root.collect(adapter);
        }
    }
}
