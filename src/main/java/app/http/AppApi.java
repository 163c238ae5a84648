/*
 * Declares the Retrofit service for the app's backend: news and video lists, channel lists, ad and
 * activity configuration, and reporting calls for pages, clicks, ads and user feedback. Every
 * method takes a Cache-Control header value as its first argument and returns an RxJava Flowable,
 * so a request is sent only when the caller subscribes. Paths without a leading slash resolve
 * against the base URL's path, but the two "/video/index" paths resolve from the host root. The
 * @FormUrlEncoded POSTs carry a form content type, so HeaderInterceptor appends its extra form
 * fields to their bodies. Every request also gets that interceptor's extra headers and query
 * parameters.
 */
package app.http;

import com.elvitec.ad.entity.ActivityDataBean;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.ad.entity.NewsChannelBean;
import com.elvitec.ad.entity.NewsMixedListBean;
import com.elvitec.ad.entity.TagsConfigBean;

import io.reactivex.Flowable;

import java.util.List;

import app.model.AdConfigItem;
import app.model.ReportResult;
import app.model.StatResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络请求接口列表
 */
public interface AppApi {


    /**
     * Two Java overloads share this path, and Retrofit picks one by argument list; this one sends
     * only the type and positioncode query values.
     */
    @GET("stat/PageReport")
    Flowable<StatResult> appStatistics(@Header("Cache-Control") String cacheControl, @Query("type") int reportType, @Query("positioncode") String pageId);


    /**
     * Same endpoint as the overload above, with one more query value, subname, filled from the
     * argument named imei.
     */
    @GET("stat/PageReport")
    Flowable<StatResult> appStatistics(@Header("Cache-Control") String cacheControl, @Query("type") int reportType, @Query("positioncode") String pageId,@Query("subname") String imei);


    /**
     * 上报内容点击
     *
     * @param Type          上报类型
     * @param Content       内容
     * @param ReportSource  更高层容器
     * @param Category      当前容器
     * @param PackageNameVl 包名
     */
    @GET("Report/ReportLable")
    Flowable<ReportResult> contentClickReport(@Header("Cache-Control") String CacheControl, @Query("Type") String Type, @Query("Content") String Content,
                                              @Query("LableID") int LableID, @Query("ReportSource") String ReportSource, @Query("Category") String Category,
                                              @Query("PackageName") String PackageNameVl);

    /**
     * Each argument becomes a query parameter under the exact key written, so keys such as
     * packName, classCode and extData must match the server's spelling, including case. The int
     * type is always present in the URL, while a String passed as null is left out by Retrofit.
     */
    @GET("Report/ReportApp")
    Flowable<ReportResult> appReport(@Header("Cache-Control") String CacheControl, @Query("source") String source, @Query("packName") String packName,
                                     @Query("appName") String appName, @Query("classCode") String classCode, @Query("md5") String md5,
                                     @Query("type") int type, @Query("extData") String extData);

    /**
     * The response is typed as a List, so the converter must turn the body into a collection of
     * TagsConfigBean; configType is the only selector sent.
     */
    @GET("Config/GetConfig")
    Flowable<List<TagsConfigBean>> getTagsLimitConfig(@Header("Cache-Control") String CacheControl, @Query("configType") String configType);

    ///////////Video//////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取视频列表
     *
     * @param Category    分类
     * @param Ip          客户端的真实Ip
     * @param MaxRow      每次最多加载数量
     * @param AdIndex     广告index
     * @param PackageName 包名
     */
    @FormUrlEncoded
    @POST("/video/index")
    Flowable<NewsMixedListBean> getVideoTabList(@Header("Cache-Control") String CacheControl, @Header("Accept-Encoding") String AcceptEncoding
            , @Field("category") String Category, @Field("maxrow") String MaxRow, @Field("adindex") int AdIndex
            , @Field("ip") String Ip, @Field("Scheme") int Scheme, @Field("PackageName") String PackageName);


    /**
     * 获取视频频道列表
     */

    @GET("Video/GetColList")
    Flowable<NewsChannelBean> getVideoChannel(@Header("Cache-Control") String CacheControl, @Query("Scheme") int scheme, @Query("packageName") String packageName);

    /**
     * Posts to the same "/video/index" path as getVideoTabList but sends only the ip and
     * PackageName form fields, with no category, maxrow, adindex or Scheme. Because the path
     * starts with a slash, any path segment in the base URL is dropped. Field keys are
     * case-sensitive: this endpoint uses PackageName while getVideoChannel sends packageName.
     */
    @FormUrlEncoded
    @POST("/video/index")
    Flowable<NewsMixedListBean> getVideoList(@Header("Cache-Control") String CacheControl, @Field("ip") String Ip, @Field("PackageName") String PackageName);


    ///////////新闻//////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取新闻列表
     *
     * @param Category       新闻来源
     * @param MaxRow         每次最多加载数量
     * @param AdIndex        广告index
     * @param Ip             客户端的真实Ip
     * @param AcceptEncoding 支持的压缩方式
     * @param PackageName    包名
     */
    @FormUrlEncoded
    @POST("news/get")
    Flowable<NewsMixedListBean> getMixedNewsList(@Header("Cache-Control") String CacheControl, @Header("Accept-Encoding") String AcceptEncoding
            , @Field("category") String Category, @Field("maxrow") String MaxRow, @Field("adindex") int AdIndex, @Field("ip") String Ip
            , @Field("Scheme") int Scheme, @Field("packageName") String PackageName, @Field("ac") String ac, @Field("flowmode") String flowmode);


    /**
     * 获取新闻新闻频道列表
     *
     * @param packageName       包名
     */

    @GET("News/GetColList")
    Flowable<NewsChannelBean> getNewsChannel(@Header("Cache-Control") String CacheControl, @Query("Scheme") int scheme, @Query("packageName") String packageName);


    /**
     * 激励视频将满屏广告双重判断
     *
     * @param adsCode  广告id
     * @param version  版本号
     * @param operator 运营商
     */
    @POST("AdsSwitch/GetSwitch")
    Flowable<AdControllerInfo> getRewardOrFullAd(@Header("Cache-Control") String CacheControl, @Query("adsCode") String adsCode, @Query("ac") String ac, @Query("version") String version, @Query("operator") String operator, @Query("gdtVersion") String gdtVersion);

    /**
     * Every argument becomes a query value of a single GET, so long Title, Desc or adPicUrl text
     * makes the URL long; Retrofit URL-encodes each value. adType is a boxed Integer, so passing
     * null leaves it out of the URL. The int parameters PlaceID, SourceID, Type and osType are
     * always present.
     */
    @GET("Stat/AdverLog")
    Flowable<StatResult> reportAdvertStatistics(@Header("Cache-Control") String cache,
                                                @Query("PlaceID") int PlaceID,
                                                @Query("PositionID") String PositionID,
                                                @Query("SourceID") int SourceID,
                                                @Query("AdverID") String AdverID,
                                                @Query("Type") int Type,
                                                @Query("Title") String Title,
                                                @Query("Desc") String Desc,
                                                @Query("AppPackage") String AppPackage,
                                                @Query("AdSdkVer") String AdSdkVer,
                                                @Query("adType") Integer adType,
                                                @Query("adPicUrl") String adPicUrl,

                                                @Query("NetType") String NetType,
                                                @Query("InsertCardSpan") String InsertCardSpan,
                                                @Query("thirdAppDownUrl") String thirdAppDownUrl,
                                                @Query("thirdAppName") String thirdAppName,
                                                @Query("thirdDeveloper") String thirdDeveloper,
                                                @Query("osType") int osType);

    /**
     * The user agent string and callbackExtra travel URL-encoded in the query, not in a body, so
     * they are part of the request line.
     */
    @GET("news/report")
    Flowable<ReportResult> newsPageReport(@Header("Cache-Control") String CacheControl, @Query("ip") String Ip, @Query("callbackExtra") String CallbackExtra
            , @Query("ua") String Ua, @Query("type") int Type, @Query("category") String Category);

    /**
     * Sends a single form field, key. Since the body is URL-encoded form data, HeaderInterceptor
     * appends its own form fields after it, giving for example "key=x&name=value".
     */
    @FormUrlEncoded
    @POST("Report/ReportStatistics")
    Flowable<ReportResult> reportStatistics(@Header("Cache-Control") String CacheControl, @Field("key") String key);


    /**
     * 请求广告配置
     *
     * @param packagename 包名
     */

    @FormUrlEncoded
    @POST("Config/GetADDynamicConfig")
    Flowable<List<AdConfigItem>> requestForAdConfig(@Header("Cache-Control") String CacheControl, @Field("name") String name, @Field("packagename") String packagename);

    /**
     * Here Type is a String form field, whereas homeActiveClickReport sends Type as an int query
     * value; the response is decoded as a list of activity entries.
     */
    @FormUrlEncoded
    @POST("Config/GetActivity")
    Flowable<List<ActivityDataBean>> getHomeActiveData(@Header("Cache-Control") String CacheControl, @Field("Type") String Type);


    /**
     * GET report: Type and ReportType are ints and are always present in the URL, while Code,
     * PackageName and Ip are Strings that Retrofit drops when null.
     */
    @GET("Report/ReportActivity")
    Flowable<ReportResult> homeActiveClickReport(@Header("Cache-Control") String CacheControl, @Query("Type") int Type, @Query("Code") String Code, @Query("ReportType") int ReportType
            , @Query("PackageName") String PackageName, @Query("Ip") String Ip);

    /**
     * 流上报api
     *
     * @param Type           上报类型
     * @param ActionType     行为类型
     * @param Number         上报序号
     * @param Content        上报内容id
     * @param ReportSource   第一报送项目类型
     * @param Category       第二报送项目类型
     * @param CallbackExtra  返回额外参数
     * @param StayTime       停留时间
     * @param ContentSource  内容来源
     * @param PackageNameVal 包名
     */
    @GET("Flow/NewsFlowReport")
    Flowable<ReportResult> newsRequestShowClickReport(@Header("Cache-Control") String CacheControl, @Query("Type") int Type, @Query("ActionType") int ActionType
            , @Query("Number") int Number
            , @Query("Content") String Content, @Query("ReportSource") String ReportSource, @Query("Category") String Category, @Query("CallbackExtra") String CallbackExtra
            , @Query("Scheme") int Scheme, @Query("Place") String Place, @Query("StayTime") long StayTime
            , @Query("ContentSource") String ContentSource, @Query("packageName") String PackageNameVal);


    /**
     * @param nid           文章id
     * @param ReportSource  第一报送项目类型
     * @param Category      第二报送项目类型
     * @param IsLow         是否非相关
     * @param Tags          不感兴趣标签
     * @param Publisher     不感兴趣媒体
     * @param CallbackExtra 返回额外参数
     */
    @GET("Flow/UserNoLike")
    Flowable<ReportResult> userUnlikeReport(@Header("Cache-Control") String CacheControl, @Query("category") String Category, @Query("Type") int Type
            , @Query("ReportSource") String ReportSource, @Query("nid") String nid, @Query("NolikeTags") String Tags
            , @Query("NoLikePublisher") String Publisher, @Query("NoLikeContent") int NoLikeContent
            , @Query("IsLow") int IsLow, @Query("CallbackExtra") String CallbackExtra, @Query("PackageName") String PackageName);


}
