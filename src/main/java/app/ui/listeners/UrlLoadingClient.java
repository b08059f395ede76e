/*
 * Decides what happens to each link a NoTouchActivity WebView is about to open; every return
 * yields true, so the WebView never loads a request itself. Links with one of two prefixes start
 * an activity built from the link. Links with a third prefix or a marker match replace the current
 * WebView with a fresh one that loads the link with the activity's extra headers. All other links
 * go to an external app, and the current window closes. Each path keeps webViewContainer and the
 * webViews stack in step, and a missing container throws.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.telritia.divine.R;
import com.telritia.divine.ui.NoTouchActivity;

import java.util.ArrayList;

import collections.ListUtils;
import runtime.MutabilityChecks;
import runtime.ValidationKt;
import text.StringUtils;
import util.AppUtils;

public final class UrlLoadingClient extends WebViewClient {
    public final NoTouchActivity activity;

    public UrlLoadingClient(NoTouchActivity noTouchActivity) {
        this.activity = noTouchActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean z;
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            Intent intent = null;
            String link = url != null ? url.toString() : null;
            if (link != null) {
                NoTouchActivity noTouchActivity = this.activity;
                // z is true when the link contains one marker and its first piece, split on a
                // separator, contains another; unless one of the first two prefixes matches, this
                // sends the link down the replace-window branch.
                if (StringUtils.contains(link, AppUtils.decode(-9124011373670240162L))) {
                    z = StringUtils.contains((String) StringUtils.split(link, new String[]{AppUtils.decode(-9124011382260174754L)}).get(0), AppUtils.decode(-9124011390850109346L));
                } else {
                    z = false;
                }
                // The first two prefixes only build an intent here. It is started at the end of
                // the method, where a missing app only shows a toast.
                if (link.startsWith(AppUtils.decode(-9124011399440043938L))) {
                    intent = new Intent(AppUtils.decode(-9124011433799782306L), Uri.parse(link));
                } else if (link.startsWith(AppUtils.decode(-9124011558353833890L))) {
                    intent = new Intent(AppUtils.decode(-9124011579828670370L), Uri.parse(link));
                } else if (link.startsWith(AppUtils.decode(-9124011695792787362L)) || z) {
                    // The link replaces the current window with a new WebView
                    WebView newView = noTouchActivity.createWebView();
                    ViewGroup container = noTouchActivity.webViewContainer;
                    if (container != null) {
                        container.addView(newView);
                        noTouchActivity.webViews.add(newView);
                        ProgressBar progressBar = noTouchActivity.progressBar;
                        // With no progress bar this step is skipped, and the new view still loads.
                        if (progressBar != null) {
                            ViewGroup barContainer = noTouchActivity.webViewContainer;
                            if (barContainer != null) {
                                // z is reused here as a flag that is true when the progress bar is
                                // already a child of the container, so it is never added a second
                                // time, which would throw.
                                if (barContainer.indexOfChild(progressBar) != -1) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                if (!z) {
                                    ViewGroup barTarget = noTouchActivity.webViewContainer;
                                    if (barTarget != null) {
                                        barTarget.addView(progressBar);
                                    } else {
                                        ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124011803166969762L));
                                        throw null;
                                    }
                                }
                            } else {
                                ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124011760217296802L));
                                throw null;
                            }
                        }
                        ViewGroup oldContainer = noTouchActivity.webViewContainer;
                        if (oldContainer != null) {
                            // The old view leaves both the container and webViews, and is
                            // destroyed, before the new view loads, so the new view becomes the
                            // last window.
                            oldContainer.removeView(webView);
                            if (webView != null) {
                                webView.destroy();
                            }
                            ArrayList<WebView> webViews = noTouchActivity.webViews;
                            MutabilityChecks.asMutableCollection(webViews);
                            webViews.remove(webView);
                            // The link loads with the activity's extraHeaders attached.
                            newView.loadUrl(link, noTouchActivity.extraHeaders);
                            return true;
                        }
                        ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124011846116642722L));
                        throw null;
                    }
                    ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124011717267623842L));
                    throw null;
                } else {
                    // Any other link goes to an external app and the current window is closed
                    try {
                        // Any exception from the launch shows the toast, and the current window
                        // still closes, since the removal follows the try either way.
                        noTouchActivity.externalAppLauncher.launch(new Intent(AppUtils.decode(-9124011889066315682L), Uri.parse(link)));
                    } catch (Exception unused) {
                        Toast.makeText(noTouchActivity, R.string.app_is_not_installed, Toast.LENGTH_SHORT).show();
                    }
                    ViewGroup container = noTouchActivity.webViewContainer;
                    if (container != null) {
                        container.removeView(webView);
                        if (webView != null) {
                            webView.destroy();
                        }
                        ArrayList<WebView> webViews = noTouchActivity.webViews;
                        MutabilityChecks.asMutableCollection(webViews);
                        webViews.remove(webView);
                        ViewGroup barContainer = noTouchActivity.webViewContainer;
                        if (barContainer != null) {
                            barContainer.removeView(noTouchActivity.progressBar);
                            // When windows remain the newest is shown; when none remain the
                            // activity finishes, whereas a window closed by its page goes to
                            // windowsClosedHandler instead.
                            if (!noTouchActivity.webViews.isEmpty()) {
                                ListUtils.last(noTouchActivity.webViews).setVisibility(View.VISIBLE);
                            } else {
                                noTouchActivity.finish();
                            }
                            return true;
                        }
                        ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124012047980105634L));
                        throw null;
                    }
                    ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124012005030432674L));
                    throw null;
                }
                // intent is non-null here: the replace and external branches return or throw, so
                // only the two prefix branches reach this start.
                try {
                    noTouchActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(noTouchActivity, R.string.app_is_not_installed, Toast.LENGTH_SHORT).show();
                }
                // After either prefix link the current WebView is left in place.
                return true;
            }
        }
        // Reached when the request or its URL is null; returning true still keeps the WebView from
        // loading anything.
        return true;
    }

}
