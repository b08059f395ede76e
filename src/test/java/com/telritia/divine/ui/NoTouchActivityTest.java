/*
 * Checks NoTouchActivity's stack of WebViews: the first loads the address from the start intent,
 * and page-requested windows are pushed on top through the chrome client. Links leave for other
 * apps and close their window, and closing the last window finishes the activity. Each test starts
 * the activity as a host would, with a VIEW intent, and drives the clients taken from the
 * WebViews' shadows.
 */
package com.telritia.divine.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.ui.listeners.NoTouchChromeClient;
import com.telritia.divine.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class NoTouchActivityTest {
    NoTouchActivity activity;
    /**
     * The WebView created at start, at the bottom of the stack.
     */
    WebView first;

    @Before
    public void startAsTheHostDoes() {
        activity = Robolectric.buildActivity(NoTouchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/start"))).setup().get();
        first = activity.webViews.get(0);
    }

    /**
     * A minimal main-frame GET request carrying a user gesture, passed to
     * shouldOverrideUrlLoading.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    NoTouchChromeClient chrome() {
        return (NoTouchChromeClient) shadowOf(first).getWebChromeClient();
    }

    /**
     * Acts as the page opening a new window: the chrome client must accept the message and place
     * its new WebView in the transport, which is how WebView hands a popup back to the page.
     */
    WebView openPopup() {
        WebView.WebViewTransport transport = first.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(chrome().onCreateWindow(first, false, true, message));
        return transport.getWebView();
    }

    @Test
    public void opensAndLoadsTheIntentAddress() {
        assertEquals(List.of(first), activity.webViews);
        assertSame(activity.webViewContainer, first.getParent());
        assertEquals("http://localhost/start", shadowOf(first).getLastLoadedUrl());
        assertEquals(Map.of(), shadowOf(first).getLastAdditionalHttpHeaders());
        assertTrue(first.getSettings().getJavaScriptEnabled());
        assertTrue(first.getSettings().supportMultipleWindows());
    }

    @Test
    public void linkGoesToAnotherAppAndClosesItsWindow() {
        WebView popup = openPopup();
        WebViewClient popupClient = shadowOf(popup).getWebViewClient();
        // A link in a popup starts an activity for result with the link as data and removes only
        // that popup. The same kind of link in the last window empties the stack and finishes the
        // activity.
        assertTrue(popupClient.shouldOverrideUrlLoading(popup, request("http://localhost/a")));
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Uri.parse("http://localhost/a"), started.intent.getData());
        assertEquals(List.of(first), activity.webViews);
        assertNull(popup.getParent());
        assertFalse(activity.isFinishing());

        WebViewClient client = shadowOf(first).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(first, request("http://localhost/b")));
        assertEquals(Uri.parse("http://localhost/b"),
                shadowOf(activity).getNextStartedActivityForResult().intent.getData());
        assertTrue(activity.webViews.isEmpty());
        assertNull(first.getParent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkForAnAppThatIsMissingShowsAToastAndKeepsTheWindow() {
        // Robolectric now resolves started intents and throws ActivityNotFoundException when no
        // app can handle one.
        shadowOf(activity.getApplication()).checkActivities(true);
        // No installed app handles this link's target; the activity must catch the failure, show a
        // toast and keep its window.
        String link = AppUtils.decode(-9124011399440043938L) + "x";
        assertTrue(shadowOf(first).getWebViewClient().shouldOverrideUrlLoading(first, request(link)));
        assertEquals(activity.getString(R.string.app_is_not_installed), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(first), activity.webViews);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void popupWindowsOpenHiddenAndCloseDownToFinish() {
        WebView popup = openPopup();
        WebView top = openPopup();
        // Each new window is appended and attached to the container, and the one below it is
        // hidden with GONE.
        assertEquals(List.of(first, popup, top), activity.webViews);
        assertSame(activity.webViewContainer, top.getParent());
        assertEquals(View.GONE, popup.getVisibility());

        // Closing the top window detaches it and makes the window below visible again; the
        // activity finishes only when the first window, the last one left, closes.
        chrome().onCloseWindow(top);
        assertEquals(List.of(first, popup), activity.webViews);
        assertNull(top.getParent());
        assertEquals(View.VISIBLE, popup.getVisibility());
        chrome().onCloseWindow(popup);
        assertFalse(activity.isFinishing());

        chrome().onCloseWindow(first);
        assertTrue(activity.webViews.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileChooserOpensPickerAndReturnsThePickOrNone() {
        List<Uri[]> received = new ArrayList<>();
        // Null params are accepted; the chooser starts a GET_CONTENT picker for any type and
        // reports through the callback.
        assertTrue(chrome().onShowFileChooser(first, received::add, null));
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("*/*", picker.intent.getType());
        Uri file = Uri.parse("content://files/1");
        // An OK result with data yields a one-element array holding that URI.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, received.get(0));

        chrome().onShowFileChooser(first, received::add, null);
        picker = shadowOf(activity).getNextStartedActivityForResult();
        // A cancel must still invoke the callback once, with null or an array of nulls.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, received.size());
        Uri[] none = received.get(1);
        assertTrue(none == null || Arrays.stream(none).allMatch(u -> u == null));
    }

    @Test
    public void windowInsetsPadTheContainer() {
        // System-bar insets of left 1, top 2, right 3 and bottom 4 must become the container's
        // padding on the same sides.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        activity.webViewContainer.dispatchApplyWindowInsets(insets);
        View c = activity.webViewContainer;
        assertArrayEquals(new int[]{1, 2, 3, 4},
                new int[]{c.getPaddingLeft(), c.getPaddingTop(), c.getPaddingRight(), c.getPaddingBottom()});
    }
}
