/*
 * Declares the view callbacks for the camera feature. They take beans for the user signature,
 * AliveInfo sessions, rooms and members, gifts, recharge, uploads, ads and AliveList pages.
 * Presenter declares no methods, so this contract fixes only the view side.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.CreateRoom;
import com.briravan.network.bean.Gift;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.OrderBeans;
import com.briravan.network.bean.Recharge;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserGifts;
import com.briravan.network.bean.UserSign;

import java.util.List;

public final class CameraContract {
    public interface View extends IMvpView {
        void getUserSign(UserSign bean);
        void startAlive(AliveInfo aliveInfo);
        /**
         * closeAlive, disRoom, giveGifts and login take no argument, so the view learns only that
         * the call happened and gets no data with it.
         */
        void closeAlive();
        void createRoom(CreateRoom createRoom);
        void disRoom();
        void addRoomMember(AddRoomMember addRoomMember);
        void getGift(Gift gift);
        void giveGifts();
        void getAliveGoods(List<AliveGood> shopList, boolean isLoad);
        void getRechargeBeans(OrderBeans res);
        void getRecharge(Recharge res);
        void login();
        void getUploadImg(UploadImage uploadImage);

        /**
         * Receives a String parameter named url, not a bean like most callbacks here.
         */
        void getpayBeans(String url);

        void userGift(UserGifts gifts);

        void getAd(List<Index.AdsBean> ads);
        void getAliveList(AliveList aliveList,boolean isLoad);
        void checkAlive(AliveInfo aliveInfo);
    }

    /**
     * Empty, so an implementing presenter has nothing it must define to satisfy it.
     */
    public interface Presenter {
    }
}
