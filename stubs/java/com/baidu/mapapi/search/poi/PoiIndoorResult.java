// Stand-in for the Baidu search SDK's PoiIndoorResult (written from the app's calls): a type only, never delivered here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
