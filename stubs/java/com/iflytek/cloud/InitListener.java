// Stand-in for the iFlytek MSC SDK's init callback (com.iflytek.cloud.InitListener), which no Maven registry serves.
package com.iflytek.cloud;

/**
 * Told the outcome of creating an SDK component (0 on success, else an error code).
 */
public interface InitListener {
    void onInit(int code);
}
