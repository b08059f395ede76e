/*
 * Hosts web pages in WebViews, all listed in webViews. onCreate creates the first one, adds it to
 * the container and loads the Intent's data string with extraHeaders. createWebView enables
 * JavaScript, automatic window opening and multiple windows on each view, and attaches
 * UrlLoadingClient and NoTouchChromeClient, which both receive this activity. File picks run
 * through fileChooserLauncher, and FileChooserResultCallback handles the result. Window insets pad
 * the container through WindowInsetsListener and handleWindowInsets.
 */
package com.telritia.divine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.listeners.FileChooserResultCallback;
import app.ui.listeners.NoTouchChromeClient;
import app.ui.listeners.UrlLoadingClient;
import app.ui.listeners.WindowInsetsListener;

/**
 * Shows the page at the Intent's address in a stack of WebViews; the last one is the window shown.
 * The host starts it with the address as the Intent's data.
 */
public final class NoTouchActivity extends AppCompatActivity {

    public final ArrayList<WebView> webViews = new ArrayList<>();
    public ViewGroup webViewContainer;
    public ProgressBar progressBar;
    public ValueCallback<Uri[]> filePathCallback;
    // Any file type.
    public final String fileChooserInput = "*/*";
    /**
     * Registered in a field initializer, so registration happens during construction;
     * registerForActivityResult must be called before the activity is started.
     */
    public final ActivityResultLauncher<String> fileChooserLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new FileChooserResultCallback(this));
    /**
     * The result is ignored; this launcher only starts another activity.
     */
    public final ActivityResultLauncher<Intent> externalAppLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    // Sent with every loadUrl; no header is named.
    public final Map<String, String> extraHeaders = new HashMap<>();
    public final WindowsClosedHandler windowsClosedHandler = new WindowsClosedHandler();

    /**
     * Run when the last window has closed: the screen finishes.
     */
    public final class WindowsClosedHandler {
        public void handle() {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_touch);
        webViewContainer = findViewById(R.id.web_view_container);
        progressBar = findViewById(R.id.progress_bar);
        // The insets go on the container, so every WebView added to it sits inside the padded
        // area.
        webViewContainer.setOnApplyWindowInsetsListener(new WindowInsetsListener(this));

        WebView webView = createWebView();
        webViewContainer.addView(webView);
        // The view is added to the container and to webViews before loading, so the two stay in
        // step from the first page on.
        webViews.add(webView);
        webView.loadUrl(getIntent().getDataString(), extraHeaders);
    }

    public final WebView createWebView() {
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With multiple windows supported, a script that opens a window reaches the chrome client
        // as a create-window request.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebViewClient(new UrlLoadingClient(this));
        webView.setWebChromeClient(new NoTouchChromeClient(this, this));
        return webView;
    }

    /**
     * Pads the view by the system bars' insets.
     */
    public static void handleWindowInsets(Activity activity, View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // Each insets pass replaces the padding rather than adding to it, so repeated calls do not
        // accumulate.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
    }
}
