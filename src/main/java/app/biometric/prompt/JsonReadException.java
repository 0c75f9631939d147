package app.biometric.prompt;

/**
 * Raised when JSON is malformed or holds another token than the one asked for.
 */
public class JsonReadException extends Exception {
    public JsonReadException(Throwable cause) {
        super(cause);
    }
}
