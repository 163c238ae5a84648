/*
 * Declares, through Retrofit annotations, the HTTP calls the client makes. They cover server time
 * and feature switches, ad switches, social-login lookups, account and token handling, label,
 * template, wallpaper, sticker and font catalogues, favourites, image-effect requests, VIP
 * purchase and order status, and device reporting. Retrofit builds an implementation of the
 * interface and turns each method call into a request whose path, query string, headers and body
 * come from the annotations and arguments. Most methods return RxJava 2 Observable or Flowable,
 * which need an RxJava 2 call adapter on the Retrofit instance and send nothing until subscribed.
 * Signed-in calls take the Fun-Pic-Token value as an argument on every call rather than holding it
 * here.
 */
package com.elvitec.client;

import com.seldeno.next.common.entity.ImageParams;
import com.angogo.network.response.BaseResponse;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.ChannelComeFromBean;
import com.elvitec.picture.entity.CleanMyWorldInfo;
import com.elvitec.picture.entity.CommonSwitchInfo;
import com.elvitec.picture.entity.Compliance;
import com.elvitec.picture.entity.FirstLinkTimeBean;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.NewBannerEntity;
import com.elvitec.picture.entity.PhoneListEntity;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.ReportInfoEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;
import com.elvitec.picture.entity.WxTokenEntity;
import com.elvitec.picture.entity.WxUserInfoEntity;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.QueryOrderEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.report.umeng.CleanUmengTagBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are resolved against the Retrofit base URL by normal URL rules: a path starting with a
 * slash replaces any path the base URL carries, while one without a slash is appended after the
 * base URL's last slash, so both styles below reach the same host but can differ in prefix when
 * the base URL has a path.
 */
public interface ApiService {

    /**
     * Sends a bare GET with no arguments; the body is decoded straight into the time bean with no
     * BaseResponse wrapper, unlike most later calls.
     */
    @GET( "Time/GetServerTime")
    Observable<FirstLinkTimeBean> GetServerTime();

    /**
     * Retrofit leaves out any header or query parameter whose argument is null, so passing null
     * for headerCacheControl drops the Cache-Control header entirely and a null name drops the
     * name key.
     */
    @GET("AppKeeper/GetCommonSwitchList")
    Observable<CommonSwitchInfo>  getCommonSiwtchList(@Header("Cache-Control") String headerCacheControl, @Query("name") String  name );

    /**
     * Takes only the Cache-Control value and no query parameters, and is decoded without the
     * BaseResponse wrapper.
     */
    @GET("agreement/getAgreement")
    Observable<CleanMyWorldInfo> getProduceWorld(@Header("Cache-Control") String headerCacheControl);


    /**
     * Same endpoint as getSwitch, but as a Flowable and without showCount, so the server receives
     * no showCount key at all from this call.
     */
    @GET("/AdsSwitch/GetSwitch")
    Flowable<AdControllerInfo> getSpeedAd(@Header("Cache-Control") String headerCacheControl,
                                          @Query("adsCode") String adsCode,
                                          @Query("gdtVersion") String gdtVersion,
                                          @Query("SecondLinkTime") String SecondLinkTime, @Query("userTag") String userTag);

    /**
     * Every argument is a String, so counts and times must be converted by the caller; with
     * showCount "3" and userTag null, the query carries adsCode, gdtVersion, showCount=3 and
     * SecondLinkTime, and no userTag. Query keys are case-sensitive, so SecondLinkTime keeps its
     * capital S on the wire.
     */
    @GET("/AdsSwitch/GetSwitch")
    Observable<AdControllerInfo> getSwitch(@Header("Cache-Control") String headerCacheControl,
                                           @Query("adsCode") String adsCode,
                                           @Query("gdtVersion") String gdtVersion,
                                           @Query("showCount") String showCount,
                                           @Query("SecondLinkTime") String SecondLinkTime,
                                           @Query("userTag") String userTag);


    // 微信相关
    @GET("access_token") // 微信根据code获取access_token
    Observable<WxTokenEntity> getAccessToken(@Query("appid") String appId,
                                             @Query("secret") String secret,
                                             @Query("code") String code,
                                             @Query("grant_type") String grant_type);

    /**
     * Relative path under whatever base URL the building Retrofit instance has; the access token
     * and openid go out as plain query values, and the reply is decoded without the BaseResponse
     * wrapper.
     */
    @GET("userinfo") // 微信根据access_token获取用户信息
    Observable<WxUserInfoEntity> getUserInfo(@Query("access_token") String accessToken,
                                             @Query("openid") String open_id,
                                             @Query("lang") String lang);

    // 新浪相关
    @GET("show.json") // 新浪根据access_token获取用户信息
    Observable<WbUserInfoEntity> getWeiBoUserInfo(@Query("access_token") String accessToken,
                                                  @Query("uid") String uid);

    // 登录
    @POST("/user/login") // 登录接口
    Observable<BaseResponse<LoginInfo>> loginUser(@Body RequestBody requestBody);

    /************登录后新接口 start********************************/

    @POST("/user/saveInfo")
    Observable<BaseResponse<UserInfoEntity>> loginSaveUserInfo(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    /**
     * Reads the signed-in profile; the token header is the only credential, so a null token sends
     * the request with no credential at all.
     */
    @GET("/user/info")
    Observable<BaseResponse<UserInfoEntity>> loginUserInfo(@Header("Fun-Pic-Token") String token);

    /**
     * Sends the refresh token as a query parameter and no Fun-Pic-Token header, so this call does
     * not depend on the current access token.
     */
    @GET("/user/refreshToken")
    Observable<BaseResponse<RefreshTokenEntity>> refreshToken(@Query("refreshToken") String refreshToken);

    /**
     * Logout is a POST carrying both the token header and a caller-built body; cancelUser below is
     * a GET with only the header.
     */
    @POST("/user/logout")
    Observable<BaseResponse<Object>> loginOut(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    @GET("/user/cancel")
    Observable<BaseResponse<Object>> cancelUser(@Header("Fun-Pic-Token") String token);
    /************登录后新接口 end********************************/

    @GET("/banner/list")
    Observable<BaseResponse<List<BannerEntity>>> bannerList(@Query("userTag") String userTag);

    /**
     * Example: labelList(token, 1, "t", true) sends GET
     * /label/list?locationType=1&userTag=t&requestCutout=true with the token header, the int and
     * boolean written in their string forms.
     */
    @GET("/label/list")
    Observable<BaseResponse<List<LabelEntity>>> labelList(@Header("Fun-Pic-Token") String token, @Query("locationType") int locationType
            , @Query("userTag") String userTag, @Query("requestCutout") boolean requestCutout);

    /**
     * Sends exactly the same request as labelList; only the element type the response is decoded
     * into differs, so both entity classes must fit the same server JSON.
     */
    @GET("/label/list")
    Observable<BaseResponse<List<BaseLabelEntity>>> cameraLabelList(@Header("Fun-Pic-Token") String token, @Query("locationType") int locationType
            , @Query("userTag") String userTag, @Query("requestCutout") boolean requestCutout);

    /**
     * Eight arguments map to one header and seven query keys; the two variants below hit the same
     * path, and the refresh variant leaves requestCutout and userTag out of the query.
     */
    @GET("/label/sourceList")
    Observable<BaseResponse<List<LabelSourceEntity>>> labelSourceList(@Header("Fun-Pic-Token") String token, @Query("labelId") int labelId
            , @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("requestAll") boolean requestAll, @Query("dataType") int dataType
            , @Query("requestCutout") boolean requestCutout, @Query("userTag") String userTag );


    @GET("/label/sourceList")
    Observable<BaseResponse<List<BaseLabelSourceEntity>>> cameraLabelSourceList(@Header("Fun-Pic-Token") String token, @Query("labelId") int labelId, @Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize, @Query("requestAll") boolean requestAll, @Query("dataType") int dataType
            , @Query("requestCutout") boolean requestCutout, @Query("userTag") String userTag);
    /**
     * 推荐标签下模板列表 请求方式 GET
     */
    @GET("/label/sourceList")
    Observable<BaseResponse<List<LabelSourceEntity>>> labelRefreshSourceList(@Header("Fun-Pic-Token") String token, @Query("labelId") int labelId, @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize, @Query("requestAll") boolean requestAll, @Query("dataType") int dataType);

    /**
     * 精品标签下模板列表 请求方式 GET
     */
    @GET("/choicenessTemplate/list")
    Observable<BaseResponse<List<LabelSourceEntity>>> getChoicenessTemplate(@Query("userTag") String userTag, @Query("requestCutout") boolean requestCutout);

    /**
     * Names a template by both labelId and templateId yet still returns a paged list, so pageIndex
     * and pageSize shape this result too.
     */
    @GET("/template/detail")
    Observable<BaseResponse<List<LabelSourceEntity>>> templateDetail(@Header("Fun-Pic-Token") String token, @Query("userTag") String userTag, @Query("labelId") int labelId, @Query("templateId") int templateId
            , @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 用户可能喜欢接口 请求方式 GET
     */
    @GET("template/recommend")
    Observable<BaseResponse<List<NewBannerEntity>>> getBannerList(@Query("userTag") String userTag);

    /**
     * The complaint payload is a caller-built RequestBody, so its format and content type are
     * fixed by the code that creates it; the reply's data is typed Object, so none of its fields
     * are read through a declared type.
     */
    @POST("template/complaint")
    Observable<BaseResponse<Object>> reportRoast(@Body RequestBody requestBody);

    @POST("/template/evaluate")
    Observable<BaseResponse<Object>> unLike(@Body RequestBody requestBody);

    /**
     * Paged feedback list whose reply wraps a single PhoneListEntity rather than a list.
     */
    @GET("userFeedback/list")
    Observable<BaseResponse<PhoneListEntity>> getPhoneAddress(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Unlike its neighbours, the reply is not wrapped in BaseResponse; the body is decoded into
     * whatever the registered converter produces for Object.
     */
    @POST("userFeedback/add")
    Observable<Object> requestAdvise(@Body RequestBody requestBody);

    /**
     * Both ids go out as query values on a GET; the reply data is untyped.
     */
    @GET("/report/downloadReport")
    Observable<BaseResponse<Object>> reportDownload(@Query("labelId") int labelId, @Query("sourceId") int sourceId);

    @POST("userInterest/report")
    Observable<BaseResponse<Object>> reportUserInterest(@Body RequestBody requestBody);

    /**
     * Adding and cancelling a favourite are both POSTs with the token header and a caller-built
     * body, while the list call between them takes only the token.
     */
    @POST("/user/favorite/add")
    Observable<BaseResponse<Object>> collect(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    @GET("/user/favorite/list")
    Observable<BaseResponse<List<LabelSourceEntity>>> getUserCollectList(@Header("Fun-Pic-Token") String token);

    @POST("/user/favorite/cancel")
    Observable<BaseResponse<Object>> cancel_collect(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    /**
     * Sends a caller-built body and decodes a CartoonEntity; emoticonEdit below shares the same
     * result type.
     */
    @POST("volcengine/jpcartoon")
    Observable<BaseResponse<CartoonEntity>> jpcartoon( @Body RequestBody requestBody);

    @POST("volcengine/emoticonEdit")
    Observable<BaseResponse<CartoonEntity>> emoticonEdit( @Body RequestBody bodys);


    /**
     * Takes no arguments and returns the whole ImageParams list in one response.
     */
    @GET("intelligentImageParam/list")
    Observable<BaseResponse<List<ImageParams>>> imageParams();

    /**
     * 壁纸标签列表
     */
    @GET("label/wallpaper")
    Observable<BaseResponse<List<WallerLabelEntity>>> wallerLabelList(@Query("userTag") String userTag);

    /**
     * 壁纸列表
     */
    @GET("wallpaper/list")
    Observable<BaseResponse<List<WallerListEntity>>> wallerList(@Query("userTag") String userTag, @Query("labelId") int labelId, @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize);

    /**
     * Needs only the token header; no query parameters are sent.
     */
    @GET("/member/packages")
    Observable<BaseResponse<VipMemberPackageEntity>> getVipMemberPackage(@Header("Fun-Pic-Token") String token);

    /**
     * Builds the purchase request from the token header plus openid, wxUnionId and two int ids;
     * the Java parameter vipType is sent under the key packageType.
     */
    @GET("/payment/buyVip")
    Observable<BaseResponse<OrderVipPackageEntity>> getOrderVipMemberPackage(@Header("Fun-Pic-Token") String token, @Query("openid") String openId, @Query("wxUnionId") String wxUnionId, @Query("packageType") int vipType, @Query("packageId") int packageId);
    /**
     * Looks up one order by its orderNo string, with the token header.
     */
    @GET("/payment/orderStatus")
    Observable<BaseResponse<QueryOrderEntity>> getOrderStatus(@Header("Fun-Pic-Token") String token,@Query("orderNo") String orderNo);
    /**
     * Decodes the same UserInfoEntity type as /user/info, but from the member endpoint.
     */
    @GET("/user/member")
    Observable<BaseResponse<UserInfoEntity>> getVipUserInfo(@Header("Fun-Pic-Token") String token);


    /**************************大片合成接口******************************/
    /**
     * 大片合成列表
     */
    @GET("label/posePhoto/list")
    Observable<BaseResponse<List<CompositionListData>>> labelPosephotoList(@Query("userTag") String userTag);

    /**
     * Query data by template
     * @param pageIndex
     * @param pageSize
     * @param userTag
     */
    @GET("template/posePhoto/list")
    Observable<BaseResponse<List<CompositionData>>> templatePosephotoList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userTag") String userTag);



    /**
     * Lookup keyed by one materialId; the reply wraps one entity, not a list.
     */
    @GET("/material/detail")
    Observable<BaseResponse<LabelSourceEntity>> materialDetail(@Query("materialId") int materialId);

    /**
     * materialType is an int filter sent alongside userTag and the paging pair.
     */
    @GET("materialPage/source")
    Observable<BaseResponse<List<SourceEntity>>> materialpageSource(@Query("userTag") String userTag, @Query("materialType") int materialType, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments and returns every font pack in a single list.
     */
    @GET("/fontPack/list")
    Observable<BaseResponse<List<TextEntity>>> fontPackList();

    /**
     * timestamp, nonce and signature are plain arguments, so the caller must supply a matching set
     * on every call; nothing here computes them. The long timestamp is sent in decimal form, and
     * the Channel key keeps its capital C.
     */
    @GET("device/uid")
    Observable<ReportInfoEntity> getDeviceReportInfo(@Query("timestamp") long timestamp,
                                                     @Query("nonce") String nonce,
                                                     @Query("appVersion") String appVersion,
                                                     @Query("signature") String signature,
                                                     @Query("imei") String imei,
                                                     @Query("oaid") String oaId,
                                                     @Query("androidId")String androidId,
                                                     @Query("Channel") String Channel);

    /**
     * Honours the Cache-Control argument like the switch calls above and is decoded without the
     * BaseResponse wrapper.
     */
    @GET("/mobileInstallChannel/getChannelAndTime")
    Observable<ChannelComeFromBean> getChannelAndTime(@Header("Cache-Control") String headerCacheControl, @Query("currentChannel") String currentChannel);

    /**
     * 壁纸详情列表
     */
    @GET("wallpaper/detail")
    Observable<BaseResponse<List<WallerDetailEntity>>> wallerDetailList(@Query("userTag")String userTag,@Query("wallpaperId")int wallpaperId,
                                                                        @Query("labelId")int labelId,
                                                                        @Query("pageIndex")int pageIndex,
                                                                        @Query("pageSize")int pageSize);


    /**
     * 精选贴纸列表
     */
    @GET("materialPage/choicenessSticker")
    Observable<BaseResponse<List<SourceEntity>>> materialpageChoicenesssticker(@Query("userTag") String userTag, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Uses the same WallerListEntity type as wallpaper/list but is paged by userTag alone, with no
     * labelId.
     */
    @GET("materialPage/wallpaper")
    Observable<BaseResponse<List<WallerListEntity>>> materialpageWallpaper(@Query("userTag") String userTag, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * Returns one RotationEntity rather than a list.
     */
    @GET("homeFunction/list")
    Observable<BaseResponse<RotationEntity>> homeFunctionList(@Query("userTag") String userTag);

    /**
     * Compliance switches are keyed only by userTag.
     */
    @GET("/compliance/switchConfig")
    Observable<BaseResponse<Compliance>> getComplianceSwitch(@Query("userTag") String userTag);

    /**
     * Returns a Call, so it needs no RxJava adapter and runs only when the caller invokes execute,
     * which blocks the calling thread, or enqueue; this overload asks by union_id alone.
     */
    @GET("userLabel/getUserLabel?")
    Call<CleanUmengTagBean> getCleanUerLabel(@Header("Cache-Control") String headerCacheControl, @Query("union_id") String union_id);

    /**
     * Overload of the same endpoint that sends manufacture, imei and androidid instead of
     * union_id; Java chooses between the two by argument count, two versus four.
     */
    @GET("userLabel/getUserLabel?")
    Call<CleanUmengTagBean> getCleanUerLabel(@Header("Cache-Control") String headerCacheControl, @Query("manufacture") String manufacture, @Query("imei") String imei, @Query("androidid") String androidid);



    /**
     * Fourteen query parameters, all strings except osType, which is sent as a decimal int;
     * timestamp, nonce and signature again come from the caller, and the raw BaseResponse return
     * type leaves the payload with no declared type.
     */
    @GET("device/system")
    Observable<BaseResponse> reportDeviceInfo(@Query("unionId") String unionId,
                                              @Query("appVersion") String appVersion,
                                              @Query("channel") String channel,
                                              @Query("timestamp") String timestamp,
                                              @Query("nonce") String nonce,
                                              @Query("signature") String signature,
                                              @Query("manufacture") String manufacture,
                                              @Query("brand") String brand,
                                              @Query("deviceModel") String deviceModel,
                                              @Query("sdkVersion") String sdkVersion,
                                              @Query("systemVersion") String systemVersion,
                                              @Query("density") String density,
                                              @Query("resolution") String resolution,
                                              @Query("osType") int osType);




}
