/*
 * Two helpers. wrapMenuItem wraps a compat menu item in a dynamic proxy that implements MenuItem.
 * parseFloat parses an animatable number from JSON into {frame, value} keyframes; it reads the
 * JsonTokenReader's underlying JsonReader directly and turns parse failures into
 * JsonReadException.
 */
package app.biometric.prompt;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.MenuItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu wrapping and animation value parsing.
 */
public final class LibraryUtils {

    /**
     * A menu item that hands every call on to the compat item.
     */
    public static MenuItem wrapMenuItem(Context context, CompatMenuItem item) {
        return (MenuItem) Proxy.newProxyInstance(LibraryUtils.class.getClassLoader(),
                new Class<?>[]{MenuItem.class}, (proxy, method, args) -> {
                    try {
                        // CompatMenuItem extends MenuItem, so every method the proxy receives
                        // exists on the item and invoke can find it.
                        return method.invoke(item, args);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause lets callers see the item's own exception instead
                        // of the reflection wrapper.
                        throw e.getCause();
                    }
                });
    }

    /**
     * Reads an animatable number, {"k": 5} or keyframes {"k": [{"t": 0, "s": [0]}, ...]}; other
     * keys are skipped.
     */
    public static AnimatableFloat parseFloat(JsonTokenReader r, AnimationComposition composition,
                                             boolean isDp) throws JsonReadException {
        List<float[]> keyframes = new ArrayList<>();
        JsonReader reader = r.reader;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Only "k" is read, and any other key's value is skipped whatever its shape.
                if (!reader.nextName().equals("k")) {
                    reader.skipValue();
                } else if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                    // A plain number is a static value, stored as one keyframe at frame 0. For
                    // example, {"k": 5} gives [{0, 5}].
                    keyframes.add(new float[]{0, (float) reader.nextDouble()});
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // A keyframe that lacks "t" or "s" keeps 0 in that slot, because a new
                        // array starts zeroed.
                        float[] keyframe = new float[2];
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.nextName()) {
                                case "t":
                                    keyframe[0] = (float) reader.nextDouble();
                                    break;
                                case "s":
                                    reader.beginArray();
                                    // Only the first element of "s" is read. For example, {"t":
                                    // 10, "s": [0.5]} gives {10, 0.5}. When more elements follow,
                                    // endArray throws and the call ends in JsonReadException.
                                    keyframe[1] = (float) reader.nextDouble();
                                    reader.endArray();
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        keyframes.add(keyframe);
                    }
                    reader.endArray();
                }
            }
            reader.endObject();
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new JsonReadException(e);
        }
        return new AnimatableFloat(keyframes);
    }
}
