/*
 * Resource version descriptor made of a version number, a url and an md5 string that may be null.
 * The get-prefixed accessors and the plain accessors return the same fields.
 */
package com.selnetix.xiaoyu.data;

import reflect.DefaultsMarker;

import app.support.RuntimeUtils;

public final class ResVersionRsp {
   private final String md5;
   private final String url;
   private final int version;

   public ResVersionRsp() {
      // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: version 0, an empty url
      // and a null md5.
      this(0, null, null, 7, null);
   }

   public ResVersionRsp(int version, String url, String md5) {
      RuntimeUtils.checkNotNullParameter(url, "url");
      this.version = version;
      this.url = url;
      this.md5 = md5;
   }

   // bits of mask tell which arguments take their default value
   public ResVersionRsp(int version, String url, String md5, int mask, DefaultsMarker marker) {
      // For example, mask 2 keeps the given version and md5 but replaces url, which passes the url
      // null check in the three-argument constructor.
      this((mask & 1) != 0 ? 0 : version, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? null : md5);
   }

   public final String getMd5() {
      return this.md5;
   }

   public final String getUrl() {
      return this.url;
   }

   public final int getVersion() {
      return this.version;
   }

   public String md5() {
      return this.md5;
   }

   public String url() {
      return this.url;
   }

   public int version() {
      return this.version;
   }
}
