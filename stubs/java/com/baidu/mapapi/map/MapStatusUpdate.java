// Stand-in for the Baidu map SDK's MapStatusUpdate (written from the app's calls).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
