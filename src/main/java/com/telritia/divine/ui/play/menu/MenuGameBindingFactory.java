package com.telritia.divine.ui.play.menu;

import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telritia.divine.R;

import databinding.ActivityMenuGameBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * Builds ActivityMenuGameBinding from the activity's root view, checking each required id in a
 * fixed order.
 */
public final class MenuGameBindingFactory extends Lambda implements Function1 {
    // Binds the game menu layout, failing on the first required view that is missing.
    @Override
    public final Object invoke(Object p1) {
        ComponentActivity it = (ComponentActivity) p1;
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId holds the id being looked up, so the exception below names the missing view.
        int viewId = R.id.btn_back;
        View rootView = ActivityViewFinder.findRootView(it);
        Button btnBack = (Button) AppUtils.findView(rootView,R.id.btn_back);
        if (btnBack != null) {
            viewId = R.id.btn_first_game;
            Button btnFirstGame = (Button) AppUtils.findView(rootView,R.id.btn_first_game);
            if (btnFirstGame != null) {
                viewId = R.id.btn_second_game;
                Button btnSecondGame = (Button) AppUtils.findView(rootView,R.id.btn_second_game);
                if (btnSecondGame != null) {
                    viewId = R.id.btn_third_game;
                    Button btnThirdGame = (Button) AppUtils.findView(rootView,R.id.btn_third_game);
                    if (btnThirdGame != null) {
                        ConstraintLayout binding = (ConstraintLayout) rootView;
                        return new ActivityMenuGameBinding(binding, btnBack, btnFirstGame, btnSecondGame, btnThirdGame);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MenuGameBindingFactory() {
        super(1);
    }
}
