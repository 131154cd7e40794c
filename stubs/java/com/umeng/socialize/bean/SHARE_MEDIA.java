// Stand-in for Umeng's share platforms (written from the app's calls).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
