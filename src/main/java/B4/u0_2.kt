/*
 * Static lookups over PracticeTypes keyed by scene id, made callable from Java through @JvmStatic;
 * a null scene id is passed on unchanged.
 */
package B4

import app.practice.PracticeType
import app.practice.PracticeTypes

/**
 * Obfuscated practice-type registry of the other app version: a(sceneId) finds the practice type
 * of a scene, b(sceneId) tells whether it is a unit practice (words carry their descriptions).
 */
object u0_2 {
    @JvmStatic
    fun a(sceneId: String?): PracticeType? = PracticeTypes.findByKey(sceneId)

    @JvmStatic
    fun b(sceneId: String?): Boolean = PracticeTypes.isUnitPractice(sceneId)
}
