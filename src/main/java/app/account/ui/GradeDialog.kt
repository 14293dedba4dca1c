/*
 * Grade picker that reads its grade list and pending update request from the parent
 * EditProfileDialog. A chosen grade is written back into both the request and the visible grade
 * field.
 */
package app.account.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Grade picker of [EditProfileDialog] (shown on its child fragment manager): lists the dialog's
 * grades with the request's grade checked; a choice goes into the request and the grade field.
 */
class GradeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if this dialog has no parent fragment, or if the parent is not an
        // EditProfileDialog.
        val owner = requireParentFragment() as EditProfileDialog
        val grades = owner.grades
        // indexOfFirst gives -1 when grade_no matches no grade, and -1 opens the list with nothing
        // checked.
        val checked = grades.indexOfFirst { it.code == owner.updateReq.grade_no }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(grades.map { it.name }.toTypedArray(), checked) { dialog, which ->
                val grade = grades[which]
                owner.updateReq.grade_no = grade.code
                owner.binding.tvGradeValue.text = grade.name
                dialog.dismiss()
            }
            .create()
    }
}
