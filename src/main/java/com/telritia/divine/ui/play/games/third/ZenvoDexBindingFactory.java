/*
 * Turns a ComponentActivity into its ActivityZenvoDexBinding, as a one-argument Kotlin function
 * object. It takes the root view from ActivityViewFinder and looks up eleven views through
 * AppUtils.findView in nested checks: the button, the nine board icons, then the balance label.
 * Only when every lookup returns non-null does the innermost branch build the binding. Any null
 * result falls out of the nesting to the single throw at the end, where viewId still holds the id
 * of the lookup that failed.
 */
package com.telritia.divine.ui.play.games.third;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.telritia.divine.R;

import databinding.ActivityZenvoDexBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * Builds ActivityZenvoDexBinding from the activity's root view. Every id below is checked in a
 * fixed order, and the first absent one aborts binding with its resource name.
 */
public final class ZenvoDexBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a ComponentActivity: another type fails this cast with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        ComponentActivity it = (ComponentActivity) p1;
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId is set to each id just before its lookup, so a failed check names that view.
        int viewId = R.id.btn_spin_game;
        View rootView = ActivityViewFinder.findRootView(it);
        // Each cast assumes the layout's view has this class; a view with the right id but another
        // class throws ClassCastException, not the missing-view message.
        Button btnSpinGame = (Button) AppUtils.findView(rootView, R.id.btn_spin_game);
        if (btnSpinGame != null) {
            viewId = R.id.icon11;
            ImageView icon11 = (ImageView) AppUtils.findView(rootView, R.id.icon11);
            if (icon11 != null) {
                viewId = R.id.icon12;
                ImageView icon12 = (ImageView) AppUtils.findView(rootView, R.id.icon12);
                if (icon12 != null) {
                    viewId = R.id.icon13;
                    ImageView icon13 = (ImageView) AppUtils.findView(rootView, R.id.icon13);
                    if (icon13 != null) {
                        viewId = R.id.icon21;
                        ImageView icon21 = (ImageView) AppUtils.findView(rootView, R.id.icon21);
                        if (icon21 != null) {
                            viewId = R.id.icon22;
                            ImageView icon22 = (ImageView) AppUtils.findView(rootView, R.id.icon22);
                            if (icon22 != null) {
                                viewId = R.id.icon23;
                                ImageView icon23 = (ImageView) AppUtils.findView(rootView, R.id.icon23);
                                if (icon23 != null) {
                                    viewId = R.id.icon31;
                                    ImageView icon31 = (ImageView) AppUtils.findView(rootView, R.id.icon31);
                                    if (icon31 != null) {
                                        viewId = R.id.icon32;
                                        ImageView icon32 = (ImageView) AppUtils.findView(rootView, R.id.icon32);
                                        if (icon32 != null) {
                                            viewId = R.id.icon33;
                                            ImageView icon33 = (ImageView) AppUtils.findView(rootView, R.id.icon33);
                                            if (icon33 != null) {
                                                viewId = R.id.tv_balance;
                                                TextView tvBalance = (TextView) AppUtils.findView(rootView, R.id.tv_balance);
                                                if (tvBalance != null) {
                                                    // Positional: the start Button, nine tiles row by row, then tvBalance.
                                                    return new ActivityZenvoDexBinding(rootView, btnSpinGame, icon11, icon12, icon13, icon21, icon22, icon23, icon31, icon32, icon33, tvBalance);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the "package:type/entry" form, so if icon22 is absent, viewId was
        // last set to R.id.icon22 and the message ends in "id/icon22".
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Lambda is given arity 1 to match the single parameter of invoke.
     */
    public ZenvoDexBindingFactory() {
        super(1);
    }
}
