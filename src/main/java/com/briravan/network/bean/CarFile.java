/*
 * Carries one block of car parameters as plain strings: a title for the block, its content, and
 * two switches for merchant reference material and inspection.
 */
package com.briravan.network.bean;

public class CarFile {
    private String cartitle;//基本参数，配置，外观等之类
    private String carfile;//参数内容
    /**
     * Both switches are Strings, not booleans, so whatever value the caller supplies is kept
     * unchanged.
     */
    private String shangjiacall;//商家参考资料开关
    private String yanchecall;//验车开关

    public String getCartitle() {
        return cartitle;
    }

    public void setCartitle(String cartitle) {
        this.cartitle = cartitle;
    }

    public String getCarfile() {
        return carfile;
    }

    public void setCarfile(String carfile) {
        this.carfile = carfile;
    }

    public String getShangjiacall() {
        return shangjiacall;
    }

    public void setShangjiacall(String shangjiacall) {
        this.shangjiacall = shangjiacall;
    }

    public String getYanchecall() {
        return yanchecall;
    }

    public void setYanchecall(String yanchecall) {
        this.yanchecall = yanchecall;
    }
}
