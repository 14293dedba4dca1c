/*
 * Two message kinds: a request or a response.
 */
package app.server;

public enum RequestType {
    REQUEST, RESPONSE
}
