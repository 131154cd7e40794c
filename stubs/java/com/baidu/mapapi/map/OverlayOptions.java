// Stand-in for the Baidu map SDK's OverlayOptions (written from the app's calls).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay create(BaiduMap map);
}
