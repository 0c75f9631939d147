/*
 * Settings page that loads its preferences from the grid XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class GridFragment extends BasePreferenceFragment {
    public GridFragment() {
        super(R.xml.grid);
    }
}
