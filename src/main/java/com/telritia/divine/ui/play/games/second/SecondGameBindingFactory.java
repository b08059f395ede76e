/*
 * Turns a ComponentActivity into an ActivitySecondGameBinding for the three-by-four slot screen.
 * invoke casts and null-checks its argument, takes the root view from ActivityViewFinder, and
 * looks up nineteen required views one at a time with AppUtils.findView, each lookup nested inside
 * the previous success. Only when all nineteen are found does it build the binding. Otherwise
 * control falls through to the end, where the id last stored in viewId becomes the resource name
 * in the exception.
 */
package com.telritia.divine.ui.play.games.second;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.telritia.divine.R;

import databinding.ActivitySecondGameBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * Builds ActivitySecondGameBinding from the activity's root view. Every id below is checked in a
 * fixed order, and the first absent one aborts binding with its resource name.
 */
public final class SecondGameBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a ComponentActivity fails here with ClassCastException, before
        // the null check runs.
        ComponentActivity it = (ComponentActivity) p1;
        // A null activity throws here, naming the parameter "activity".
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId is set to each id just before its lookup, so a failed check names that view.
        int viewId = R.id.btn_bet_decrement;
        // Every lookup searches below this view, and it also becomes the binding's root.
        View rootView = ActivityViewFinder.findRootView(it);
        // The casts rely on the layout: a view with the right id but the wrong type raises
        // ClassCastException instead of the missing-view message.
        ImageView btnBetDecrement = (ImageView) AppUtils.findView(rootView, R.id.btn_bet_decrement);
        // Each success sets viewId to the next id and goes one level deeper; any null skips
        // straight to the throw after the nest.
        if (btnBetDecrement != null) {
            viewId = R.id.btn_bet_increment;
            ImageView btnBetIncrement = (ImageView) AppUtils.findView(rootView, R.id.btn_bet_increment);
            if (btnBetIncrement != null) {
                viewId = R.id.btn_return;
                ImageView btnReturn = (ImageView) AppUtils.findView(rootView, R.id.btn_return);
                if (btnReturn != null) {
                    viewId = R.id.btn_spin;
                    // The spin control is the only Button; the other three controls are
                    // ImageViews.
                    Button btnSpin = (Button) AppUtils.findView(rootView, R.id.btn_spin);
                    if (btnSpin != null) {
                        // Cells are named pos row_column, with rows 1 to 3 and columns 1 to 4,
                        // checked row by row. A layout missing both pos2_3 and pos3_1 therefore
                        // reports pos2_3, because pos3_1 is never reached.
                        viewId = R.id.pos1_1;
                        ImageView pos11 = (ImageView) AppUtils.findView(rootView, R.id.pos1_1);
                        if (pos11 != null) {
                            viewId = R.id.pos1_2;
                            ImageView pos12 = (ImageView) AppUtils.findView(rootView, R.id.pos1_2);
                            if (pos12 != null) {
                                viewId = R.id.pos1_3;
                                ImageView pos13 = (ImageView) AppUtils.findView(rootView, R.id.pos1_3);
                                if (pos13 != null) {
                                    viewId = R.id.pos1_4;
                                    ImageView pos14 = (ImageView) AppUtils.findView(rootView, R.id.pos1_4);
                                    if (pos14 != null) {
                                        viewId = R.id.pos2_1;
                                        ImageView pos21 = (ImageView) AppUtils.findView(rootView, R.id.pos2_1);
                                        if (pos21 != null) {
                                            viewId = R.id.pos2_2;
                                            ImageView pos22 = (ImageView) AppUtils.findView(rootView, R.id.pos2_2);
                                            if (pos22 != null) {
                                                viewId = R.id.pos2_3;
                                                ImageView pos23 = (ImageView) AppUtils.findView(rootView, R.id.pos2_3);
                                                if (pos23 != null) {
                                                    viewId = R.id.pos2_4;
                                                    ImageView pos24 = (ImageView) AppUtils.findView(rootView, R.id.pos2_4);
                                                    if (pos24 != null) {
                                                        viewId = R.id.pos3_1;
                                                        ImageView pos31 = (ImageView) AppUtils.findView(rootView, R.id.pos3_1);
                                                        if (pos31 != null) {
                                                            viewId = R.id.pos3_2;
                                                            ImageView pos32 = (ImageView) AppUtils.findView(rootView, R.id.pos3_2);
                                                            if (pos32 != null) {
                                                                viewId = R.id.pos3_3;
                                                                ImageView pos33 = (ImageView) AppUtils.findView(rootView, R.id.pos3_3);
                                                                if (pos33 != null) {
                                                                    viewId = R.id.pos3_4;
                                                                    ImageView pos34 = (ImageView) AppUtils.findView(rootView, R.id.pos3_4);
                                                                    if (pos34 != null) {
                                                                        // The text views come last, so a layout missing only
                                                                        // tv_win passes all eighteen earlier checks before
                                                                        // failing.
                                                                        viewId = R.id.tv_bid;
                                                                        TextView tvBid = (TextView) AppUtils.findView(rootView, R.id.tv_bid);
                                                                        if (tvBid != null) {
                                                                            viewId = R.id.tv_total;
                                                                            TextView tvTotal = (TextView) AppUtils.findView(rootView, R.id.tv_total);
                                                                            if (tvTotal != null) {
                                                                                viewId = R.id.tv_win;
                                                                                TextView tvWin = (TextView) AppUtils.findView(rootView, R.id.tv_win);
                                                                                if (tvWin != null) {
                                                                                    // Positional: three image buttons, the spin Button, twelve cells row by row, then tvBid,
                                                                                    // tvTotal and tvWin.
                                                                                    return new ActivitySecondGameBinding(rootView, btnBetDecrement, btnBetIncrement, btnReturn, btnSpin, pos11, pos12, pos13, pos14, pos21, pos22, pos23, pos24, pos31, pos32, pos33, pos34, tvBid, tvTotal, tvWin);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. If pos1_2 is missing, viewId was set to
        // R.id.pos1_2 just before its lookup, and the message ends with that id's resource name,
        // in the package:id/pos1_2 form.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // The exception type is unchecked, so callers of invoke need not declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity 1 for Lambda, matching Function1's single argument.
     */
    public SecondGameBindingFactory() {
        super(1);
    }
}
