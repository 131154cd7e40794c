// Stand-in for the Baidu search SDK's PoiDetailSearchResult (written from the app's calls): a type only, never delivered here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
