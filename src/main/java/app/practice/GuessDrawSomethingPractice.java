/*
 * Defines the draw-and-guess game as a PracticeType: INSTANCE uses the key ai_game_draw_guess with
 * AutoConfirmPracticeActivity, AiGuessDrawSomethingPracticeManager and
 * AgentPracticeResultActivity.
 */
package app.practice;

import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

public final class GuessDrawSomethingPractice extends PracticeType {
    public static final GuessDrawSomethingPractice INSTANCE = new GuessDrawSomethingPractice("ai_game_draw_guess", "你画我猜", AutoConfirmPracticeActivity.class, AiGuessDrawSomethingPracticeManager.class, AgentPracticeResultActivity.class);

    public GuessDrawSomethingPractice(String key, String title, Class<?> artClass, Class<?> userClass, Class<?> adapterClass) {
        super(key, title, artClass, userClass, adapterClass);
    }

    @Override
    public final boolean equals(Object other) {
        // Two objects are equal whenever both are GuessDrawSomethingPractice, so the hash code is
        // a constant rather than derived from fields.
        return this == other || (other instanceof GuessDrawSomethingPractice);
    }

    @Override
    public final int hashCode() {
        return 942321180;
    }

    @Override
    public final String toString() {
        return "GuessDrawSomethingPractice";
    }
}
