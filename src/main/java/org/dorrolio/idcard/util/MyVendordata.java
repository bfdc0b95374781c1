package org.dorrolio.idcard.util;

/**
 * One vendor banner for VendorBannerAdapter: the drawable it shows.
 */
public class MyVendordata {
    private int imgId;

    public MyVendordata(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
