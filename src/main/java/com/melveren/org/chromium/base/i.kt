package com.melveren.org.chromium.base

/**
 * The same helpers as i_2, under the other obfuscated name.
 */
typealias i = i_2
