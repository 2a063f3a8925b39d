/*
 * Adapts one image address to the banner library's SimpleBannerInfo so that a banner can display
 * it.
 */
package com.taltalix.m.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {
    public String bannerRes;

    public BannerBean(String bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public String getXBannerUrl() {
        return bannerRes;
    }
}
