/*
 * Groups goods into three lists, new, old and buy, all using NewBean entries with id, name, price
 * text, image list and isBuy.
 */
package com.briravan.network.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VipList {
    /**
     * new is a Java keyword, so this Gson annotation maps the JSON key "new" onto newX.
     */
    @SerializedName("new")
    private List<NewBean> newX;
    private List<NewBean> old;
    private List<NewBean> buy;

    public List<NewBean> getNewX() {
        return newX;
    }

    public List<NewBean> getOld() {
        return old;
    }

    public List<NewBean> getBuy() {
        return buy;
    }

    public static class NewBean implements Serializable {
        private int id;
        private String goods_name;
        private String goods_price;
        private List<String> goods_img;
        private int isBuy;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public List<String> getGoods_img() {
            return goods_img;
        }

        public int getIsBuy() {
            return isBuy;
        }

        /**
         * isBuy is the only field with a setter, so it is the only value that can change after the
         * object is filled.
         */
        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }
    }
}
