/*
 * Wires the choose-topic button once, in its constructor, and afterwards updates two text views on
 * request: bind sets the greeting view and clear empties the chat view.
 */
package app.header;

import ai.practice.view.LayoutTeacherBinding;
import app.common.ViewUtils;
import app.home2.TeacherHeaderClickAction;

/**
 * Drives the home page's teacher header: its choose-topic button hands the click to the home
 * function listener, and {@link #bind(Object)} shows the teacher's greeting line.
 */
public final class TeacherHeaderController {

    public final LayoutTeacherBinding binding;

    /**
     * Held as a plain Object; the click action made in the constructor receives this controller,
     * not the listener itself.
     */
    public final Object clickListener;

    public TeacherHeaderController(LayoutTeacherBinding binding, Object clickListener) {
        this.binding = binding;
        this.clickListener = clickListener;
        ViewUtils.setClickListener(binding.btnChooseTopic, new TeacherHeaderClickAction(this, 0));
    }

    /** Shows the greeting text (none when the value is not a text). */
    public void bind(Object greeting) {
        // bind(null) or a value that is not text empties the greeting view.
        binding.tvGreeting.setText(greeting instanceof CharSequence ? (CharSequence) greeting : null);
    }

    /** Empties the header's chat line. */
    public void clear() {
        binding.tvChatContent.setText(null);
    }
}
