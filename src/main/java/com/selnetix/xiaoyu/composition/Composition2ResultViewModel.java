/*
 * Base for screens that show a stored result by record id. load stores the id, flags loading,
 * calls reset (which subclasses extend) and keeps the job for a LoadResultCoroutine in loadJob,
 * which the next reset passes null to. Subclasses turn the loaded response into rows in
 * bindResult.
 */
package com.selnetix.xiaoyu.composition;

import J5.g_2;

import K5.D_2;
import K5.L_2;
import K5.d0_2;

import app.composition.ui.LoadResultCoroutine;

import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

import w1.a_2;

public abstract class Composition2ResultViewModel extends Composition2BaseViewModel {
    public Integer userId;
    public String prompt;
    public int retryCount;
    public d0_2 loadJob;
    public AiPracticeResultRsp resultRsp;
    public String recordId = "";

    /**
     * 使用传入的 recordId 请求结果,并绑定结果
     * */
    public final void load(String recordId) {
        this.recordId = recordId;
        Boolean loading = Boolean.TRUE;
        this.isLoading.i(loading);
        // reset runs after loading is flagged and before the new job is stored, so it sees the
        // previous loadJob rather than the new one.
        this.reset();
        this.loadJob = a_2.K(D_2.n(this), L_2.b, null, new LoadResultCoroutine(this, recordId, null), 2);
    }

    public void reset() {
        g_2.W(this.contentBuffer);
        g_2.W(this.reasoningBuffer);
        d0_2 loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.a(null);
        }
    }

    public abstract void bindResult(AiPracticeResultRsp resultRsp);
}
