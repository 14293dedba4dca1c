package app.api;

/**
 * Service key for the app's web bridge: the registered service (a WebBridge) opens links in the
 * app's web view.
 */
public interface WebBridgeProvider {
}
