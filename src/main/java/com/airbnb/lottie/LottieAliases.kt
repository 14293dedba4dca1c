package com.airbnb.lottie

/** Obfuscated name of LottieDrawable in the other app version. */
typealias w_2 = LottieDrawable

/** Obfuscated name of AsyncUpdates (AUTOMATIC, ENABLED, DISABLED) in the other app version. */
typealias a_2 = AsyncUpdates
