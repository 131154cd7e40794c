// Stand-in for the Baidu search SDK's district listener (written from the app's calls).
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
