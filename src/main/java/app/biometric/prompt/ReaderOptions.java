package app.biometric.prompt;

import java.util.Arrays;
import java.util.List;

/**
 * The names that JsonTokenReader.selectName looks for, in order.
 */
public final class ReaderOptions {
    public final List<String> names;

    private ReaderOptions(List<String> names) {
        this.names = names;
    }

    public static ReaderOptions of(String... names) {
        return new ReaderOptions(Arrays.asList(names));
    }
}
