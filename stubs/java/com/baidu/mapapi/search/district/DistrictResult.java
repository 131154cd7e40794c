// Stand-in for the Baidu search SDK's DistrictResult (written from the app's calls).
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {
    LatLng centerPt;

    public LatLng getCenterPt() {
        return centerPt;
    }
}
