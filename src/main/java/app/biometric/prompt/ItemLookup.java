/*
 * Indexes list items by id. When an id appears twice the later item wins, and get returns null for
 * an unknown id.
 */
package app.biometric.prompt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds items by id; built from a list.
 */
public class ItemLookup {
    public final Map<Long, ListItem> byId = new HashMap<>();

    public ItemLookup(List<ListItem> items) {
        for (ListItem item : items) {
            byId.put(item.id, item);
        }
    }

    public ListItem get(long id) {
        return byId.get(id);
    }
}
