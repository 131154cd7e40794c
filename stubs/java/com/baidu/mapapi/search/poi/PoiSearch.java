// Replacement for the Baidu POI search service (written from the app's calls): it searches the places of PlaceData by city and keyword and answers the first pageCapacity matches on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** A keyword matches a place whose name or address contains it. */
    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        if (option.keyword != null && !option.keyword.trim().isEmpty()) {
            for (PlaceData.Place place : PlaceData.load().places) {
                if (PlaceData.sameCity(place.city, option.city) && (contains(place.name, option.keyword)
                        || contains(place.address, option.keyword))) {
                    found.add(new PoiInfo(place.name, place.address, place.latLng()));
                }
            }
        }
        final PoiResult result = new PoiResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = new ArrayList<>(found.subList(0, Math.min(found.size(), option.pageCapacity)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /** Releases the search: an answer still on its way is no longer delivered. */
    public void destroy() {
        listener = null;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword.trim());
    }
}
