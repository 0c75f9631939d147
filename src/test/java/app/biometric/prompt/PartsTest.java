/*
 * Robolectric tests for several small parts: tick marks on a tinted seek bar, caching of compat
 * menu-item wrappers, parsing a trim-path entry from JSON, a frame requested before an animation
 * composition exists, and lookup of list items by id. The parse helper opens the JSON object
 * itself before handing the reader to parseEntry.
 */
package app.biometric.prompt;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.StringReader;
import java.util.List;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    final Context context = RuntimeEnvironment.getApplication();

    static TrimPathEntry parse(String json) throws JsonReadException {
        // Single quotes turn into double quotes, letting the JSON be written inside Java strings;
        // an apostrophe inside a value would be turned too.
        JsonTokenReader reader = new JsonTokenReader(new StringReader(json.replace('\'', '"')));
        reader.beginObject();
        return TokenParser.parseEntry(reader, new AnimationComposition());
    }

    @Test
    public void tickMarkIsDrawnOncePerStep() {
        TintedSeekBar seekBar = new TintedSeekBar(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.tickMark, "@android:color/black").build());
        assertNotNull(seekBar.tintHelper.tickMark);
        // A one-element array, because the anonymous class can only capture effectively final
        // locals.
        int[] draws = {0};
        seekBar.tintHelper.tickMark = new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                draws[0]++;
            }
        };
        seekBar.setMax(4);
        seekBar.onDraw(new Canvas());
        // Max 4 gives positions 0 through 4, so five tick marks.
        assertEquals(5, draws[0]);
        assertNull(new TintedSeekBar(context, null).tintHelper.tickMark);
    }

    @Test
    public void compatItemIsWrappedOnceAndForwards() {
        class CompatItem extends RoboMenuItem implements CompatMenuItem {
        }
        MenuWrapper<Object> menu = new MenuWrapper<Object>(context, null) {
        };
        MenuItem item = new CompatItem();
        MenuItem wrapper = menu.wrapMenuItem(item);
        // The second call hands back the same wrapper, so wrappers are kept per item.
        assertSame(wrapper, menu.wrapMenuItem(item));
        wrapper.setTitle("Open");
        assertEquals("Open", item.getTitle());
        MenuItem plain = new RoboMenuItem();
        // An item without CompatMenuItem comes back unwrapped.
        assertSame(plain, menu.wrapMenuItem(plain));
    }

    @Test
    public void parseEntryReadsEveryKey() throws Exception {
        // Each animated value becomes [time, value] keyframes: the static 'k': 5 gives [0, 5] and
        // the keyframe at 't': 30 gives [30, 100]; 'm': 2 is expected to give INDIVIDUALLY.
        TrimPathEntry entry = parse("{'nm': 'Trim', 'm': 2, 's': {'k': 5}, 'ix': 1, 'o': {'a': 0, 'k': 7},"
                + " 'e': {'k': [{'t': 0, 's': [0]}, {'t': 30, 's': [100]}]}, 'hd': true}");
        assertEquals("Trim", entry.name);
        assertEquals(TrimPathEntry.Type.INDIVIDUALLY, entry.type);
        assertArrayEquals(new float[]{0, 5}, entry.start.keyframes.get(0), 0);
        assertArrayEquals(new float[]{30, 100}, entry.end.keyframes.get(1), 0);
        assertArrayEquals(new float[]{0, 7}, entry.offset.keyframes.get(0), 0);
        assertTrue(entry.hidden);
        // 'm': 3 is rejected as an argument error, while a missing colon and a string for 'hd'
        // fail as read errors.
        assertThrows(IllegalArgumentException.class, () -> parse("{'m': 3}"));
        assertThrows(JsonReadException.class, () -> parse("{'nm' 'Trim'}"));
        assertThrows(JsonReadException.class, () -> parse("{'hd': 'yes'}"));
    }

    @Test
    public void frameSetBeforeTheCompositionAppliesOnceItIsSet() {
        AnimatedDrawable drawable = new AnimatedDrawable();
        drawable.setFrame(12);
        // The frame stays 0 while there is no composition, and the 12 is applied once one is set.
        assertEquals(0, drawable.frame);
        drawable.setComposition(new AnimationComposition());
        assertEquals(12, drawable.frame);
    }

    @Test
    public void lookupFindsItemsById() {
        ListItem first = new ListItem(4);
        ItemLookup lookup = new ItemListHolder(List.of(first, new ListItem(9))).lookup;
        assertSame(first, lookup.get(4));
        assertEquals(9, lookup.get(9).id);
        assertNull(lookup.get(5));
    }
}
