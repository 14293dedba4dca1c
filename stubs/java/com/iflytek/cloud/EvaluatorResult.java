// Stand-in for the iFlytek MSC SDK's evaluation result (com.iflytek.cloud.EvaluatorResult), which no Maven registry serves.
package com.iflytek.cloud;

/**
 * One piece of a pronunciation evaluation result: the result XML as text.
 */
public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
