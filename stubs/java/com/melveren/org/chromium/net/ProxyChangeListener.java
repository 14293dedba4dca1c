// Stand-in for TTNet Cronet's renamed Chromium ProxyChangeListener (com.melveren.org.chromium.net.ProxyChangeListener), which no Maven registry serves.
package com.melveren.org.chromium.net;

/**
 * Passes system proxy changes to the native network stack it is attached to.
 */
public class ProxyChangeListener {
    /** Native peer handle; 0 while no native side is attached (always, here). */
    public long c;
}
