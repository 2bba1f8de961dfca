/*
 * Lets the WebView load every requested URL itself, because shouldOverrideUrlLoading always
 * returns false.
 */
package loginui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DefaultUrlWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
