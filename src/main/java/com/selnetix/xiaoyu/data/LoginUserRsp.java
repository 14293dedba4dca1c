/*
 * Immutable pair of the user info and phone account from a login response. Only user is
 * null-checked at construction, so account may be null and getAccount can return null.
 */
package com.selnetix.xiaoyu.data;

import app.support.RuntimeUtils;

public class LoginUserRsp {
   private final AccountPhoneInfo account;
   private final AccountUserInfo user;

   public LoginUserRsp(AccountUserInfo user, AccountPhoneInfo account) {
      RuntimeUtils.checkNotNullParameter(user, "user");
      this.user = user;
      this.account = account;
   }

   public final AccountPhoneInfo getAccount() {
      return this.account;
   }

   public final AccountUserInfo getUser() {
      return this.user;
   }
}
