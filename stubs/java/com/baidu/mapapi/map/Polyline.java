// Stand-in for the Baidu map SDK's Polyline (written from the app's calls): a type only, the app draws none.
package com.baidu.mapapi.map;

public abstract class Polyline extends Overlay {
}
