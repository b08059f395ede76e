package com.telritia.divine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telritia.divine.R;

import databinding.ActivityYourBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * Builds ActivityYourBinding from the activity's root view, checking each required id in a fixed
 * order.
 */
public final class YourBindingFactory extends Lambda implements Function1 {
    // Binds the email layout, failing on the first required view that is missing.
    @Override
    public final Object invoke(Object p1) {
        ComponentActivity it = (ComponentActivity) p1;
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId holds the id being looked up, so the exception below names the missing view.
        int viewId = R.id.btn_continue;
        View rootView = ActivityViewFinder.findRootView(it);
        Button btnContinue = (Button) AppUtils.findView(rootView,R.id.btn_continue);
        if (btnContinue != null) {
            viewId = R.id.btn_toggle;
            Button btnToggle = (Button) AppUtils.findView(rootView,R.id.btn_toggle);
            if (btnToggle != null) {
                viewId = R.id.email_input;
                EditText emailInput = (EditText) AppUtils.findView(rootView,R.id.email_input);
                if (emailInput != null) {
                    viewId = R.id.toggled_view;
                    // The binding keeps it as a plain View; only its visibility is used.
                    TextView toggledView = (TextView) AppUtils.findView(rootView,R.id.toggled_view);
                    if (toggledView != null) {
                        ConstraintLayout binding = (ConstraintLayout) rootView;
                        return new ActivityYourBinding(binding, btnContinue, btnToggle, emailInput, toggledView);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public YourBindingFactory() {
        super(1);
    }
}
