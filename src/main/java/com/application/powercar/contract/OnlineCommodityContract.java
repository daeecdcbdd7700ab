/*
 * Declares the view callbacks for managing online commodities: listing, adding, editing, deleting,
 * changing sale state, uploading images, and loading categories, tags and details. Presenter is
 * empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UploadImage;

import java.util.List;

public final class OnlineCommodityContract {
    public interface View extends IMvpView {
        void getOnLineCommodity(OnLineCommodity onLineCommodity,boolean isload);
        /**
         * The add, edit, delete and sale-update callbacks each take only an int code, so the view
         * gets a status number and no data back.
         */
        void addOnlineCommodity(int code);
        void getUploadImg(UploadImage bean);
        void getGoodsTypeArr(List<IndustryCategory> Type);
        /**
         * The tags type is nested inside OnLineCommodity.DataBean, the same bean that
         * getOnLineCommodity receives.
         */
        void getOnlineTags(List<OnLineCommodity.DataBean.TagsBean> tags);
        void editOnlineCommodity(int code);
        void deleteOnlineCommodity(int code);
        void updateOnlineSale(int code);
        void getOnlineGoodsInfo(OnlineDetails.DataBean data);
    }

    public interface Presenter{

    }
}
