package loginui;

import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;

public final class ProtocolWebChromeClient extends WebChromeClient {

    public final ProtocolDetailActivity activity;

    public ProtocolWebChromeClient(ProtocolDetailActivity protocolDetailActivity) {
        this.activity = protocolDetailActivity;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        // A new-window request gets a throwaway WebView whose navigations are loaded into the
        // activity's I1I, so pop-up links open in the same page.
        WebView webView2 = new WebView(webView.getContext());
        webView2.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView webView3, String str) {
                ProtocolWebChromeClient.this.activity.I1I.loadUrl(str);
                return true;
            }
        });
        ((WebView.WebViewTransport) message.obj).setWebView(webView2);
        // sendToTarget must follow setWebView so the transport carries the new view.
        message.sendToTarget();
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // Alerts whose message contains "copy" are confirmed and consumed by returning true, so no
        // dialog appears and the page's script goes on.
        if (str2.contains("copy")) {
            jsResult.confirm();
            return true;
        }
        return super.onJsAlert(webView, str, str2, jsResult);
    }
}
