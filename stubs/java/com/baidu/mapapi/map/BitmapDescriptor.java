// Stand-in for the Baidu map SDK's BitmapDescriptor (written from the app's calls): it holds a drawable resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
