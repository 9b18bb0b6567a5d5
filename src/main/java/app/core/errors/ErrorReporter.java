package app.core.errors;

/**
 * Reports the errors the app recovers from; one for the app.
 */
public final class ErrorReporter {
}
