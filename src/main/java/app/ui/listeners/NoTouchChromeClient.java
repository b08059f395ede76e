/*
 * Handles browser-level events for NoTouchActivity's web windows. The activity's webViews list
 * works as a stack whose last entry is the front window. A page's new-window request pushes a
 * hidden WebView wired to UrlLoadingClient. A close request pops the last entry and shows the one
 * beneath it, or hands control to windowsClosedHandler when none remain. A file request stores the
 * page's callback on the activity and starts its fileChooserLauncher.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telritia.divine.ui.NoTouchActivity;

import java.util.ArrayList;

import collections.ListUtils;
import runtime.ValidationKt;
import util.AppUtils;

public final class NoTouchChromeClient extends WebChromeClient {
    public final NoTouchActivity activity;
    public final Context context;

    public NoTouchChromeClient(NoTouchActivity noTouchActivity, Context context) {
        this.activity = noTouchActivity;
        this.context = context;
    }

    // Popup windows open in a hidden WebView added to the activity's container
    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // With no message there is no transport, so the popup is created and attached but never
        // handed back to the opener page.
        WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) (message != null ? message.obj : null);
        WebView popupView = new WebView(this.context);
        // The popup joins webViews before the container check, so it stays listed if the
        // container is unset and the call throws.
        popupView.setVisibility(View.GONE);
        popupView.setWebViewClient(new UrlLoadingClient(this.activity));
        this.activity.webViews.add(popupView);
        ViewGroup viewGroup = this.activity.webViewContainer;
        if (viewGroup != null) {
            viewGroup.addView(popupView);
            if (webViewTransport != null) {
                // Setting the popup on the transport and sending the message gives it to the
                // opener page as its new window, so that window's content loads in it.
                webViewTransport.setWebView(popupView);
            }
            if (message != null) {
                message.sendToTarget();
            }
            // Returning true tells WebView that a window was created.
            return true;
        }
        ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124012219778797474L));
        throw null;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The page's callback must be non-null; it stays on the activity until the picker result
        // arrives.
        ValidationKt.checkNotNullParameter(valueCallback, AppUtils.decode(-9124012090929778594L));
        NoTouchActivity noTouchActivity = this.activity;
        // Any earlier pending callback is overwritten, so only the latest file request gets an
        // answer.
        noTouchActivity.filePathCallback = valueCallback;
        noTouchActivity.fileChooserLauncher.launch(this.activity.fileChooserInput);
        return true;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
        ArrayList<WebView> webViews = this.activity.webViews;
        ValidationKt.checkNotNullParameter(webViews, "<this>");
        // The last entry is removed, not the webView passed in; the two match only when the
        // closing window is the front one.
        WebView lastWindow = webViews.isEmpty() ? null : webViews.get(webViews.size() - 1);
        if (lastWindow != null) {
            NoTouchActivity noTouchActivity = this.activity;
            ViewGroup viewGroup = noTouchActivity.webViewContainer;
            if (viewGroup != null) {
                viewGroup.removeView(lastWindow);
                // The view is detached before destroy and dropped from webViews last, so the list
                // no longer holds a destroyed view.
                lastWindow.destroy();
                noTouchActivity.webViews.remove(lastWindow);
            } else {
                ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124012176829124514L));
                throw null;
            }
        }
        if (this.activity.webViews.size() > 0) {
            ListUtils.last(this.activity.webViews).setVisibility(View.VISIBLE);
        } else {
            // An empty list means every window is gone, so the activity's handler decides what
            // follows.
            this.activity.windowsClosedHandler.handle();
        }
    }
}
