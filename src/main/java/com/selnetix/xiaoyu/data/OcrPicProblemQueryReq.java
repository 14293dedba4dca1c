/*
 * Immutable query that pairs a request id with a list of oss_key strings. Both are null-checked,
 * and the list is stored by reference as given, so later changes to it by the caller show through
 * getOss_key.
 */
package com.selnetix.xiaoyu.data;

import java.util.List;

import app.support.RuntimeUtils;

public final class OcrPicProblemQueryReq {
   private final List<String> oss_key;
   private final String req_id;

   public OcrPicProblemQueryReq(String req_id, List<String> oss_key) {
      RuntimeUtils.checkNotNullParameter(req_id, "req_id");
      RuntimeUtils.checkNotNullParameter(oss_key, "oss_key");
      this.req_id = req_id;
      this.oss_key = oss_key;
   }

   public final List<String> getOss_key() {
      return this.oss_key;
   }

   public final String getReq_id() {
      return this.req_id;
   }
}
