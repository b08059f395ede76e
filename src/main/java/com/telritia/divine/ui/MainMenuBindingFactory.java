package com.telritia.divine.ui;

import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telritia.divine.R;

import databinding.ActivityMainMenuBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * Builds ActivityMainMenuBinding from the activity's root view, checking each required id in a
 * fixed order.
 */
public final class MainMenuBindingFactory extends Lambda implements Function1 {
    // Binds the main menu layout, failing on the first required view that is missing.
    @Override
    public final Object invoke(Object p1) {
        ComponentActivity it = (ComponentActivity) p1;
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId holds the id being looked up, so the exception below names the missing view.
        int viewId = R.id.btn_exit;
        View rootView = ActivityViewFinder.findRootView(it);
        Button btnExit = (Button) AppUtils.findView(rootView,R.id.btn_exit);
        if (btnExit != null) {
            viewId = R.id.btn_options;
            Button btnOptions = (Button) AppUtils.findView(rootView,R.id.btn_options);
            if (btnOptions != null) {
                viewId = R.id.btn_play;
                Button btnPlay = (Button) AppUtils.findView(rootView,R.id.btn_play);
                if (btnPlay != null) {
                    viewId = R.id.btn_web_link;
                    Button btnWebLink = (Button) AppUtils.findView(rootView,R.id.btn_web_link);
                    if (btnWebLink != null) {
                        ConstraintLayout binding = (ConstraintLayout) rootView;
                        return new ActivityMainMenuBinding(binding, btnExit, btnOptions, btnPlay, btnWebLink);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MainMenuBindingFactory() {
        super(1);
    }
}
