package androidx.preference;

import android.app.Fragment;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the AndroidX preference fragment, over the framework fragment: inflates a
 * preference XML, finds entries by key and shows them as a list of title and summary that follows
 * their changes. A click on an enabled entry calls its click listener.
 */
public abstract class PreferenceFragmentCompat extends Fragment {

    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    PreferenceCategory root;
    ArrayAdapter<Preference> adapter;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<Preference>(getContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Preference preference = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(preference.title);
                ((TextView) view.findViewById(android.R.id.text2)).setText(preference.summary);
                view.setEnabled(preference.enabled);
                return view;
            }
        };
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
        root = new PreferenceCategory(getContext());
        Deque<PreferenceCategory> groups = new ArrayDeque<>();
        try (XmlResourceParser parser = getResources().getXml(preferencesResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                boolean group = "PreferenceScreen".equals(parser.getName())
                        || "PreferenceCategory".equals(parser.getName());
                if (type == XmlPullParser.END_TAG && group) {
                    groups.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    Preference preference = groups.isEmpty() ? root
                            : group ? new PreferenceCategory(getContext()) : new Preference(getContext());
                    preference.key = parser.getAttributeValue(ANDROID, "key");
                    preference.title = text(parser, "title");
                    preference.summary = text(parser, "summary");
                    preference.fragment = this;
                    if (!groups.isEmpty()) {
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

    final CharSequence text(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(ANDROID, name);
    }

    final void refresh() {
        if (adapter != null) {
            List<Preference> shown = new ArrayList<>();
            root.collect(shown);
            adapter.clear();
            adapter.addAll(shown);
        }
    }
}
