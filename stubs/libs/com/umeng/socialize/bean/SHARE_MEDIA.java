// Stand-in for Umeng share (com.umeng.socialize.bean), not served by any registry: the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
