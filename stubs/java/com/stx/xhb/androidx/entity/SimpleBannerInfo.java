// Stand-in for XBanner's SimpleBannerInfo (not served by any registry): a banner item names its image.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
