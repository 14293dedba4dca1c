/*
 * Persists each check-state change of a switch to the "draw_face_box" preference, without touching
 * any other state or the view.
 */
package app.debug;

import android.widget.CompoundButton;

import app.common.AppUtils2;

public final class FaceBoxToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = DevToolsFragment.INITIAL_INDEX;
        AppUtils2.putPref(isChecked, "draw_face_box");
    }
}
