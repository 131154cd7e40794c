// Stand-in replacement for SmartRefreshLayout 1.x RefreshLayout (written from the app's calls): the type handed to the listeners.
package com.scwang.smartrefresh.layout.api;

/** Implemented by SmartRefreshLayout; the app only receives it as a listener argument. */
public interface RefreshLayout {
}
