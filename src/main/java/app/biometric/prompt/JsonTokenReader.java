package app.biometric.prompt;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON through the framework's JsonReader, raising JsonReadException on a fault, and adds
 * selectName.
 */
public class JsonTokenReader {
    private interface Step<T> {
        T run() throws IOException;
    }

    public final JsonReader reader;

    public JsonTokenReader(Reader in) {
        reader = new JsonReader(in);
    }

    private <T> T read(Step<T> step) throws JsonReadException {
        try {
            return step.run();
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new JsonReadException(e);
        }
    }

    public void beginObject() throws JsonReadException {
        read(() -> { reader.beginObject(); return null; });
    }

    public void endObject() throws JsonReadException {
        read(() -> { reader.endObject(); return null; });
    }

    public void beginArray() throws JsonReadException {
        read(() -> { reader.beginArray(); return null; });
    }

    public void endArray() throws JsonReadException {
        read(() -> { reader.endArray(); return null; });
    }

    public boolean hasNext() throws JsonReadException {
        return read(reader::hasNext);
    }

    public JsonToken peek() throws JsonReadException {
        return read(reader::peek);
    }

    /**
     * Consumes the next name and gives its index in the options, or -1 when it is not there.
     */
    public int selectName(ReaderOptions options) throws JsonReadException {
        return options.names.indexOf(read(reader::nextName));
    }

    public String nextString() throws JsonReadException {
        return read(reader::nextString);
    }

    public int nextInt() throws JsonReadException {
        return read(reader::nextInt);
    }

    public double nextDouble() throws JsonReadException {
        return read(reader::nextDouble);
    }

    public boolean nextBoolean() throws JsonReadException {
        return read(reader::nextBoolean);
    }

    public void skipValue() throws JsonReadException {
        read(() -> { reader.skipValue(); return null; });
    }
}
