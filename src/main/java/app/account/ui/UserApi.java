/*
 * Retrofit description of the user account endpoints: each method is a suspending call that takes
 * a Continuation. Its relative path resolves against the client's base URL, and its reply is a
 * BaseResponse carrying typed data. Login, profile, textbook volume, SMS code, avatar signing,
 * pinyin and word check calls all share this one interface.
 */
package app.account.ui;

import com.selnetix.xiaoyu.common.network.BaseResponse;
import com.selnetix.xiaoyu.data.CheckWordReq;
import com.selnetix.xiaoyu.data.ImgSignReq;
import com.selnetix.xiaoyu.data.ImgSignRsp;
import com.selnetix.xiaoyu.data.LoginResultRsp;
import com.selnetix.xiaoyu.data.LoginUserRsp;
import com.selnetix.xiaoyu.data.NamePinyinReq;
import com.selnetix.xiaoyu.data.NamePinyinRsp;
import com.selnetix.xiaoyu.data.PhoneCodeReq;
import com.selnetix.xiaoyu.data.SendCaptchaReq;
import com.selnetix.xiaoyu.data.SendCaptchaRsp;
import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq;
import com.selnetix.xiaoyu.data.UpdateEnglishTextbookReq;
import com.selnetix.xiaoyu.data.UserUpdateReq;

import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface UserApi {

    /**
     * The only GET method here; it sends no request body.
     */
    @GET("api/user/user_info")
    public abstract Object getUserInfo(Continuation<? super BaseResponse<LoginUserRsp>> continuation);

    /**
     * Visitor login takes no body, while the SMS login sends the phone and code in PhoneCodeReq.
     */
    @POST("api/user/login/visitor")
    public abstract Object loginVisitor(Continuation<? super BaseResponse<LoginResultRsp>> continuation);

    @POST("api/user/login/sms_code")
    public abstract Object loginBySmsCode(@Body PhoneCodeReq phoneCodeReq, Continuation<? super BaseResponse<LoginResultRsp>> continuation);

    /**
     * Calls typed BaseResponse<Unit> carry no payload beyond the response wrapper.
     */
    @POST("api/user/account/destroy")
    public abstract Object destroyAccount(Continuation<? super BaseResponse<Unit>> continuation);

    @POST("api/user/account/bind_phone")
    public abstract Object bindPhone(@Body PhoneCodeReq phoneCodeReq, Continuation<? super BaseResponse<Unit>> continuation);

    @POST("api/sms/send_login_code")
    public abstract Object sendLoginCode(@Body SendCaptchaReq sendCaptchaReq, Continuation<? super BaseResponse<SendCaptchaRsp>> continuation);

    @POST("api/user/avatar_sign")
    public abstract Object signAvatarUpload(@Body ImgSignReq imgSignReq, Continuation<? super BaseResponse<ImgSignRsp>> continuation);

    @POST("api/util/name_pinyin")
    public abstract Object getNamePinyin(@Body NamePinyinReq namePinyinReq, Continuation<? super BaseResponse<NamePinyinRsp>> continuation);

    /**
     * English and Chinese volumes use separate paths, update_volume_en and update_volume, each
     * with its own request type.
     */
    @POST("api/resource/update_volume_en")
    public abstract Object updateEnglishTextbookVolume(@Body UpdateEnglishTextbookReq updateEnglishTextbookReq, Continuation<? super BaseResponse<Unit>> continuation);

    @POST("api/resource/update_volume")
    public abstract Object updateChineseTextbookVolume(@Body UpdateChineseTextbookReq updateChineseTextbookReq, Continuation<? super BaseResponse<Unit>> continuation);

    /**
     * Returns the updated profile as LoginUserRsp, the same type that getUserInfo returns.
     */
    @POST("api/user/user_info/update")
    public abstract Object updateUserInfo(@Body UserUpdateReq userUpdateReq, Continuation<? super BaseResponse<LoginUserRsp>> continuation);

    @POST("api/user/sensitive_word_check")
    public abstract Object checkSensitiveWord(@Body CheckWordReq checkWordReq, Continuation<? super BaseResponse<Unit>> continuation);
}
