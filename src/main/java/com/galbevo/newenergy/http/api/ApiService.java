/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one endpoint path, and
 * calling it returns an RxJava Observable. The endpoints cover SMS and social login, charging
 * stations, piles and guns, the start/stop charging cycle, news items, customer account data,
 * vehicle-service listings and applications, and file upload and download. Calls that need a
 * signed-in user take the Authorization header value as an explicit argument. Many endpoints have
 * two overloads for the same path, one with that header and one without. The charging-status,
 * end-charging and order-detail calls are all keyed by an orderId.
 */
package com.galbevo.newenergy.http.api;

import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.BrandListBean;
import com.galbevo.newenergy.bean.CarApplyBody;
import com.galbevo.newenergy.bean.CarRentalApplyBody;
import com.galbevo.newenergy.bean.ChargeAgreementBean;
import com.galbevo.newenergy.bean.ChargeCountBean;
import com.galbevo.newenergy.bean.ChargePileBean;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.bean.ChargeStationDatailBean;
import com.galbevo.newenergy.bean.ChargeStationPriceBean;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.bean.CustomerBillListBean;
import com.galbevo.newenergy.bean.CustomerFeedbackListBean;
import com.galbevo.newenergy.bean.CustomerInfoBean;
import com.galbevo.newenergy.bean.CustomerRechargeBean;
import com.galbevo.newenergy.bean.CustomerRefundListBean;
import com.galbevo.newenergy.bean.DescriptionBean;
import com.galbevo.newenergy.bean.DistrictBean;
import com.galbevo.newenergy.bean.DistrictListBean;
import com.galbevo.newenergy.bean.FeedbackBody;
import com.galbevo.newenergy.bean.GunDetailsBean;
import com.galbevo.newenergy.bean.GunIdBean;
import com.galbevo.newenergy.bean.GunListBean;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.bean.InformationDetailsBean;
import com.galbevo.newenergy.bean.InformationHomeBean;
import com.galbevo.newenergy.bean.InformationTypeBody;
import com.galbevo.newenergy.bean.IntDataBean;
import com.galbevo.newenergy.bean.IntegralBean;
import com.galbevo.newenergy.bean.LoginBean;
import com.galbevo.newenergy.bean.NoticeListBean;
import com.galbevo.newenergy.bean.OrderDetailsBean;
import com.galbevo.newenergy.bean.OrderIdBean;
import com.galbevo.newenergy.bean.OrderListBean;
import com.galbevo.newenergy.bean.PayInfoBean;
import com.galbevo.newenergy.bean.PayInfoBody;
import com.galbevo.newenergy.bean.PriceBean;
import com.galbevo.newenergy.bean.ProvinceCityBean;
import com.galbevo.newenergy.bean.RefundBean;
import com.galbevo.newenergy.bean.RefundBody;
import com.galbevo.newenergy.bean.SmsCodeBean;
import com.galbevo.newenergy.bean.StartStatusBean;
import com.galbevo.newenergy.bean.StationDistrictBean;
import com.galbevo.newenergy.bean.StringBean;
import com.galbevo.newenergy.bean.VehicleBody;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.bean.VehicleListBean;
import com.galbevo.newenergy.bean.VehicleSeriesListBean;
import com.galbevo.newenergy.bean.VersionBean;
import com.galbevo.newenergy.bean.WXTokenBean;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.ui.my.apply.maintenance.ApplyMaintenanceBean;
import com.galbevo.newenergy.ui.my.apply.newcar.ApplyNewBean;
import com.galbevo.newenergy.ui.my.apply.oldcar.ApplyOldBean;
import com.galbevo.newenergy.ui.my.apply.rental.ApplyRentalBean;
import com.galbevo.newenergy.ui.my.apply.wash.ApplyWashBean;
import com.galbevo.newenergy.ui.my.data.BigDataBean;
import com.galbevo.newenergy.ui.steward.CarStewardBean;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceApplyBody;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceBean;
import com.galbevo.newenergy.ui.steward.newcar.NewCarListBean;
import com.galbevo.newenergy.ui.steward.newcar.popular.PopularBrandBean;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarBean;
import com.galbevo.newenergy.ui.steward.rental.RentalCarBean;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsBean;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    String BASE_URL = "https://charging-service.example/";

    /**
     * 获取验证码
     */
    @GET("app/login/getSmsCode")
    Observable<SmsCodeBean> getSmsCode(@Query("mobile") String mobile);

    /**
     * 验证验证码
     */
    @GET("app/login/verifySmsCode")
    Observable<BooleanData> verifySmsCode(@Query("mobile") String mobile,
                                          @Query("smsCode") String smsCode);

    /**
     * 根据code获取协议内容
     */
    @GET("app/login/getContentByCode")
    Observable<BaseResponse<ChargeAgreementBean>> getContentByCode(@Query("code") String code);

    /**
     * 登录获取token
     */
    @FormUrlEncoded
    @POST("auth/app/mobile/token")
    Observable<LoginBean> login(@Header("Authorization") String authorization,
                                @FieldMap HashMap<String, Object> params);


    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("auth/app/social/token")
    Observable<LoginBean> loginByToken(@Header("Authorization") String authorization,
                                       @FieldMap HashMap<String, Object> params);

    /**
     * 退出
     */
    @GET("upms/user/logout")
    Observable<BooleanData> logout(@Header("Authorization") String token);

    /**
     * 获取微信token
     */
    @GET("app/login/getWeChatInfo")
    Observable<BaseResponse<WXTokenBean>> accessToken(@Query("code") String code);


    /************************************首页************************************/
    // 获取充电站列表
    @GET("app/chargeStation")
    Observable<BaseResponse<ChargeStationBean>> getChargePileList(
            @Header("Authorization") String token,
            @Query("customerCollection") int customerCollection,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("current") int current);

    // 获取各区县充电站数量
    @GET("app/chargeStation/getChargeStationDistrictCount")
    Observable<BaseResponse<List<StationDistrictBean>>> getChargeStationDistrictCount(@Query("cityId") String cityId);

    // 获取充电枪列表
    @GET("app/chargePile/getChargeGunListByPileSn")
    Observable<BaseResponse<List<GunListBean>>> getChargeGunListByPileSn(
            @QueryMap HashMap<String, Object> params);

    // 获取充电站的充电桩列表
    @GET("app/chargePile")
    Observable<BaseResponse<List<ChargePileBean>>> getChargeList(@Query("stationId") String stationId);

    // 根据充电枪id获取充电枪信息
    @GET("app/chargePile/getChargePileGunDetailByGunId")
    Observable<BaseResponse<GunDetailsBean>> getGunDetails(@Query("gunId") String gunId);

    // 获取充电站信息
    @GET("app/chargeStation")
    Observable<BaseResponse<ChargeStationBean>> getChargePileListByMap(@QueryMap HashMap<String, Object> params);
    // 获取充电站信息
    @GET("app/chargeStation")
    Observable<BaseResponse<ChargeStationBean>> getChargePileListByMap(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    // 获取充电站详情
    @GET("app/chargeStation/getChargeStationDatail")
    Observable<BaseResponse<ChargeStationDatailBean>> getChargeStationDetail(
            @QueryMap HashMap<String, Object> params);
    // 获取充电站详情
    @GET("app/chargeStation/getChargeStationDatail")
    Observable<BaseResponse<ChargeStationDatailBean>> getChargeStationDetail(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    // 获取充电站价格
    @GET("app/chargeStation/getChargeStationPrice")
    Observable<BaseResponse<List<ChargeStationPriceBean>>> getChargeStationPrice(@Query("id") String id);


    // 获取字典列表
    @GET("app/common/getDictionaryList")
    Observable<BaseResponse<List<DescriptionBean>>> getDictionaryList(@Query("type") String type);

    // 获取省列表
    @GET("app/common/getProvinceList")
    Observable<BaseResponse<List<ProvinceCityBean>>> getProvinceList();

    // 获取市列表
    @GET("app/common/getCityList")
    Observable<BaseResponse<List<DistrictBean>>> getCityList(@Query("name") String name);

    // 获取区县列表
    @GET("app/common/getDistrictListByCityId")
    Observable<BaseResponse<List<DistrictListBean>>> getDistrictListByCityId(@Query("cityId") String cityId);


    // 充电枪开始充电
    @POST("app/chargePile/startCharging")
    Observable<StringBean> startCharging(@Header("Authorization") String token,
                                         @Body GunIdBean gunIdBean);

    // 根据orderId获取开始充电状态
    @GET("app/order/getResponseStartStatus")
    Observable<StartStatusBean> getResponseStartStatus(@Header("Authorization") String token,
                                                       @Query("orderId") String orderId);

    // 根据orderId获取结束充电状态
    @GET("app/order/getResponseEndStatus")
    Observable<StartStatusBean> getResponseEndStatus(@Header("Authorization") String token,
                                                     @Query("orderId") String orderId);

    // 结束充电
    @POST("app/chargePile/endCharging")
    Observable<StringBean> endCharging(@Header("Authorization") String token,
                                       @Body OrderIdBean body);

    // 根据orderId获取订单详情
    @GET("app/order/getOrderDetail")
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetail(@Header("Authorization") String token,
                                                              @Query("orderId") String orderId);

    /************************************信息************************************/

    // 首页信息获取
    @GET("app/information")
    Observable<BaseResponse<List<InformationHomeBean>>> getHomeInformation();

    // 按类型获取资讯列表
    @POST("app/information/queryListByType")
    Observable<BaseResponse<InformationCommonBean>> queryListByType(@Body InformationTypeBody body);

    // 获取资讯详情
    @FormUrlEncoded
    @POST("app/information/queryInformationById")
    Observable<BaseResponse<InformationDetailsBean>> queryInformationById(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/information/queryInformationById")
    Observable<BaseResponse<InformationDetailsBean>> queryInformationById(
            @Header("Authorization") String token,
            @Field("id") String id);


    // 获取资讯收藏列表
    @GET("app/information/informationCollectionList")
    Observable<BaseResponse<InformationCommonBean>> getInformationCollectionList(
            @Header("Authorization") String token,
            @Query("current") int current);


    /************************************我的************************************/
    // 上传图片
    @Multipart
    @POST("file/upload/multipart")
    Observable<BaseResponse<ImageBean>> upload(@Header("Authorization") String token,
                                               @Part MultipartBody.Part file);

    // 上传图片
    @Multipart
    @POST("file/upload/multipartFiles")
    Observable<BaseResponse<List<ImageBean>>> uploadImages(@Header("Authorization") String token,
                                                           @Part List<MultipartBody.Part> files);

    //获取车辆列表
    @GET("app/customer/getCustomerVehicleList")
    Observable<BaseResponse<VehicleListBean>> getCustomerVehicleList(@Header("Authorization") String token);

    // 获取用户信息
    @GET("app/customer/getCustomerInfo")
    Observable<BaseResponse<CustomerInfoBean>> getCustomerInfo(@Header("Authorization") String token);

    // 更新用户信息
    @POST("app/customer/updateCustomer")
    Observable<BooleanData> updateCustomer(@Header("Authorization") String token,
                                           @Body CustomerInfoBean infoBean);

    // 获取版本
    @GET("app/appVersion/getLatestVersion")
    Observable<BaseResponse<VersionBean>> getLatestVersion(@Query("type") String type);

    // 获取付款信息
    @POST("app/customer/getPayInfo")
    Observable<BaseResponse<PayInfoBean>> getPayInfo(@Header("Authorization") String token,
                                                     @Body PayInfoBody body);

    // 充值提现申请
    @POST("app/customer/addCustomerRefund")
    Observable<BooleanData> addCustomerRefund(@Header("Authorization") String token,
                                              @Body RefundBody body);
    // 充值提现列表
    @GET("app/customer/getCustomerRefundList")
    Observable<BaseResponse<CustomerRefundListBean>> getCustomerRefundList(
            @Header("Authorization") String token,
            @Query("current") int current);

    // 获取充值列表
    @GET("app/customer/getCustomerRechargeList")
    Observable<BaseResponse<RefundBean>> getCustomerRechargeList(
            @Header("Authorization") String token);

    // 根据id获取充值详情
    @GET("app/customer/getCustomerRechargeById")
    Observable<BaseResponse<CustomerRechargeBean>> getCustomerRechargeById(
            @Header("Authorization") String token,
            @Query("id") String id);

    // 设置车辆
    @POST("app/vehicle")
    Observable<StringBean> setVehicle(@Header("Authorization") String token,
                                      @Body VehicleBody body);

    // 获取充电订单列表
    @GET("app/customer/getCustomerOrderList")
    Observable<BaseResponse<OrderListBean>> getCustomerOrderList(
            @Header("Authorization") String token,
            @Query("current") int current);

    // 获取反馈信息列表
    @GET("app/customer/getCustomerFeedbackList")
    Observable<BaseResponse<CustomerFeedbackListBean>> getCustomerFeedbackList(
            @Header("Authorization") String token);

    // 获取是否有未读反馈信息
    @GET("app/customerFeedback/getCustomerUnread")
    Observable<IntDataBean> getCustomerUnread(@Header("Authorization") String token);

    // 设置反馈信息已读
    @POST("app/customerFeedback/setCustomerFeedbackRead")
    Observable<IntDataBean> setCustomerFeedbackRead(@Header("Authorization") String token);

    // 反馈
    @POST("app/customerFeedback")
    Observable<BooleanData> customerFeedback(@Header("Authorization") String token, @Body FeedbackBody body);

    // 查询充电枪价格
    @GET("app/chargeStation/getChargeGunPriceByGunId")
    Observable<BaseResponse<PriceBean>> getPrice(@Header("Authorization") String token,
                                                  @Query("gunId") String gunId);

    // 查询充电枪价格
    @GET("app/chargeStation/getChargeGunPriceByGunId")
    Observable<BaseResponse<PriceBean>> getPrice(
            @Query("gunId") String gunId);

    // 查询客户充电统计
    @GET("app/order/getCustomerChargeCount")
    Observable<BaseResponse<ChargeCountBean>> getCustomerChargeCount(
            @Header("Authorization") String token);

    // 查询大数据列表
    @GET("app/order/getBigData")
    Observable<BaseResponse<BigDataBean>> getBigData(
            @Header("Authorization") String token,
            @Query("year") String year);

    //获取客户账单列表
    @GET("app/customer/getCustomerBillList")
    Observable<BaseResponse<CustomerBillListBean>> getCustomerBillList(
            @Header("Authorization") String token,
            @Query("date") String date);


    // 查询资讯公告列表
    @GET("app/common/getNoticeList")
    Observable<BaseResponse<NoticeListBean>> getNoticeList(@Query("current") int current);

    // 用户签到
    @POST("app/customer/userSign")
    Observable<BaseResponse<CustomerInfoBean>> userSign(@Header("Authorization") String token);

    // 获取客户积分
    @FormUrlEncoded
    @POST("app/customer/querySignList")
    Observable<BaseResponse<IntegralBean>> querySignList(@Header("Authorization") String token,
                                                         @Field("current") int current);

    /***************************车管家*****************************/
    // 根据坐标获取车管家首页数据
    @GET("app/car/getCarIndex")
    Observable<BaseResponse<List<CarStewardBean>>> getCarIndex(@Query("latitude") double latitude,
                                                               @Query("longitude") double longitude);
    // 加入收藏或取消收藏
    @POST("app/customer/addOrEditCustomerCollection")
    Observable<BooleanData> addOrEditCustomerCollection(@Header("Authorization") String token,
                                              @Body CollectBean body);


    /***********新车***********/
    // 获取品牌列表
    @GET("app/common/getBrandList")
    Observable<BaseResponse<List<BrandListBean>>> getBrandList();

    // 获取热门品牌列表
    @GET("app/common/getPopularBrandList")
    Observable<BaseResponse<List<PopularBrandBean>>> getPopularBrandList();

    // 获取新车列表
    @GET("app/car/getNewCarList")
    Observable<BaseResponse<NewCarListBean>> getNewCarList(@QueryMap HashMap<String, Object> params);

    // 获取新车申请列表
    @GET("app/car/getApplyList")
    Observable<BaseResponse<ApplyNewBean>> getApplyListByNewCar(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    // 添加新车申请信息
    @POST("app/car/addCarApply")
    Observable<BooleanData> addCarApply(@Header("Authorization") String token,
                                              @Body CarApplyBody body);

    /***********二手车***********/
    // 获取二手车列表
    @GET("app/car/getOldCarList")
    Observable<BaseResponse<OldCarBean>> getOldCarList(@QueryMap HashMap<String, Object> params);
    // 获取二手车申请列表
    @GET("app/car/getApplyList")
    Observable<BaseResponse<ApplyOldBean>> getApplyListByOldCar(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /***********租赁***********/
    // 获取租赁列表
    @GET("app/rental")
    Observable<BaseResponse<RentalCarBean>> getRentalList(@QueryMap HashMap<String, Object> params);
    // 获取租赁申请列表
    @GET("app/car/getApplyList")
    Observable<BaseResponse<ApplyRentalBean>> getApplyListByRent(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);
    // 添加租赁车申请信息
    @POST("app/rental/addRentalApply")
    Observable<BooleanData> addRentalApply(@Header("Authorization") String token,
                                              @Body CarRentalApplyBody body);

    /***********洗车***********/
    // 获取门店列表
    @GET("app/car/getStoreList")
    Observable<BaseResponse<WashCarBean>> getStoreList(@Header("Authorization") String token,
                                                       @QueryMap HashMap<String, Object> params);
    // 获取门店列表
    @GET("app/car/getStoreList")
    Observable<BaseResponse<WashCarBean>> getStoreList(
                                                       @QueryMap HashMap<String, Object> params);
    // 获取门店详情
    @GET("app/car/getStoreDetail")
    Observable<BaseResponse<StoreDetailsBean>> getStoreDetail(
                                                       @Header("Authorization") String token,
                                                       @Query("id") String id);
    // 获取门店详情
    @GET("app/car/getStoreDetail")
    Observable<BaseResponse<StoreDetailsBean>> getStoreDetail(@Query("id") String id);

    // 获取洗车申请列表
    @GET("app/car/getApplyList")
    Observable<BaseResponse<ApplyWashBean>> getApplyListByWashCar(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /***********养护***********/
    // 添加养护申请信息
    @POST("app/car/addMaintenanceApply")
    Observable<BooleanData> addMaintenanceApply(@Header("Authorization") String token,
                                              @Body MaintenanceApplyBody body);

    // 获取养护列表
    @GET("app/car/getMaintenanceList")
    Observable<BaseResponse<MaintenanceBean>> getMaintenanceList(@QueryMap HashMap<String, Object> params);
    // 获取养护申请列表
    @GET("app/car/getApplyList")
    Observable<BaseResponse<ApplyMaintenanceBean>> getApplyListByMaintenance(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /***************************品牌车系*****************************/
    // 获取车辆品牌列表
    @GET("app/vehicle/getVehicleBrandList")
    Observable<BaseResponse<List<VehicleBrandListBean>>> getVehicleBrandList(@Header("Authorization") String token);

    // 获取车系列表
    @GET("app/vehicle/getVehicleSeriesList")
    Observable<BaseResponse<List<VehicleSeriesListBean>>> getVehicleSeriesList(@Header("Authorization") String token,
                                                                               @Query("brandId") String brandId);

    // 获取客户车辆列表
    @GET("app/customer/getCustomerVehicleList")
    Observable<BaseResponse<Object>> CustomerVehicleList(@QueryMap HashMap<String, Object> params);

    /*
   下载文件，RANGE 指定起始位置
    */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url);


}
