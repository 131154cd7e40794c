// Stand-in replacement for SmartRefreshLayout 1.x RefreshState (written from the app's calls).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
