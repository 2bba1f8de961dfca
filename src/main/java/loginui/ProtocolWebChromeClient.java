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
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A new-window request gets a throwaway WebView whose navigations are loaded into the
        // activity's webView, so pop-up links open in the same page.
        WebView popupView = new WebView(webView.getContext());
        popupView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                ProtocolWebChromeClient.this.activity.webView.loadUrl(url);
                return true;
            }
        });
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupView);
        // sendToTarget must follow setWebView so the transport carries the new view.
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // Alerts whose message contains "copy" are confirmed and consumed by returning true, so no
        // dialog appears and the page's script goes on.
        if (message.contains("copy")) {
            result.confirm();
            return true;
        }
        return super.onJsAlert(webView, url, message, result);
    }
}
