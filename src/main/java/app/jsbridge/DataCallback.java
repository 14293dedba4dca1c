/*
 * Single-method callback that receives one string result, possibly null.
 */
package app.jsbridge;

public interface DataCallback {
    void accept(String data);
}
