package app.biometric.prompt;

/**
 * Holds the object that a wrapper wraps.
 */
public class ObjectWrapper<T> {
    public final T wrappedObject;

    public ObjectWrapper(T wrappedObject) {
        this.wrappedObject = wrappedObject;
    }
}
