/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.biometric.prompt;

public interface HomeSettingsMarker { }
