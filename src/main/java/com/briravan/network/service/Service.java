/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one request and returns an
 * RxJava Observable that emits the decoded response, most of them wrapped in the BaseResult
 * envelope. Relative paths resolve against the base URL set where the Retrofit instance is built;
 * a few login and registration calls give absolute URLs that bypass it. Request data travels three
 * ways: the URL query through @Query and @QueryMap, a form body through @FormUrlEncoded fields, or
 * a multipart body for uploads. Calls for a signed-in user pass the session token as a header
 * named token, though a few send it as a query parameter.
 */
package com.briravan.network.service;

import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainOrderDetails;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CancelNormal;
import com.briravan.network.bean.CancelService;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.CategoryAcquisition;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.CreateRoom;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.GeneralOrderDetails;
import com.briravan.network.bean.Gift;
import com.briravan.network.bean.GoHomeBat;
import com.briravan.network.bean.GoHomeShop;
import com.briravan.network.bean.IMLogin;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.InviteCode;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.MakeBargainOrder;
import com.briravan.network.bean.MakeCommodityOrder;
import com.briravan.network.bean.MakeServiceOrder;
import com.briravan.network.bean.MakeUpOrder;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.MerchandiseOrder;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.MyCar;
import com.briravan.network.bean.OldCarDetails;
import com.briravan.network.bean.OldCarList;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.OnlineOrder;
import com.briravan.network.bean.OnlineOrderDetails;
import com.briravan.network.bean.OrderBeans;
import com.briravan.network.bean.OrdereValuation;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.Recharge;
import com.briravan.network.bean.Record;
import com.briravan.network.bean.ReplayList;
import com.briravan.network.bean.Service0rder;
import com.briravan.network.bean.ServiceOrderDetails;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopDoDraw;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.ShopUpdate;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.Team;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.TestResult;
import com.briravan.network.bean.TotalOrder;
import com.briravan.network.bean.TradeTwoArr;
import com.briravan.network.bean.UpGoods;
import com.briravan.network.bean.UpShop;
import com.briravan.network.bean.UpdatePushId;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserCar;
import com.briravan.network.bean.UserDraw;
import com.briravan.network.bean.UserGifts;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.bean.UserSign;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.briravan.network.bean.WithdrawBean;
import com.briravan.network.bean.beansWithdrawLogs;
import com.pelbelia.common.bean.ConfigBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation at runtime from these annotations, so the annotations,
 * not the parameter positions, decide where each value goes. Nothing is sent until an Observable
 * is subscribed, and each new subscription sends a new request.
 */
public interface Service {

    /**
     * The Java parameter named type is sent under the query key code, so getAds("x") requests
     * api/getAds?code=x. A null argument drops the parameter instead of sending an empty value.
     */
    @GET("api/getAds")
    Observable<BaseResult<List<Index.AdsBean>>> getAds(@Query("code") String type);

    //    获取验证码
    @GET("https://auth.example/api/code")
    Observable<BaseResult<Login.DataBean>> getLogin(@Query("mobile") String mobile);

    /**
     * POST with no body parameters: the token header is the only input, so Retrofit attaches an
     * empty request body to satisfy the POST method.
     */
    @POST("api/im/login")
    Observable<BaseResult<IMLogin>> ImLogin(@Header("token") String token);

    @FormUrlEncoded
    @POST("https://auth.example/api/user/forget/password")
    Observable<BaseResult<String>> getChangePassword(@FieldMap Map<String, String> params_psw);

    //    注册接口
    @FormUrlEncoded
    @POST("https://auth.example/api/user/register")
    Observable<BaseResult<LoginR.DataBean>> getLoginR(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("password_confirmation") String password_confirmation);

    /**
     * A primitive int can never be null, so the type parameter is always sent, for example
     * ?type=1.
     */
    @GET("api/getAppVersion")
    Observable<BaseResult<AppVersion.DataBean>> getAppVersion(@Query("type") int type);

    @FormUrlEncoded
    @POST("https://auth.example/api/user/login")
    Observable<BaseResult<LoginD.DataBean>> getLoginD(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Unlike most authenticated calls here, the token travels as a query parameter alongside
     * opToken, operator and md5, so it is part of the request URL.
     */
    @POST("api/mobile/authorize")
    Observable<BaseResult<Authorize>> authorize(@Query("token") String token,@Query("opToken") String opToken,@Query("operator") String operator,@Query("md5") String md5);


    /**
     * Declared with the raw BaseResult type, so the payload has no bound type and callers can only
     * rely on the envelope's own fields.
     */
    @POST("api/code/check")
    Observable<BaseResult> checkCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * A GET that carries both the token header and the invitation_code query value.
     */
    @GET("api/user/binding/relation")
    Observable<BaseResult<Object>> binding(@Header("token") String token, @Query("invitation_code") String code);

    /**
     * Each map entry becomes a query parameter, for example {id=5} gives api/shopInfo?id=5. No
     * token header is sent.
     */
    @GET("api/shopInfo")
    Observable<BaseResult<ShopDetails.DataBean>> getShopDetails(@QueryMap Map<String, String> params);

    /**
     * Decodes the signed-in user's profile; this call needs the token header.
     */
    @GET("api/user/info")
    Observable<BaseResult<UserInfo>> getUserInfo(@Header("token") String token);

    /**
     * Takes no arguments and is decoded straight into a list of payment-method beans.
     */
    @GET("api/getPayMethod")
    Observable<BaseResult<List<PayWay.DataBean>>> payMethod();

    @GET("api/goodsTypeArr")
    Observable<BaseResult<List<IndustryCategory>>> goodsTypeArr();

    /**
     * The package id is an int, so it is always sent; the reply decodes into OrderBeans.
     */
    @POST("api/rechargeBeans")
    Observable<BaseResult<OrderBeans>> getRechargeBeans(@Header("token")String token,@Query("package_id") int id);
    /**
     * The order number, pay method and pay port are all query values on a POST, so Retrofit sends
     * an empty body and every value is visible in the URL.
     */
    @POST("api/payBeans")
    Observable<BaseResult<String>> getpayBeans(@Header("token")String token,@Query("order_sn") String orderSn,@Query("pay_method") String payMethod,@Query("pay_port") String payPort);

    /**
     * Only the token header is sent; the reply is decoded as ShopManage.
     */
    @POST("api/shopStatus")
    Observable<BaseResult<ShopManage>> checkShop(@Header("token") String token);

    @GET("api/upGoodsTypeArr")
    Observable<BaseResult<List<IndustryCategory>>> getUpGoodsType();

    /**
     * limit is typed as String, so callers pass the text form; a null limit drops the parameter.
     */
    @GET("api/getBrand")
    Observable<BaseResult<List<MyCar.DataBean>>> getCar(@Query("limit") String limit);

    /**
     * Takes a brand name, matching the brand_name value that binDingCar submits.
     */
    @GET("api/getSeries")
    Observable<BaseResult<List<CarSecend>>> getSeries(@Query("brand_name") String name);

    /**
     * Takes a series name; together with getSeries this supplies the brand, series and mode names
     * binDingCar expects.
     */
    @GET("api/getMode")
    Observable<BaseResult<List<CarMode>>> getMode(@Query("series_name") String name);

    /**
     * Takes no arguments and decodes one Index object; getAds reuses its nested AdsBean type.
     */
    @GET("api/indexList")
    Observable<BaseResult<Index>> getIndexData();


    /**
     * POST whose goods fields all travel as query parameters from the map, with no body, and whose
     * reply uses the raw BaseResult type.
     */
    @POST("api/goodsUpdate")
    Observable<BaseResult> addCommodity(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Overload keyed by a map: each key becomes a part name and each RequestBody supplies its own
     * content type. The String filename part is turned into a body by the configured request-body
     * converter.
     */
    @Multipart
    @POST("upload/uploadFile.do")
    Observable<BaseResult> uploadFiles(@Part("filename") String description,
                                       @PartMap Map<String, RequestBody> maps);

    /**
     * Only the token header is sent; the reply is decoded as Recharge.
     */
    @POST("api/getBeansPackages")
    Observable<BaseResult<Recharge>> getRecharge(@Header("token") String token);

    /**
     * The part names hold an embedded quote, so Retrofit writes Content-Disposition as form-data;
     * name="pic"; filename="image1.png". Both files therefore share the form name pic and differ
     * only by filename.
     */
    @Multipart
    @POST("upload/uploadFile.do")
    Observable<BaseResult> uploadFiles(@Part("filename") String description,
                                       @Part("pic\"; filename=\"image1.png") RequestBody pic,
                                       @Part("pic\"; filename=\"image2.png") RequestBody pic2);

    /**
     * The filter map becomes the query string; the reply is a DataBeanX page of products.
     */
    @GET("api/goodsList")
    Observable<BaseResult<ProductList.DataBeanX>> getProductList(@QueryMap Map<String, String> params);

    /**
     * The static Cache-Control header lets an installed OkHttp cache answer with a stored response
     * up to 100 seconds old. page and rows are always sent because they are ints.
     */
    @GET("everySay/selectAll.do")
    @Headers({"Cache-Control: public, max-age=100"})
    Observable<BaseResult<List<MeiZi>>> lookBack(@Query("page") int page, @Query("rows") int num);

    /**
     * Query-map lookup with no token header, returning a list of classification beans.
     */
    @GET("api/getUpGoodsType")
    Observable<BaseResult<List<Classification.DataBean>>> getType(@QueryMap Map<String, String> params);

    @GET("api/upShopList")
    Observable<BaseResult<List<GoHomeShop>>> getUpShopList(@QueryMap Map<String, String> params);

    /**
     * Product detail lookup driven only by the query map, with no token header.
     */
    @GET("api/goodsInfo")
    Observable<BaseResult<ProductDetails.DataBean>> getProductDetails(@QueryMap Map<String, String> params);

    /**
     * The order number is a String query value; the reply payload is a String.
     */
    @POST("api/isOrderRefund")
    Observable<BaseResult<String>> reFund(@Header("token") String token, @Query("order_sn") String orderSn);

    @GET("api/userGetUpGoods")
    Observable<BaseResult<UpGoods>> getUserGetUpGoods(@QueryMap Map<String, String> params);

    /**
     * money is an int, so only whole amounts can be sent, written as decimal text such as
     * ?money=100.
     */
    @POST("api/user/apply/for_withdrawal")
    Observable<BaseResult<Object>> withDraw(@Header("token") String token,@Query("apply_type") int apply_type,@Query("money") int money);

    /**
     * Combines the token header with a query map for the withdrawal-record filter.
     */
    @GET("api/user/withdrawal/list")
    Observable<BaseResult<Record>> getRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Takes the trade id as an int and returns a list of TradeTwoArr entries.
     */
    @GET("api/getTradeTwoArr")
    Observable<BaseResult<List<TradeTwoArr>>> getTradeTwoArr(@Query("trade_id") int id);

    /**
     * Takes an int type and returns a list of GoHomeBat entries.
     */
    @GET("api/getTradeOneArr")
    Observable<BaseResult<List<GoHomeBat>>> getTradeOneArr(@Query("type") int type);

    /**
     * num and page replace the matching path segments, so num 10 and page 1 end the path with
     * /10/1. The reply uses the TestResult envelope, so code written for BaseResult does not apply
     * to it.
     */
    @GET("福利/{num}/{page}")
    Observable<TestResult<List<MeiZi>>> getMezi(@Path("num") int num, @Path("page") int page);

    /**
     * Only the token header is sent; the reply is decoded as Level.
     */
    @GET("api/user/child/team")
    Observable<BaseResult<Level>> getLevel(@Header("token") String token);

    /**
     * The order-list calls from here through totalOrder share one shape: a token header plus a
     * filter map sent as query parameters, each decoded into its own DataBeanX page type.
     */
    @POST("api/goodsOrderList")
    Observable<BaseResult<MerchandiseOrder.DataBeanX>> getMerchandiseOrder(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/serviceOrderList")
    Observable<BaseResult<Service0rder.DataBeanX>> getService0rder(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/upOrderList")
    Observable<BaseResult<OnlineOrder.DataBeanX>> onlineOrder(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/commonOrderList")
    Observable<BaseResult<TotalOrder.DataBeanX>> totalOrder(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Order detail looked up by the String order number; the reply is decoded as
     * GeneralOrderDetails.DataBean.
     */
    @POST("api/goodsOrderInfo")
    Observable<BaseResult<GeneralOrderDetails.DataBean>> getGeneralOrderDetails(@Header("token") String token, @Query("order_sn") String orderSn);

    /**
     * Comment detail is fetched by numeric id with no token header.
     */
    @GET("api/commentInfo")
    Observable<BaseResult<EvaluationDetails.DataBean>> getEvaluationDetails(@Query("id") int id);

    /**
     * Submits the review fields as query parameters from the map; the reply decodes as
     * OrdereValuation.
     */
    @POST("api/comments")
    Observable<BaseResult<OrdereValuation>> getOrdereValuation(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The three car-name values are sent as separate query parameters; a null name is omitted
     * rather than sent empty.
     */
    @POST("api/userCarsAdd")
    Observable<BaseResult> binDingCar(@Header("token") String token, @Query("brand_name") String brand_name, @Query("series_name") String series_name, @Query("mode_name") String mode_name);

    /**
     * Combines the token header with a query map; the reply decodes as UserCar.
     */
    @POST("api/userCarsList")
    Observable<BaseResult<UserCar>> getCarList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The id comes before the token in the argument list, unlike most calls here, but the
     * annotations still route it to the query and the token to the header.
     */
    @POST("api/userCarsDel")
    Observable<BaseResult<String>> deleteCar(@Query("id") int id, @Header("token") String token);

    /**
     * No token header is sent; only the order number and pay method travel, as query parameters.
     */
    @POST("api/payOrder")
    Observable<BaseResult<String>> payOrder(@Query("order_sn") String order_sn, @Query("pay_method") String pay_method);

    /**
     * Sends mobile, openid and unionid as query values and returns the same Authorize reply as the
     * other sign-in calls.
     */
    @POST("api/mobile/bind/wechat")
    Observable<BaseResult<Authorize>> wechat(@Query("mobile") String mobile,@Query("openid") String openid,@Query("unionid") String unionid);

    @POST("api/serviceOrderInfo")
    Observable<BaseResult<ServiceOrderDetails.DataBean>> getServiceOrderDetails(@Header("token") String token, @Query("order_sn") String orderSn);

    /**
     * The goods id is a String here while other goods calls take int ids; is_on_sale is always
     * sent because it is a primitive.
     */
    @POST("api/goodsChangeSale")
    Observable<BaseResult<Object>> changeGoodsStatus(@Header("token") String token, @Query("id") String id, @Query("is_on_sale") int type);

    /**
     * Like deleteCar, the id comes before the token; the reply uses the raw BaseResult type.
     */
    @POST("api/userCarsDefault")
    Observable<BaseResult> updateDefaultCar(@Query("id") int id, @Header("token") String token);

    /**
     * Cancels by the String order number and decodes the reply as CancelNormal.
     */
    @POST("api/cancelGoodsOrder")
    Observable<BaseResult<CancelNormal>> getCancelNormal(@Header("token") String token, @Query("order_sn") String orderSn);

    /**
     * is_shop is an int flag that is always sent, so callers must pass a value for both shop and
     * user cancellations.
     */
    @POST("api/cancelServiceOrder")
    Observable<BaseResult<CancelService>> getCancelService(@Header("token") String token, @Query("order_sn") String orderSn, @Query("is_shop") int type);

    @POST("api/bargainAdd")
    Observable<BaseResult<Object>> bargainAdd(@Header("token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/edit/info")
    Observable<BaseResult> updateInfo(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Decoded straight into Award with no BaseResult wrapper, so Award has to model the whole
     * response body.
     */
    @GET("api/user/reward/new/init")
    Observable<Award> getAward(@Header("token") String token);

    @GET("api/user/reward/receive")
    Observable<BaseResult> getMoney(@Header("token") String token);

    /**
     * Only the token header is sent; the reply is decoded as Team.
     */
    @GET("api/user/tema_number")
    Observable<BaseResult<Team>> getTeam(@Header("token") String token);

    @POST("api/deliveryUpOrder")
    Observable<BaseResult<String>> deliveryUpOrder(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/user/bank/bind")
    Observable<BaseResult<Object>> getBankBind(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The reply payload is an Integer, so a missing data value decodes to null rather than 0.
     */
    @POST("api/bargainJoin")
    Observable<BaseResult<Integer>> joinBargain(@Header("token") String token, @Query("bargain_id") int id);

    @GET("api/user/v1/child")
    Observable<BaseResult<List<Personal.DataBean>>> getPersonal(@Header("token") String token);

    @GET("api/init/bank/list")
    Observable<BaseResult<BankList>> getBankList(@Header("token") String token);

    /**
     * pageNum is an int and is always sent together with the token header.
     */
    @GET("api/getAllGifts")
    Observable<BaseResult<Gift>> getGiftInfo(@Header("token") String token, @Query("pageNum") int pageNum);

    @GET("api/user/myTeamCount")
    Observable<BaseResult<TeamCount>> myTeamCount(@Header("token") String token);

    @GET("api/secondHandCarInfo")
    Observable<BaseResult<OldCarDetails.DataBean>> getOldCarDetails(@Query("id") int id);

    @GET("api/upGoodsInfo")
    Observable<BaseResult<OnlineDetails.DataBean>> getUpGoodsInfo(@Query("id") int id);

    @GET("api/shopList")
    Observable<BaseResult<List<ShopList.DataBean>>> getShopList(@QueryMap Map<String, String> params);

    @GET("api/getUpTypeGoods")
    Observable<BaseResult<CategoryAcquisition.DataBeanX>> getUpTypeGoods(@QueryMap Map<String, String> params);

    @GET("api/shopGetUpGoods")
    Observable<BaseResult<OnLineCommodity>> getShopGetUpGoods(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * level is a String and may be left out by passing null, while type is a primitive and is
     * always sent.
     */
    @GET("api/user/myTeamList")
    Observable<BaseResult<List<TeamList>>> myTeamList(@Header("token") String token, @Query("level") String level, @Query("type") int type);

    @POST("api/upGoodsAdd")
    Observable<BaseResult<Object>> goodsAdd(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Both id and sale are ints, so both are always present in the query string.
     */
    @POST("api/setUpGoodsSale")
    Observable<BaseResult<Object>> setUpGoodsSale(@Header("token") String token, @Query("id") int id, @Query("sale") int sale);

    @GET("api/secondHandCarList")
    Observable<BaseResult<OldCarList.DataBeanX>> getOldCarList(@QueryMap Map<String, String> params);

    @GET("api/user/address/list")
    Observable<BaseResult<List<Address>>> getAddressList(@Header("token") String token);

    @GET("api/getTradeArr")
    Observable<BaseResult<List<IndustryCategory>>> getIndustryCategory();

    /**
     * goods_number is typed as String here but as int in makeGoodsOrder; both end up as the same
     * decimal text in the URL.
     */
    @POST("api/makeBargainOrder")
    Observable<BaseResult<MakeBargainOrder>> makeBargainOrder(@Header("token") String token, @Query("bargain_id") int bargain_id, @Query("goods_number") String goods_number, @Query("address_id") int address_id, @Query("order_remake") String order_remake);

    /**
     * goods_id and car_id are always sent; a null contact name, phone or remark is left out.
     */
    @POST("api/makeServiceOrder")
    Observable<BaseResult<MakeServiceOrder>> makeServiceOrder(@Header("token") String token, @Query("goods_id") int goods_id, @Query("car_id") int car_id, @Query("contact_name") String contact_name, @Query("contact_phone") String contact_phone, @Query("order_remake") String order_remake);

    /**
     * Every int argument is always sent, so an address_id of 0 goes out as address_id=0 rather
     * than being omitted.
     */
    @POST("api/makeGoodsOrder")
    Observable<BaseResult<MakeCommodityOrder>> makeGoodsOrder(@Header("token") String token, @Query("goods_id") int goods_id, @Query("goods_number") int goods_number, @Query("address_id") int address_id, @Query("order_remake") String order_remake);

    /**
     * Same query shape as makeBargainOrder but keyed by goods_id, with the reply decoded as
     * MakeUpOrder.
     */
    @POST("api/makeUpOrder")
    Observable<BaseResult<MakeUpOrder>> makeUpOrder(@Header("token") String token, @Query("goods_id") int goods_id, @Query("goods_number") String goods_number, @Query("address_id") int address_id, @Query("order_remake") String order_remake);

    @POST("api/getUserGifts")
    Observable<BaseResult<UserGifts>> userGift(@Header("token") String token);

    @GET("api/bargainList")
    Observable<BaseResult<BargainUserList>> getBargainUserList(@QueryMap Map<String, String> params);

    /**
     * Same reply type as getBargainUserList, but this variant adds the token header.
     */
    @GET("api/bargainListForShop")
    Observable<BaseResult<BargainUserList>> getBargainListForShop(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("api/bargainInfo")
    Observable<BaseResult<BargainInfo>> getBargainInfo(@Header("token") String token, @Query("id") int id);

    /**
     * A POST that sends its filter as query parameters and returns a plain list of bargain beans.
     */
    @POST("api/getBargainGoods")
    Observable<BaseResult<List<BargainDetail.DataBean>>> getBargainShopList(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/bargainOrderInfo")
    Observable<BaseResult<BargainOrderDetails>> bargainOrderInfo(@Header("token") String token, @Query("order_sn") String orderSn);

    @POST("api/confirmBargainOrder")
    Observable<BaseResult<String>> confirmBargainOrder(@Header("token") String token, @Query("order_sn") String orderSn);

    /**
     * Delivery details come from the map as query parameters on a POST with an empty body.
     */
    @POST("api/deliveryBargainOrder")
    Observable<BaseResult<String>> deliveryBargainOrder(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Like the other cancel calls, is_shop is a required int flag sent with the order number.
     */
    @POST("api/cancelBargainOrder")
    Observable<BaseResult<String>> cancelBargainOrder(@Header("token") String token, @Query("order_sn") String orderSn, @Query("is_shop") int is_shop);

    @POST("api/bargainOrderList")
    Observable<BaseResult<OnlineOrder.DataBeanX>> bargainOrderList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Name, ID number and both image references are sent as query parameters, so all of them form
     * part of the request URL.
     */
    @POST("api/user/realname/new/save")
    Observable<BaseResult<Object>> saveIDCard(@Header("token") String token, @Query("real_name") String name, @Query("id_card_number") String cardNumber, @Query("id_card_positive") String positive, @Query("id_card_reverse") String reverse);

    @POST("api/user/real_name/confirm")
    Observable<BaseResult> confirmIDCard(@Header("token") String token);

    /**
     * Same image-and-type query pair as uploadIdCard further down, but at a different path and
     * with an untyped reply.
     */
    @POST("api/user/realname/image")
    Observable<BaseResult<Object>> uploadIdCardImg(@Header("token") String token, @Query("image") String image, @Query("type") int type);

    @Multipart
    @POST("api/upload/pic")
    Observable<BaseResult<UploadImage>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Takes no arguments and returns tag beans nested under OnLineCommodity.
     */
    @GET("api/getUpTags")
    Observable<BaseResult<List<OnLineCommodity.DataBean.TagsBean>>> geTags();

    @POST("api/upOrderInfo")
    Observable<BaseResult<OnlineOrderDetails.DataBean>> getOnlineOrderDetails(@Header("token") String token, @Query("order_sn") String orderSn);

    @POST("api/upGoodsDel")
    Observable<BaseResult<Object>> upGoodsDel(@Header("token") String token, @Query("id") int id);

    /**
     * The extra parentheses around the path are only a Java expression. This is one of five calls
     * decoded as Authorize, none of which sends a token header.
     */
    @POST(("api/mobile/sms/login"))
    Observable<BaseResult<Authorize>> smsLogin(@Query("mobile") String mobile,@Query("code") String code);

    @POST(("api/wechat/authorize"))
    Observable<BaseResult<Authorize>> wxAuthorize(@Query("openid") String openid,@Query("unionid") String unionid);

    /**
     * Sends openid, unionid, mobile and code together as query values in one request.
     */
    @POST(("api/wechat/bind/mobile"))
    Observable<BaseResult<Authorize>> wxMobile(@Query("openid") String openid,@Query("unionid") String unionid,@Query("mobile") String mobile,@Query("code") String code);

    /**
     * Only the token header is sent; the reply is a list of Message beans.
     */
    @GET("api/getMessage")
    Observable<BaseResult<List<Message>>> getMsg(@Header("token") String token);

    @POST("api/upGoodsEdit")
    Observable<BaseResult<Object>> upGoodsEdit(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("api/user/invite/qrcode")
    Observable<BaseResult<InviteCode>> getInviteCode(@Header("token") String token);

    /**
     * Combines the token header with a query map for the wallet filter.
     */
    @GET("api/user/wallet/list")
    Observable<BaseResult<Wallet>> getWalletList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Sends neither a token nor any parameters, so the reply cannot depend on caller-supplied
     * identity.
     */
    @POST("api/im/signature")
    Observable<BaseResult<UserSign>> getUserSign();

    /**
     * Reply type ConfigBean comes from a different package than every other bean here.
     */
    @GET("api/config")
    Observable<BaseResult<ConfigBean>> getConfig();

    /**
     * Same query pair as uploadIdCardImg but decoded into RealName.
     */
    @POST("api/user/real_name/pading")
    Observable<BaseResult<RealName>> uploadIdCard(@Header("token") String token, @Query("image") String image, @Query("type") int type);

    /**
     * Shop settlement fields come from the map as query values, with the token in the header.
     */
    @POST("api/settleIn")
    Observable<BaseResult<MakeUpShop>> makeUpShop(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("api/upShopInfo")
    Observable<BaseResult<UpShop>> getUpShopDetails(@Query("id") int id);

    /**
     * Shop update fields come from the map as query values, with the token in the header.
     */
    @POST("api/shopUpdate")
    Observable<BaseResult<ShopUpdate>> updateShopInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Sends the String order number with the token header; the reply payload is a String.
     */
    @POST("api/goServiceOrder")
    Observable<BaseResult<String>> scanService(@Header("token") String token, @Query("order_sn") String orderSn);

    @POST("api/delGoods")
    Observable<BaseResult<Object>> deleteService(@Header("token") String token, @Query("id") int id);

    @POST("api/completeServiceOrder")
    Observable<BaseResult<String>> serviceConfirmation(@Header("token") String token, @Query("order_sn") String orderSn);

    @POST("api/confirmGoodsOrder")
    Observable<BaseResult<String>> ProductConfirmation(@Header("token") String token, @Query("order_sn") String orderSn);

    /**
     * Shares the order_sn plus is_shop shape of the other cancel calls.
     */
    @POST("api/cancelUpOrder")
    Observable<BaseResult<String>> cancelUpOrder(@Header("token") String token, @Query("order_sn") String orderSn, @Query("is_shop") int type);

    @POST("api/confirmUpOrder")
    Observable<BaseResult<String>> confirmUpOrder(@Header("token") String token, @Query("order_sn") String orderSn);

    @GET("api/getTypeArr")
    Observable<BaseResult<List<ShopCategory>>> getCategoryList();

    @POST("api/shopDoDraw")
    Observable<BaseResult<ShopDoDraw>> getShopDoDraw(@Header("token") String token, @Query("id") int id);

    /**
     * The map values are Integers, which Retrofit turns into text with toString, so {page=2} gives
     * ?page=2.
     */
    @POST("api/shopDrawLog")
    Observable<BaseResult<List<ShopDraw>>> getShopDrawLog(@Header("token") String token, @QueryMap Map<String, Integer> params);

    @GET("api/specialList")
    Observable<BaseResult<SpecialCommodity>> getSpecial(@Header("token") String token);

    /**
     * draw_id and address_id are ints and are always sent together.
     */
    @POST("api/drawJoin")
    Observable<BaseResult<Object>> getDrawJoin(@Header("token") String token, @Query("draw_id") int id, @Query("address_id") int address_id);

    /**
     * Query-map lookup with no token header, decoded as LotteryList.
     */
    @GET("api/drawList")
    Observable<BaseResult<LotteryList>> getDrawList(@QueryMap Map<String, String> params);

    @POST("api/drawAdd")
    Observable<BaseResult<Object>> drawAdd(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("api/drawInfo")
    Observable<BaseResult<LotteryDetail>> getDrawInfo(@Header("token") String token, @Query("id") int id);

    /**
     * Combines the token header with a query map, decoded as ShopLotteryList.
     */
    @GET("api/drawListForShop")
    Observable<BaseResult<ShopLotteryList>> getDrawListForShop(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/usersDrawLog")
    Observable<BaseResult<List<UserDraw>>> getUsersDrawLog(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Combines the token header with a query map; the reply is decoded as VipList.
     */
    @GET("api/jingdong/member/product/new/list")
    Observable<BaseResult<VipList>> getVipGoodsList(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("api/jingdong/member/product/info")
    Observable<BaseResult<VipGoodsDetail.DataBean>> getVipGoodsDetail(@Query("id") int id);

    /**
     * goods_type is appended before the map entries; if the map also holds a goods_type key, the
     * URL carries the parameter twice.
     */
    @POST("api/getAliveGoods")
    Observable<BaseResult<List<AliveGood>>> getAliveGoods(@Query("goods_type") int type, @QueryMap Map<String, String> params);

    /**
     * goods_ids is a single String value, so callers join several ids themselves; is_record and
     * goods_type are always sent.
     */
    @POST("api/openAlive")
    Observable<BaseResult<AliveInfo>> getAliveInfo(@Header("token") String token, @Query("cover_adr") String url, @Query("alive_name") String name, @Query("goods_ids") String ids, @Query("goods_type") int type, @Query("is_record") int record);

    /**
     * page and pageNum are both primitives, so both always appear in the URL.
     */
    @POST("api/getAliveList")
    Observable<BaseResult<AliveList>> getAliveList(@Header("token") String token, @Query("page") int page, @Query("pageNum") int pageNum);

    @GET("api/replayList")
    Observable<BaseResult<ReplayList>> getReplayList(@Header("token") String token, @Query("page") int page);

    /**
     * Deletion is issued as a GET, with the address id in the query and the token in the header.
     */
    @GET("api/user/address/delete")
    Observable<BaseResult> deleteAddress(@Header("token") String token, @Query("address_id") int id);

    @POST("api/getWithdrawBeans")
    Observable<BaseResult<WithdrawBean>> getWithdrawBeans(@Header("token") String token);

    /**
     * Address fields travel as query parameters from the map; the reply uses the raw BaseResult
     * type.
     */
    @POST("api/user/address/edit_or_add")
    Observable<BaseResult> updateAddress(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/checkAlive")
    Observable<BaseResult<AliveInfo>> checkAlive(@Header("token") String token);

    /**
     * Sends the numeric live id and the String group_id together.
     */
    @POST("api/closeAlive")
    Observable<BaseResult<Object>> closeAlive(@Header("token") String token, @Query("id") int id, @Query("group_id") String ids);


    /**
     * Only the token header is sent; the reply decodes as CreateRoom.
     */
    @POST("api/im/create/chatroom")
    Observable<BaseResult<CreateRoom>> createChatRoom(@Header("token") String token);

    /**
     * The group id is sent under the camel-case key groupId, unlike the snake_case keys used
     * elsewhere.
     */
    @POST("api/im/add/chatroom/member")
    Observable<BaseResult<AddRoomMember>> addRoomMember(@Header("token") String token, @Query("groupId") String groupId);

    /**
     * Sends no token header; only groupId and content go out as query values.
     */
    @POST("api/im/send/chatroom/system/message")
    Observable<BaseResult> sendMsg(@Query("groupId") String groupId, @Query("content") String content);

    /**
     * Sends the push id with the token header; the reply decodes as UpdatePushId.
     */
    @POST("api/updatePushId")
    Observable<BaseResult<UpdatePushId>> updatePushId(@Header("token") String token,@Query("push_id") String push_id);

    /**
     * The parameter online_number is always sent because it is an int.
     */
    @POST("api/changeOnlineNumber")
    Observable<BaseResult<Object>> updatePeopleNum(@Header("token") String token, @Query("online_number") int online_number);

    /**
     * Sends only groupId, with no token header, and decodes the reply as IMLogin.
     */
    @POST("api/im/disband/chatroom")
    Observable<BaseResult<IMLogin>> disRomm(@Query("groupId") String groupId);

    /**
     * All three ints are always sent, with the amount under the key give_number.
     */
    @POST("api/giveGifts")
    Observable<BaseResult<Object>> giveGifts(@Header("token") String token, @Query("gift_id") int gift_id, @Query("give_number") int give_number, @Query("live_id") int live_id);

    /**
     * The Java parameter give_number is sent under the query key number, not give_number as in
     * giveGifts.
     */
    @POST("api/buyGifts")
    Observable<BaseResult<Object>> buyGifts(@Header("token") String token, @Query("gift_id") int gift_id, @Query("number") int give_number, @Query("live_id") int live_id);

    /**
     * Combines the token header with a query map; the reply decodes as beansWithdrawLogs.
     */
    @POST("api/beansWithdrawLogs")
    Observable<BaseResult<beansWithdrawLogs>> getbeansWithdrawLogs(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The parameter apply is sent as apply_type and num as beans_num; both are ints and are always
     * sent.
     */
    @POST("api/beansWithdraw")
    Observable<BaseResult<Object>> beansWithdraw(@Header("token") String token, @Query("apply_type") int apply, @Query("beans_num") int num);

}
