package app.biometric.prompt;

/**
 * Raised for malformed JSON or an unexpected token.
 */
public class JsonReadException extends Exception {
    public JsonReadException(Throwable cause) {
        super(cause);
    }
}
