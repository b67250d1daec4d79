package app.util;

/**
 * A pending permission request's callback, kept by request code in PermissionDispatcher.
 */
public interface ActivityCallback {
}
