// Stand-in for AgentWeb's WebViewClient (written from the app's calls): pages load in the view itself.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean mInterceptUnknownUrl;

    /** Web links stay in the view; other schemes are dropped when unknown URLs are intercepted. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        boolean web = "http".equals(scheme) || "https".equals(scheme);
        return !web && mInterceptUnknownUrl;
    }
}
