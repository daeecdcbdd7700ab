/*
 * Gets a location in one of two ways: a running AMap location client, or geocoding a typed
 * address. Both paths pass city, province, latitude and longitude to saveCityInfo. The builder is
 * used as newBuilder(context).configure().setListener(l).startLocation(). configure creates the
 * client that startLocation needs, and the listener must be set before the first fix arrives
 * because the callback calls it without a null check. The first callback, success or error,
 * destroys the client, so each start gives one result even though single-shot mode is off.
 */
package com.application.powercar.helper;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;

public class LocateHelper {


    public static LocateHelper.Builder newBuilder(Context context){
        return new LocateHelper.Builder(context);
    }


    /**
     * Resolves the address in the background and returns at once; the result reaches saveCityInfo
     * later from the search callback, and nothing is reported back to the caller.
     */
    public static void geocodeAddress(String address,Context context)
    {

        GeocodeSearch geocodeSearch = new GeocodeSearch(context);

        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener()
        {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode)
            {
                // Only result code 1000 is handled; any other code is dropped without logging.
                if (rCode == 1000)
                {//根据地址解析经纬度

                    if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0)
                    {
                        //取第一条结果
                        GeocodeAddress saveInfo = result.getGeocodeAddressList().get(0);
                        // Only the first match is used, so an ambiguous address takes whatever the
                        // service lists first.
                        double latitude=saveInfo.getLatLonPoint().getLatitude();
                        double lontitute=saveInfo.getLatLonPoint().getLongitude();
                        saveCityInfo(context,saveInfo.getCity(),saveInfo.getProvince(),latitude,lontitute);
                        String adcode=saveInfo.getAdcode();//城市code
                    }
                    else
                    {
                        RxLogTool.a("error");
                    }
                }
            }
        });
        //第一个参数表示地址，第二个参数表示查询城市
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        // The query text is trimmed first, which throws if address is null.
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Hands each value to RxSPTool.b under a fixed key; the coordinates go through String.valueOf,
     * so 31.23 becomes "31.23" and readers must parse them back to double.
     */
    public static void saveCityInfo(Context context,String city,String province,double latitude,double longitude)
    {

        RxSPTool.b(context, "city_info", city);
        RxSPTool.b(context, "province_info", province);
        RxSPTool.b(context, "city_latitude", String.valueOf(latitude));
        RxSPTool.b(context, "city_longitude", String.valueOf(longitude));

    }

    /**
     * Registers itself as the client's listener, so location callbacks arrive in onLocationChanged
     * on this same object.
     */
    public static class Builder  implements AMapLocationListener {

        private Context context;

        AMapLocationClient locationClient = null;
        AMapLocationClientOption locationOption = null;

        GetLocation listener = null;

        public Builder(Context context)
        {
            this.context=context;
        }


        /**
         * Builds a new client on every call and fills in the options, but they reach the client
         * only when startLocation runs: battery-saving mode, continuous updates, mock locations
         * allowed, address requested, 20000 ms timeout, cache off.
         */
        public Builder configure()
        {

            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(this);


            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位场景
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);


            //设置定位模式，可选的模式有高精度、仅设备、仅网络。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //关闭单次定位
            locationOption.setOnceLocation(false);
            locationOption.setMockEnable(true);

            //设置返回地址信息
            locationOption.setNeedAddress(true);
            //设置定位请求超时时间，单位是毫秒
            locationOption.setHttpTimeOut(20000);
            //关闭缓存机制
            locationOption.setLocationCacheEnable(false);


            return this;
        }

        public LocateHelper.Builder setListener(GetLocation listener)
        {
            this.listener=listener;
            return this;
        }

        /**
         * Does nothing if configure was never called; stopping before starting keeps a repeated
         * call from leaving an earlier request running.
         */
        public LocateHelper.Builder startLocation()
        {
            if (null != locationClient) {
                // 设置定位参数
                locationClient.setLocationOption(locationOption);
                // 停止上一次定位
                locationClient.stopLocation();
                locationClient.startLocation();
            }

            return this;
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation)
            {

                //errCode等于0代表定位成功
                if (aMapLocation.getErrorCode() == 0)
                {

                    // Error code 0 means success, and saveCityInfo runs before the listener is
                    // told.
                    saveCityInfo(context,aMapLocation.getCity(), aMapLocation.getProvince(), aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    listener.onLocationSuccess(aMapLocation);

                    // Destroying after the first result makes each start one-shot; call configure
                    // again for a new client before restarting.
                    this.destroy();


                } else {
                    //定位失败
                    listener.onLocationError(" ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    RxLogTool.a("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode()
                            + ", errInfo:" + aMapLocation.getErrorInfo());

                    this.destroy();
                }
            }
        }


        public interface GetLocation{
            void onLocationSuccess(AMapLocation location);
            void onLocationError(String errorMessage);
        }

        /**
         * Needs configure to have run; it stops updates, then releases the client.
         */
        public  void destroy()
        {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
