/*
 * Declares the HTTP contract the app uses to reach its backend. Each abstract method maps one
 * endpoint through Retrofit annotations: verb, path, query, path segment, header and body.
 * Retrofit builds the implementation at runtime. Callers build the JSON RequestBody objects
 * themselves and pass the session token as an argument on the methods that declare it. Every
 * method returns an RxJava Observable of a bean type, and the response is decoded into that type.
 * The interface holds no state, so nothing here forces an order of calls.
 */
package com.dorrilix.aik.net;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.AIKBaseBeanRecord;
import com.dorrilix.aik.bean.AIkBaseListBean;
import com.dorrilix.aik.bean.AllBrandResult;
import com.dorrilix.aik.bean.AllUpdateResult;
import com.dorrilix.aik.bean.BannerResult;
import com.dorrilix.aik.bean.BcDetailBean;
import com.dorrilix.aik.bean.BindAgentResult;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.BrandChildResult;
import com.dorrilix.aik.bean.BurnRemoteBean;
import com.dorrilix.aik.bean.CancelOrderResult;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChannelDownResult;
import com.dorrilix.aik.bean.CheckFromBean;
import com.dorrilix.aik.bean.CheckOrderResult;
import com.dorrilix.aik.bean.ChenkBean;
import com.dorrilix.aik.bean.DataWriteBean;
import com.dorrilix.aik.bean.DataWriteDetailBean;
import com.dorrilix.aik.bean.DataWriteListResult;
import com.dorrilix.aik.bean.DataWritePersonBean;
import com.dorrilix.aik.bean.EepromBean;
import com.dorrilix.aik.bean.EoneKeyDataBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.bean.EoneRateBean;
import com.dorrilix.aik.bean.EoneResultSecretBean;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.bean.FileServiceBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.LoginedUserResult;
import com.dorrilix.aik.bean.MatchDetailNewBean;
import com.dorrilix.aik.bean.OrderDetailResult;
import com.dorrilix.aik.bean.OrderListResult;
import com.dorrilix.aik.bean.PayPResult;
import com.dorrilix.aik.bean.PersonalVipBean;
import com.dorrilix.aik.bean.PicResult;
import com.dorrilix.aik.bean.PointHistoryResult;
import com.dorrilix.aik.bean.QnDetailBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.STSResult;
import com.dorrilix.aik.bean.SaveOrderResult;
import com.dorrilix.aik.bean.SeachResult;
import com.dorrilix.aik.bean.ServiceTimeResult;
import com.dorrilix.aik.bean.SystemConfigResult;
import com.dorrilix.aik.bean.UpdateResult;
import com.dorrilix.aik.bean.UpdateUserOrderResult;
import com.dorrilix.aik.bean.UserAddressResult;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.bean.UserResult;
import com.dorrilix.aik.bean.VipTypeBean;
import com.dorrilix.aik.bean.WalletListBean;
import com.dorrilix.aik.bean.ZDealerBean;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.ObdKeyInfoBean;
import com.dorrilix.aik.bean.obd.ObdSuccessBean;
import com.dorrilix.aik.bean.obd.ObdUpdateBean;
import com.dorrilix.aik.bean.obd.SecretKeyBean;
import com.dorrilix.aik.room.bean.GoodsInfoResult;
import com.dorrilix.aik.room.bean.base.BrandResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create on this interface yields a proxy whose methods return cold Observables. No
 * request goes out until subscription, and with Retrofit's RxJava 2 adapter each new subscription
 * sends the request again. The Retrofit instance needs an RxJava 2 call adapter and a converter
 * for these bean types, or invoking a method fails with IllegalArgumentException. Relative paths
 * here start with a slash, so they resolve against the host of the base URL and drop any path the
 * base URL carries.
 */
public interface AikeService {

    /**
     * 登录
     * @param account 登录名
     * @param pwd 密码
     * @param code 验证码
     * @return 网络数据返回实例
     */
    @FormUrlEncoded
    @POST("/prod-api//work_main/login")
    Observable<BaseBean> login(@Query("account") String account, @Query("code") String code, @Field("password") String pwd);

    /**
     * 发送邮箱验证码
     */
    @GET("/prod-api//work_sms/email/send_code")
    Observable<BaseBean> getMessageCode(@Query("type") String type, @Query("address")String email);

    /**
     * The argument type picks the getMessageCode overload. A RequestBody picks this JSON POST, two
     * Strings pick the email GET above, and one String picks the SMS GET further down. The static
     * Content-Type header overrides the media type the RequestBody was built with.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_sms/sms/check_code/")
    Observable<BaseBean> getMessageCode(@Body RequestBody requestBody);

    /**
     * 返回用户信息
     */
    @GET("/prod-api//work_main/common/get_info")
    Observable<UserResult> getUserInfo(@Header("token")String token);

    /**
     * Sends the same token header as getUserInfo but uses a different path and result type, so the
     * two are not interchangeable. When the token is null, Retrofit omits the header instead of
     * sending an empty one.
     */
    @GET("/prod-api//work_main/common/profile")
    Observable<LoginedUserResult> getUserInfomation(@Header("token")String token);

    /**
     * 更新头像
     */
    @Multipart
    @POST("/prod-api//work_file/file/upload")
    Observable<PicResult> upHeadImg(@Part MultipartBody.Part file, @Header("token")String token);

    /**
     * Shares its path with checkOtaupdate, which differs only by adding the type query.
     */
    @GET("/prod-api//work_key/app/new")
    Observable<UpdateResult> checkupdate();
    /**
     * The argument travels as query key type. If it is null, Retrofit leaves the key out, and the
     * request becomes identical to checkupdate.
     */
    @GET("/prod-api//work_key/app/new")
    Observable<UpdateResult> checkOtaupdate(@Query("type")String brandName);
    /**
     * Uses a separate path and decodes into AllUpdateResult, so the response is read with a
     * different shape from UpdateResult.
     */
    @GET("/prod-api//work_key/app/more_new")
    Observable<AllUpdateResult> checkALLOtaupdate(@Query("type")String type);
    /**
     * This GET has no body, so Retrofit sends Content-Type as a plain request header. The payload
     * is read as a String inside AIKBaseBean.
     */
    @GET("/prod-api/work_key/vehicle_key/sys_time")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<String>> getCheckSystemTime();
    /**
     * Takes neither token nor query, so every caller sends the same request.
     */
    @GET("/prod-api//work_app_mall/goods/info")
    Observable<GoodsInfoResult> getGoodsInfo();

    /**
     * 退出登录
     */
    @GET("/prod-api//work_main/out")
    Observable<BaseBean> setOutLogin(@Header("token")String token);

    /**
     * 获取轮播图
     */
        @GET("/prod-api/work_key/banner/all")
    Observable<BannerResult> getHomeBanner(@Query("language")String language);

    /**
     * Retrofit only forwards the caller's JSON body, so any filter values must already be in it.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/list_data")
    Observable<SeachResult> serch(@Body RequestBody body);

    /**
     * This method and the next two post to the same brand_list path and differ only in declared
     * result type. The same response is decoded into BrandResult of BrandBean or into
     * AllBrandResult, depending on which method the caller picks.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/brand_list")
    Observable<BrandResult<BrandBean>> getK3KuAllBrand(@Body RequestBody requestBody);


    /**
     * Declared exactly like getHomeAllBrand below, so both send the same request and decode into
     * the same type.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/brand_list")
    Observable<AllBrandResult> getCheKuAllBrand(@Body RequestBody requestBody);
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/brand_list")
    Observable<AllBrandResult> getHomeAllBrand(@Body RequestBody requestBody);

    /**
     * 获取二级数据
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/brand_detail_list")
    Observable<BrandChildResult> getBrandBeanList(@Body RequestBody requestBody);

    /**
     * A null id makes Retrofit throw IllegalArgumentException when building the request, while a
     * null language only drops the query. For example, id "7" with language "en" gives
     * .../brand_detail/7?language=en.
     */
    @GET("/prod-api//work_key/vehicle_key/brand_detail/{id}")
    Observable<CarTypeResultBean> getCarSencond(@Path("id")String id, @Query("language")String language);

    /**
     * Because type is a boxed Integer, null omits the query entirely, while a number is sent as
     * decimal text, such as type=2.
     */
    @GET("/prod-api//work_key/vehicle_key/detail/{id}")
    Observable<KeyDetailResult> getKeyDetail(@Path("id")String id, @Query("language")String language, @Query("type")Integer type);

    /**
     * parentId is a primitive int, so it is sent on every call, with 0 sent as parentId=0. The
     * payload is decoded into a list of ChildrenBean, the same element type getTpmsData and
     * getQinangData return.
     */
    @GET("/prod-api//work_key/bc/type")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<ArrayList<ChildrenBean>>> getBcData(@Query("language")String language, @Query("parentId")int type);

    /**
     * Takes the same arguments as uploadOssUrlToServiceNoVoice, which differs only by posting to
     * file_sys. AIKBaseBean is used without a type argument, so no payload class is declared.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/bc/file")
    Observable<AIKBaseBean> uploadOssUrlToService(@Body RequestBody body);
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/bc/file_sys")
    Observable<AIKBaseBean> uploadOssUrlToServiceNoVoice(@Body RequestBody body);


    /**
     * Same parameter scheme and result type as getBcData, only the path differs.
     */
    @GET("/prod-api//work_key/tpms_type/type")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<ArrayList<ChildrenBean>>> getTpmsData(@Query("language")String language, @Query("parentId")int type);

    /**
     * Shares its parameters with getCarDataNew, which calls type_new. Both wrap ChildrenBean in
     * BrandResult rather than in AIKBaseBean.
     */
    @GET("/prod-api/work_key/obd/key/type")
    Observable<BrandResult<ChildrenBean>> getCarData(@Query("language")String language, @Query("parentId")int type);

    @GET("/prod-api/work_key/obd/key/type_new")
    Observable<BrandResult<ChildrenBean>> getCarDataNew(@Query("language")String language, @Query("parentId")int type);
    @POST("/prod-api/work_key/vehicle_key/list_date")
    Observable<RemoteUpdateResult> checkRemoteControlDateUpdate(@Query("date")String date , @Query("brandType")String brandType);

    /**
     * The Java parameter parentId is sent under query key localTime. getLastEditTime1 below hits
     * the same path with no query, which is also what this method sends when given null.
     */
    @GET("/prod-api/work_key/obd/key/last_edit_time")
    Observable<AIKBaseBean<ObdUpdateBean>> getLastEditTime(@Query("localTime")String parentId);
    @GET("/prod-api/work_key/obd/key/last_edit_time")
    Observable<AIKBaseBean<ObdUpdateBean>> getLastEditTime1();

    /**
     * The search criteria come entirely from the JSON body. Results are read through
     * AIKBaseBeanRecord, the wrapper shared with the other search endpoints here.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api/work_key/obd/key/type/search")
    Observable<AIKBaseBeanRecord<ObdKeyInfoBean>> obdKeyTypeInfo(@Body RequestBody body);

    /**
     * The argument named localTime is sent under query key hexStr. A null value omits the key.
     */
    @GET("/prod-api/work_key/obd/key/calc_key")
    Observable<AIKBaseBean<SecretKeyBean>> getSecretKey(@Query("hexStr")String localTime);
    /**
     * Same parameter scheme and result type as getBcData, only the path differs.
     */
    @GET("/prod-api//work_key/qn/type")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<ArrayList<ChildrenBean>>> getQinangData(@Query("language")String language, @Query("parentId")int type);
    /**
     * The JSON body carries the search criteria, and no token header is sent.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/qn/app/search")
    Observable<AIKBaseBeanRecord<QnDetailBean>> getQNDetailData(@Body RequestBody body);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/bc/app/search")
    Observable<AIKBaseBeanRecord<BcDetailBean>> getBcDetailData(@Body RequestBody body);

    /**
     * Searches the bc file records that uploadOssUrlToService adds, and returns them as
     * FileServiceBean records.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/bc/file/search")
    Observable<AIKBaseBeanRecord<FileServiceBean>> getBcServiceData(@Body RequestBody body);

    /**
     * The id is a boxed Integer path value, so null throws IllegalArgumentException before any
     * request goes out. The token is sent as a header next to the two static JSON headers.
     */
    @DELETE("/prod-api//work_key/bc/file/{id}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean> deleteOssBin(@Path("id")Integer id , @Header("token")String token);

    /**
     * Posts under user/user, while phone registration below posts directly under user. Neither
     * sends a token.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_main/user/user/email_register")
    Observable<BaseBean> emailRegister(@Body RequestBody body);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_main/user/phone_register")
    Observable<BaseBean> register(@Body RequestBody body);

    /**
     * Takes one phone String like getMessageCode(String) but calls send_code instead of
     * send_login. Here the method name picks the endpoint, not the argument type.
     */
    @GET("/prod-api//work_sms/sms/send_code")
    Observable<BaseBean> getRegisterCode(@Query("phone")String phone);

    @GET("/prod-api//work_sms/sms/send_login")
    Observable<BaseBean> getMessageCode(@Query("phone")String phone);

    /**
     * A PUT that carries the JSON body together with the token header.
     */
    @PUT("/prod-api//work_main/common/update_pwd")
    Observable<BaseBean> changePsw(@Body RequestBody requestBody,@Header("token")String token);

    @GET("/prod-api//work_app_mall/info/user_info")
    Observable<UserAddressResult> getUserAddress(@Header("token") String token);

    /**
     * The annotation holds an absolute URL, so Retrofit ignores the base URL for this call. The id
     * fills the last segment, and a null id throws.
     */
    @GET("https://www.app-host.example/down_path/{id}")
    Observable<ChannelDownResult> getChannelApk(@Path("id")Integer id);

    /**
     * Sends no token and no parameters.
     */
    @GET("/prod-api//work_file/file/sts_token")
    Observable<STSResult> getSTSInfo();

    /**
     * Posts to the same path as setFeedbackPIC. This variant adds the token header, while
     * setFeedbackPIC sends none.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/f_add_update/")
    Observable<BaseBean> setFeedback(@Body RequestBody requestBody, @Header("token")String token);

    /**
     * A DELETE with no body, so the token header is the only per-call value sent.
     */
    @DELETE("/prod-api//work_main/user/user/off")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseBean> deleteUser(@Header("token")String token);


    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/f_add_update/")
    Observable<BaseBean> setFeedbackPIC(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/vehicle_key/m_add_update/")
    Observable<BaseBean> setMatch(@Body RequestBody body, @Header("token")String token);

    /**
     * The body and token are independent. A null token drops only the header and still sends the
     * body.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_app_mall/info/order_list")
    Observable<OrderListResult> getOrderList(@Body RequestBody body, @Header("token")String token);

    /**
     * The uuid goes in the query and the token in a header on a plain GET.
     */
    @GET("/prod-api//work_main/user/scan")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseBean> loginToWeb(@Query("uuid")String uuid,@Header("token")String token);

    /**
     * Same argument pair as upLoadKeyZeroPoint, which posts to burn/add instead of integral/add.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/integral/add")
    Observable<BaseBean> upLoadKeyPoint(@Body RequestBody body, @Header("token")String token);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/burn/add")
    Observable<BaseBean> upLoadKeyZeroPoint(@Body RequestBody body, @Header("token")String token);
    /**
     * getServiceTime below uses the same integral prefix and token header but reads
     * ServiceTimeResult.
     */
    @GET("/prod-api//work_key/integral/get")
    Observable<UserIntegralResult> getUserIntegral(@Header("token")String token);

    @GET("/prod-api//work_key/integral/get_time")
    Observable<ServiceTimeResult> getServiceTime(@Header("token")String token);

    /**
     * Both ints are always present. For example, orderId 12 with payType 1 gives
     * .../pay/12?payType=1.
     */
    @GET("/prod-api//work_app_mall/info/pay/{orderId}")
    Observable<PayPResult> getPayParams(@Path("orderId") int orderId,@Query("payType") int payType,@Header("token") String token);

    /**
     * Shares the orderId path scheme with getOrderDetailInfo. Only the path segment and result
     * type differ.
     */
    @GET("/prod-api//work_app_mall/info/order_pay_status/{orderId}")
    Observable<CheckOrderResult> checkOrder(@Path("orderId") int orderId, @Header("token") String token);

    @GET("/prod-api//work_app_mall/info/order_detail/{orderId}")
    Observable<OrderDetailResult> getOrderDetailInfo(@Path("orderId") int orderId,@Header("token") String token);

    /**
     * page and pageSize are dropped independently when null. Page 1 with size 20 gives
     * ?page=1&pageSize=20.
     */
    @GET("/prod-api//work_key/integral/get_history")
    Observable<PointHistoryResult> checkUserPointRecorde(@Query("page")Integer page, @Query("pageSize")Integer pageSize, @Header("token") String token);

    /**
     * Retrofit keeps the trailing slash in the annotation, so the request path ends with a slash.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_app_mall/info/update_user_info/")
    Observable<UpdateUserOrderResult> updateOrderUserInfo(@Body RequestBody body,@Header("token") String token);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/key_sl")
    Observable<AIKBaseBean> uploadBinDate(@Body RequestBody body,@Header("token") String token);

    /**
     * The JSON body and token are the only inputs, and the result is read as SaveOrderResult.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_app_mall/info/save_order")
    Observable<SaveOrderResult> startOrder(@Body RequestBody body, @Header("token") String token);

    /**
     * Uses the same orderId path scheme as refundOrder below, which instead returns a Boolean
     * payload inside AIKBaseBean.
     */
    @GET("/prod-api//work_app_mall/info/order_cancel/{orderId}")
    Observable<CancelOrderResult> cancelOrder(@Path("orderId") int orderId,@Header("token") String token);

    @GET("/prod-api//work_app_mall/info/order_refund/{orderId}")
    Observable<AIKBaseBean<Boolean>> refundOrder(@Path("orderId") int orderId,@Header("token") String token);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/func/open")
    Observable<AIKBaseBean> openVIP(@Body RequestBody body,@Header("token") String token);

    /**
     * The token comes before the body here, unlike openVIP. Retrofit binds each parameter by its
     * annotation, so the order does not change the request.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/func/check")
    Observable<AIKBaseBean<Boolean>> checkVip(@Header("token") String token, @Body RequestBody body);

    /**
     * Retrofit splits each static header entry at its first colon and trims both sides. This call
     * sends a third header, named type, with the value written in the annotation.
     */
    @GET("/prod-api//work_key/func/add_count")
    @Headers({"Content-Type: application/json",
            "Accept: application/json","type:ysjs"})
    Observable<AIKBaseBean> addCount(@Header("token")String token);

    /**
     * Calls the same func area as addCount but carries no fixed type header.
     */
    @GET("/prod-api//work_key/func/find_count")
    Observable<AIKBaseBean> checkYSJSPersonal(@Header("token")String token);

    /**
     * The value passed as mac fills the {id} segment. Retrofit percent-encodes it as a path
     * segment, so a slash in it does not split the path.
     */
    @GET("/prod-api//work_key/kc/find/{id}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<CheckFromBean>> checkK3GenieFrom(@Path("id")String mac);


    /**
     * Retrofit converts the double with Double.toString, so 100 is sent as amount=100.0 and 0.5 as
     * amount=0.5. A null payType is omitted.
     */
    @GET("/prod-api//work_app_mall/info/pay_integral_order")
    Observable<PayPResult> startRechangePoint(@Query("amount")double point,@Query("payType") Integer payType,@Header("token") String token);

    /**
     * agentId and qrCode are sent as queries, and either one is left out when null.
     */
    @GET("/prod-api//work_app_mall/info/bind_agent")
    Observable<BindAgentResult> bindAgent(@Query("agentId")String agentId,@Query("qrCode")String qrCode,@Header("token") String token);

    /**
     * Sends no token, unlike setObdFeedback below, which adds one to the same obd area.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/obd/f_list")
    Observable<AIKBaseBeanRecord<FeedbackBean>> getObdFeedbackList(@Body RequestBody body);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/obd/f_add_update")
    Observable<BaseBean> setObdFeedback(@Body RequestBody body,@Header("token") String token);

    /**
     * The result is a Boolean payload inside AIKBaseBean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/mac/up_count")
    Observable<AIKBaseBean<Boolean>> uploadDealerMacAddress(@Body RequestBody body,@Header("token") String token);

    /**
     * Sends no token. The result uses AIkBaseListBean, a list wrapper type separate from
     * AIKBaseBeanRecord.
     */
    @GET("/prod-api//work_key/mac/get_all")
    Observable<AIkBaseListBean<ZDealerBean>> getDealerList();

    /**
     * Writes records under d_info. burnLogList below reads them back through the same prefix with
     * a JSON query body.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/d_info/add_info")
    Observable<BaseBean> uploadBurnRecord(@Body RequestBody body,@Header("token") String token);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/d_info/log_list")
    Observable<AIKBaseBeanRecord<BurnRemoteBean>> burnLogList(@Body RequestBody body,@Header("token") String token);

    /**
     * Sends no token, while the rdu search below adds one and reads DataWritePersonBean instead of
     * DataWriteBean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/rd/search")
    Observable<DataWriteListResult<DataWriteBean>> getDataWriteStartListAll(@Body RequestBody body);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/rd/rdu/search")
    Observable<DataWriteListResult<DataWritePersonBean>> getDataWriteStartPersonListAll(@Body RequestBody body,@Header("token") String token);

    /**
     * Reuses BrandResult of BrandBean, the same wrapper as getK3KuAllBrand, for rdu/all.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/rd/rdu/all")
    Observable<BrandResult<BrandBean>> getDataWriteStartAll(@Body RequestBody body);

    /**
     * Same body and result type as getDataWriteStartAll, but posts under fd/fdu.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/fd/fdu/all")
    Observable<BrandResult<BrandBean>> getSecurityDataModification(@Body RequestBody body);

    /**
     * The result is a String payload inside AIKBaseBean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/rd/rdu/up")
    Observable<AIKBaseBean<String>> upLoadDataWriteAndStartToServer(@Body RequestBody body,@Header("token") String token);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/func/bind")
    Observable<AIKBaseBean> bindDevice(@Body RequestBody body, @Header("token") String token);

    @POST("/prod-api/work_key/obd/count/add")
    Observable<AIKBaseBean<Boolean>> uploadTimes(@Query("mac")String mac);
    /**
     * A null mac throws while the request is built.
     */
    @GET("/prod-api/work_key/obd/count/{mac}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<ObdSuccessBean>> successTimes(@Path("mac")String mac);

    /**
     * Takes no arguments and reads ChenkBean directly, not a wrapper bean.
     */
    @GET("/prod-api//work_key/vehicle_key/get_edit_time")
    Observable<ChenkBean> checkServiceTime();
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api//work_key/func/find")
    Observable<AIKBaseBeanRecord<PersonalVipBean>> getVipPersonList(@Body RequestBody body,@Header("token") String token);

    /**
     * The list payload is decoded into VipTypeBean elements. A null language drops the query.
     */
    @GET("/prod-api//work_key/func/module_list")
    Observable<AIKBaseBean<List<VipTypeBean>>> getVipTypeList(@Query("language")String language);

    /**
     * A null id throws in the path. getPersonalWriteDataDetail below reads the rdu counterpart
     * with the same arguments.
     */
    @GET("/prod-api//work_key/rd/detail/{id}")
    Observable<AIKBaseBean<DataWriteDetailBean>> getWriteDataDetail(@Path("id")Integer id, @Query("language")String language);

    @GET("/prod-api//work_key/rd/rdu/{id}")
    Observable<AIKBaseBean<DataWritePersonBean>> getPersonalWriteDataDetail(@Path("id")Integer id, @Query("language")String language);

    /**
     * Takes a boxed parentId, unlike the int used by getBcData, so null omits the query here.
     */
    @GET("/prod-api//work_key/key_match_data/search")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<AIKBaseBean<List<MatchDetailNewBean>>> getMatchMethon(@Query("language")String language, @Query("parentId")Integer type);

    /**
     * Sends no token and no parameters.
     */
    @GET("/prod-api//work_main/param/param/all")
    Observable<SystemConfigResult> getSystemConfig();

    /**
     * A null chipId omits the only query, so the request then carries none.
     */
    @GET("/prod-api/work_key/eone/rate")
    Observable<AIKBaseBean<List<EoneRateBean>>> getRateData(@Query("chipId") Integer chipId);

    @GET("/prod-api/work_key/eone/origin")
    Observable<EoneOriginResultBean> getOriginData(@Query("language") String language, @Query("chipId") Integer chipId);

    /**
     * Retrofit appends the queries in parameter order: chip2Name, chipId, mac, psn, uid. Each null
     * is dropped on its own.
     */
    @GET("/prod-api/work_key/eone/secret")
    Observable<AIKBaseBean<EoneResultSecretBean>> getSecretData(@Query("chip2Name") String chip2Name, @Query("chipId") Integer chipId,
                                                                @Query("mac") String mac, @Query("psn") String psn, @Query("uid") String uid);

    /**
     * Same order as getSecretData except planId takes uid's place: chip2Name, chipId, mac, planId,
     * psn.
     */
    @GET("/prod-api/work_key/eone/key_data")
    Observable<AIKBaseBean<EoneKeyDataBean>> getKeyData(@Query("chip2Name") String chip2Name, @Query("chipId") Integer chipId,
                                                        @Query("mac") String mac, @Query("planId") String planId, @Query("psn") String psn);

    /**
     * Of the eone calls, only this one carries the token header. bid and chipId are boxed and
     * omitted when null.
     */
    @GET("/prod-api/work_key/eone/eeprom")
    Observable<AIKBaseBean<EepromBean>> getEepRom(@Header("token") String token, @Query("bid") Integer bid,
                                                  @Query("chip2Name") String chip2Name, @Query("chipId") Integer chipId);

    /**
     * The JSON body and token together give a paged record wrapper of WalletListBean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/prod-api/work_key/wallet/record")
    Observable<AIKBaseBeanRecord<WalletListBean>> getWalletRecord(@Body RequestBody body, @Header("token") String token);


}
