@file:JvmName("DelayKt")

package com.melveren.org.chromium.base

import kotlinx.coroutines.delay

/**
 * Suspends for the given milliseconds (obfuscated top-level name of kotlinx delay).
 */
suspend fun o(timeMillis: Long) = delay(timeMillis)
