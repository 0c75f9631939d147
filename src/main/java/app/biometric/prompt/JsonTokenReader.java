/*
 * Wraps android.util.JsonReader so that every read turns any exception into a checked
 * JsonReadException. Each public method passes one reader call through read, and selectName
 * matches a consumed name against a ReaderOptions list.
 */
package app.biometric.prompt;

import android.util.JsonReader;

import java.io.Reader;
import java.util.concurrent.Callable;

/**
 * Reads JSON through the framework's JsonReader; a fault raises JsonReadException.
 */
public class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(Reader in) {
        reader = new JsonReader(in);
    }

    /**
     * Catching Exception folds IOException, IllegalStateException on a wrong token and
     * NumberFormatException into one checked type, with the cause kept.
     */
    private <T> T read(Callable<T> step) throws JsonReadException {
        try {
            return step.call();
        } catch (Exception e) {
            throw new JsonReadException(e);
        }
    }

    public void beginObject() throws JsonReadException {
        read(() -> { reader.beginObject(); return null; });
    }

    public void endObject() throws JsonReadException {
        read(() -> { reader.endObject(); return null; });
    }

    public boolean hasNext() throws JsonReadException {
        return read(reader::hasNext);
    }

    /**
     * Consumes the next name and gives its index in the options, or -1.
     */
    public int selectName(ReaderOptions options) throws JsonReadException {
        // The name is consumed even when it matches no option, so the caller must then skipValue.
        // For example, with options ("a", "b") the name "b" gives 1 and "c" gives -1.
        return options.names.indexOf(read(reader::nextName));
    }

    public String nextString() throws JsonReadException {
        return read(reader::nextString);
    }

    public int nextInt() throws JsonReadException {
        return read(reader::nextInt);
    }

    public boolean nextBoolean() throws JsonReadException {
        return read(reader::nextBoolean);
    }

    public void skipValue() throws JsonReadException {
        read(() -> { reader.skipValue(); return null; });
    }
}
