/*
 * Holds one user's account data as an immutable value: number, token, a long time value, names,
 * avatar, gender, grade fields, two book ids, phone data and a visitor flag. Only token is checked
 * as non-null; every other reference field may be null. copy builds a new instance that keeps
 * every field but the two book ids, which the mask chooses between the old and the given ones.
 * equals, hashCode and toString each cover all 14 fields, so two instances with the same data
 * match as keys in hash-based collections.
 */
package app.account.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppUserInfo {

    public final int userNo;

    public final String token;

    public final long effectiveTime;

    public final String nickname;

    public final String namePinyin;

    public final String avatar;

    public final int gender;

    public final int gradeNo;

    public final int gradeType;

    public final String chineseBookId;

    public final String englishBookId;

    public final String phoneNumber;

    public final String phoneRegion;

    public final boolean visitor;

    public AppUserInfo(
        int userNo,
        String token,
        long effectiveTime,
        String nickname,
        String namePinyin,
        String avatar,
        int gender,
        int gradeNo,
        int gradeType,
        String chineseBookId,
        String englishBookId,
        String phoneNumber,
        String phoneRegion,
        boolean visitor
    ) {
        // token is the only argument checked here; a null token throws before any field is set,
        // while null names, avatar, book ids or phone fields are stored as given.
        Intrinsics.checkNotNullParameter(token, "token");
        this.userNo = userNo;
        this.token = token;
        this.effectiveTime = effectiveTime;
        this.nickname = nickname;
        this.namePinyin = namePinyin;
        this.avatar = avatar;
        this.gender = gender;
        this.gradeNo = gradeNo;
        this.gradeType = gradeType;
        this.chineseBookId = chineseBookId;
        this.englishBookId = englishBookId;
        this.phoneNumber = phoneNumber;
        this.phoneRegion = phoneRegion;
        this.visitor = visitor;
    }

    // Bits 0x200 and 0x400 of mask keep the book ids of info instead of the given ones.
    public static AppUserInfo copy(
        AppUserInfo info,
        String chineseBookId,
        String englishBookId,
        int mask
    ) {
        // The token is read again and checked because the new instance goes through the same
        // non-null rule as the constructor.
        String token = info.token;
        Intrinsics.checkNotNullParameter(token, "token");
        // Every field except the two book ids comes from info. For example, mask 0x200 keeps
        // info.chineseBookId and takes the given englishBookId; mask 0x600 keeps both old ids, so
        // the two arguments are ignored; mask 0 replaces both.
        return new AppUserInfo(
            info.userNo,
            token,
            info.effectiveTime,
            info.nickname,
            info.namePinyin,
            info.avatar,
            info.gender,
            info.gradeNo,
            info.gradeType,
            (mask & 0x200) != 0 ? info.chineseBookId : chineseBookId,
            (mask & 0x400) != 0 ? info.englishBookId : englishBookId,
            info.phoneNumber,
            info.phoneRegion,
            info.visitor
        );
    }

    /**
     * Nullable fields are compared with Intrinsics.areEqual, so two null values count as equal.
     * The primitive fields are compared with ==. The order puts the int userNo check first, ahead
     * of any string comparison.
     */
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof AppUserInfo)
                               && this.userNo == ((AppUserInfo)obj).userNo
                               && Intrinsics.areEqual(token, ((AppUserInfo)obj).token)
                               && effectiveTime == ((AppUserInfo)obj).effectiveTime
                               && Intrinsics.areEqual(nickname, ((AppUserInfo)obj).nickname)
                               && Intrinsics.areEqual(namePinyin, ((AppUserInfo)obj).namePinyin)
                               && Intrinsics.areEqual(avatar, ((AppUserInfo)obj).avatar)
                               && gender == ((AppUserInfo)obj).gender
                               && gradeNo == ((AppUserInfo)obj).gradeNo
                               && gradeType == ((AppUserInfo)obj).gradeType
                               && Intrinsics.areEqual(chineseBookId, ((AppUserInfo)obj).chineseBookId)
                               && Intrinsics.areEqual(englishBookId, ((AppUserInfo)obj).englishBookId)
                               && Intrinsics.areEqual(phoneNumber, ((AppUserInfo)obj).phoneNumber)
                               && Intrinsics.areEqual(phoneRegion, ((AppUserInfo)obj).phoneRegion)
                               && visitor == ((AppUserInfo)obj).visitor);
    }

    /**
     * Folds the fields in declaration order with the multiplier 31. Each null reference field adds
     * 0. This matches equals, since both use the same 14 fields.
     */
    public int hashCode() {
        int hashCode = ((userNo * 31 + token.hashCode())
                        * 31
                        + Long.hashCode(effectiveTime))
                           * 31;
        // i stays 0 when phoneRegion is null, so a null region adds nothing before the last step.
        int i = 0;
        int iHashCode = ((hashCode + (nickname == null ? 0 : nickname.hashCode()))
                            * 31
                            + (namePinyin == null ? 0 : namePinyin.hashCode()))
                               * 31
                           + (avatar == null ? 0 : avatar.hashCode());
        int iHashCode2 =
            (((((((iHashCode * 31 + gender)
                  * 31
                  + gradeNo)
                 * 31)
                + gradeType)
               * 31)
              + (chineseBookId == null ? 0 : chineseBookId.hashCode()))
             * 31
             + (englishBookId == null ? 0 : englishBookId.hashCode()))
                * 31
            + (phoneNumber == null ? 0 : phoneNumber.hashCode());
        if (phoneRegion != null) {
            i = phoneRegion.hashCode();
        }
        // The visitor flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return (iHashCode2 * 31 + i) * 31 +
               (visitor
                    ? 1231
                    : 1237);
    }

    public String toString() {
        // Prints every field, including the token and phone number as they are stored.
        return "AppUserInfo(userNo=" + userNo + ", token=" + token + ", effectiveTime=" +
               effectiveTime + ", nickname=" + nickname + ", namePinyin=" + namePinyin +
               ", avatar=" + avatar + ", gender=" + gender + ", gradeNo=" + gradeNo +
               ", gradeType=" + gradeType + ", chineseBookId=" + chineseBookId +
               ", englishBookId=" + englishBookId + ", phoneNumber=" + phoneNumber +
               ", phoneRegion=" + phoneRegion + ", visitor=" + visitor + ')';
    }
}
