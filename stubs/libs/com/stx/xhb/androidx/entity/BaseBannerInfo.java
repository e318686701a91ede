// Stand-in for XBanner androidx (com.stx.xhb.androidx), not served by any registry: the members the app calls.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
