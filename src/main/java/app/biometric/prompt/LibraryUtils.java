package app.biometric.prompt;

import android.content.Context;
import android.content.res.Resources;
import android.util.JsonToken;
import android.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu wrapping and animation value parsing.
 */
public final class LibraryUtils {

    static final ReaderOptions VALUE_NAMES = ReaderOptions.of("k");
    static final ReaderOptions KEYFRAME_NAMES = ReaderOptions.of("t", "s");

    private LibraryUtils() {
    }

    /**
     * A menu item that hands every call on to the compat item.
     */
    public static MenuItem wrapMenuItem(Context context, CompatMenuItem item) {
        return (MenuItem) Proxy.newProxyInstance(LibraryUtils.class.getClassLoader(),
                new Class<?>[]{MenuItem.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(item, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    /**
     * Reads an animatable number, {"k": 5} or keyframes {"k": [{"t": 0, "s": [0]}, ...]}; other
     * keys are skipped. With isDp the values are scaled from dp to pixels.
     */
    public static AnimatableFloat parseFloat(JsonTokenReader reader, AnimationComposition composition,
                                             boolean isDp) throws JsonReadException {
        float scale = isDp ? Resources.getSystem().getDisplayMetrics().density : 1f;
        List<float[]> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(VALUE_NAMES) != 0) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                keyframes.add(new float[]{0, (float) reader.nextDouble() * scale});
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    float[] keyframe = new float[2];
                    reader.beginObject();
                    while (reader.hasNext()) {
                        int index = reader.selectName(KEYFRAME_NAMES);
                        if (index < 0) {
                            reader.skipValue();
                        } else {
                            keyframe[index] = readNumber(reader) * (index == 1 ? scale : 1f);
                        }
                    }
                    reader.endObject();
                    keyframes.add(keyframe);
                }
                reader.endArray();
            }
        }
        reader.endObject();
        return new AnimatableFloat(keyframes);
    }

    /**
     * A number, or the first number of an array.
     */
    static float readNumber(JsonTokenReader reader) throws JsonReadException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
