/*
 * Extension functions that give MultiBottomMenuView and PracticeSelectViewModel the names their
 * caller uses, each forwarding to an existing member.
 */
package com.selnetix.xiaoyu.capture

import app.practice.PracticeTypes
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel

// Names MultiSelectDictActivity (written against other names) uses, each handing on to the member
// it stands for.

/** The tab titles of the menu. */
internal fun MultiBottomMenuView.setItems(titles: List<String>) = setTabs(titles)

/** Selects the practice scene whose books the screen offers (the scene's practice type). */
@Suppress("UNUSED_PARAMETER")
internal fun PracticeSelectViewModel.initialize(sceneId: String, preselectedId: String?) {
    // Only the scene id is used: an id that PracticeTypes does not know falls back to
    // defaultScene, and preselectedId is ignored.
    currentScene = PracticeTypes.findByKey(sceneId) ?: defaultScene
}

/** Loads the scene's books, with no book preselected. */
internal fun PracticeSelectViewModel.loadBooks(sceneId: String) = loadBooks(sceneId, null)
