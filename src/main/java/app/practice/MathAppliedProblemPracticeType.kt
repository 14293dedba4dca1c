/*
 * Declares a singleton practice type. It binds a scene id and a title to three classes: the
 * capture-source confirm screen, the applied-problem AI manager, and the math problem result
 * screen.
 */
package app.practice

import com.selnetix.xiaoyu.ai.AiMathAppliedProblemManager
import com.selnetix.xiaoyu.maths.MathProblemPracticeResultActivity
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity

/**
 * Math word-problem scene ("ai_math_applied_problem4", the id MathOcrFragment checks): the problem
 * is photographed or typed on the capture-source screen and solved by AiMathAppliedProblemManager.
 * Its title is the home tile's 解应用题.
 */
object MathAppliedProblemPracticeType : PracticeType(
    "ai_math_applied_problem4",
    "解应用题",
    CaptureSourcePracticeConfirmActivity::class.java,
    AiMathAppliedProblemManager::class.java,
    MathProblemPracticeResultActivity::class.java,
) {
    override fun toString(): String = "MathAppliedProblemPracticeType"
}
