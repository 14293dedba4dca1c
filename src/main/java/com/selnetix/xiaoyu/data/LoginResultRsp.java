/*
 * Login response that adds session data to the user and phone account held by LoginUserRsp: a JWT
 * token string, a refresh interval in seconds and an is_new flag. The constructor null-checks user
 * and jwt_token, while account may be null.
 */
package com.selnetix.xiaoyu.data;

import app.support.RuntimeUtils;

public final class LoginResultRsp extends LoginUserRsp {
   private final long jwt_refresh_seconds;
   private final String jwt_token;
   private final boolean is_new;

   public LoginResultRsp(AccountUserInfo user, AccountPhoneInfo account, boolean is_new, String jwt_token, long jwt_refresh_seconds) {
      super(user, account);
      // The super constructor has already checked user, so this repeats that check.
      RuntimeUtils.checkNotNullParameter(user, "user");
      RuntimeUtils.checkNotNullParameter(jwt_token, "jwt_token");
      this.is_new = is_new;
      this.jwt_token = jwt_token;
      this.jwt_refresh_seconds = jwt_refresh_seconds;
   }

   public final long getJwt_refresh_seconds() {
      return this.jwt_refresh_seconds;
   }

   public final String getJwt_token() {
      return this.jwt_token;
   }

   public final boolean is_new() {
      return this.is_new;
   }
}
