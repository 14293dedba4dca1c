/*
 * Adds the names FetchListCoroutine calls without adding state: DictHistoryPage is the page type
 * itself, lastDateLabel reads and writes the page's keyword, and byClass passes its class straight
 * to get.
 */
package com.selnetix.xiaoyu.dictation

import app.service.ServiceLocator

// Names FetchListCoroutine (written against another version) uses for the history page and the
// service locator, each handing on to the member it stands for.

/** The English history page whose words FetchListCoroutine type 0 loads. */
internal typealias DictHistoryPage = EnglishHistoryFragment

/** The date title last put into the history list (the page's keyword slot). */
internal var EnglishHistoryFragment.lastDateLabel: String
    get() = keyword
    set(value) {
        keyword = value
    }

/** The API service of that class (ServiceLocator.get). */
internal fun <T : Any> ServiceLocator.byClass(type: Class<T>): T = get(type)
