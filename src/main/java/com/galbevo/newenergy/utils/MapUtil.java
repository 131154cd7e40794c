/*
 * Checks by package name whether the Baidu or Gaode map app is installed. It opens either app's
 * driving route by sending a VIEW intent whose URI is built from the start and destination, pinned
 * to that app's package. The open methods do not check installation themselves.
 */
package com.galbevo.newenergy.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galbevo.newenergy.base.App;

/**
 * Starts route navigation in the Baidu or Gaode map app. Callers check which one is installed
 * first and show a toast when neither is.
 */
public class MapUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so a throw
     * means false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            App.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A start of 0,0 leaves the origin out, so the Baidu app starts from the current position.
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // Names are URI-encoded and a null name becomes empty, so a name containing '|' or '&'
            // cannot break the parameter list.
            uri.append("origin=name:").append(Uri.encode(sname == null ? "" : sname))
                    .append("|latlng:").append(slat).append(",").append(slon).append("&");
        }
        uri.append("destination=name:").append(Uri.encode(dname == null ? "" : dname))
                .append("|latlng:").append(dlat).append(",").append(dlon)
                .append("&coord_type=bd09ll&mode=driving");
        start(context, PN_BAIDU_MAP, uri.toString());
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Unlike the Baidu URI, the start is always included here, so a 0,0 start is passed on as
        // given.
        String uri = "amapuri://route/plan/?sourceApplication=newenergy"
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname == null ? "" : sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname == null ? "" : dname)
                + "&dev=0&t=0";
        start(context, PN_GAODE_MAP, uri);
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package means only that app may handle the URI. With it absent,
        // startActivity throws ActivityNotFoundException, so callers check first.
        intent.setPackage(packageName);
        // NEW_TASK lets a non-activity context, such as the application, start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
