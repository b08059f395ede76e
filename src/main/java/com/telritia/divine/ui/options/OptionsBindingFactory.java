/*
 * Builds the options screen's view binding from an activity. It takes the activity's content root
 * and requires iv_music, iv_vibration and volume_layout, looked up in that order. If all three are
 * present it returns a binding that holds the root and the two icons; otherwise it throws, naming
 * the first view it could not find.
 */
package com.telritia.divine.ui.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telritia.divine.R;

import databinding.ActivityOptionsBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

public final class OptionsBindingFactory extends Lambda implements Function1 {
    // Binds the options layout, failing on the first required view that is missing.
    @Override
    public final Object invoke(Object p1) {
        // Called through Function1, so the argument arrives untyped; a non-activity argument fails
        // here with ClassCastException.
        ComponentActivity it = (ComponentActivity) p1;
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId is reassigned before each lookup, so the error below names exactly the view that
        // was missing.
        int viewId = R.id.iv_music;
        View rootView = ActivityViewFinder.findRootView(it);
        ImageView ivMusic = (ImageView) AppUtils.findView(rootView,R.id.iv_music);
        if (ivMusic != null) {
            viewId = R.id.iv_vibration;
            ImageView ivVibration = (ImageView) AppUtils.findView(rootView,R.id.iv_vibration);
            if (ivVibration != null) {
                viewId = R.id.volume_layout;
                LinearLayout volumeLayout = (LinearLayout) AppUtils.findView(rootView,R.id.volume_layout);
                if (volumeLayout != null) {
                    // The layout root itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout binding = (ConstraintLayout) rootView;
                    return new ActivityOptionsBinding(binding, ivMusic, ivVibration);
                }
            }
        }

        // Example: iv_music found but iv_vibration absent leaves viewId at R.id.iv_vibration,
        // which is the name the message reports.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OptionsBindingFactory() {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
    }
}
