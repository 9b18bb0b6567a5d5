/*
 * Answers whether the app currently has a network connection.
 */
package app.network;

public interface NetworkStatus {
    boolean isConnected();
}
