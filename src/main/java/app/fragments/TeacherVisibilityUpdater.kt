/*
 * Fetches the user's teacher through StudentApi and shows the mine tab's teacher group only when
 * one comes back.
 */
package app.fragments

import ai.practice.view.TabMineBinding
import android.view.View
import app.service.ServiceLocator
import app.practice.StudentApi

internal class TeacherVisibilityUpdater(private val binder: HomeFragment) {

    suspend fun execute() {
        try {
            val teacher = ServiceLocator.get(StudentApi::class.java).getTeacher()
            // A binding of another type or a failed fetch is caught by these blocks, so the
            // visibility is left unchanged.
            try {
                (binder.binding as TabMineBinding).groupTeacherController.visibility =
                    if (teacher == null) View.GONE else View.VISIBLE
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
        }
    }
}
