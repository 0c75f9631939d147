package app.biometric.prompt;

import java.util.List;

/**
 * Holds the items together with a lookup built from them.
 */
public class ItemListHolder {
    public final List<ListItem> items;
    public final ItemLookup lookup;

    public ItemListHolder(List<ListItem> items) {
        this.items = items;
        // The lookup is built from the list passed here, at construction time.
        this.lookup = new ItemLookup(items);
    }
}
