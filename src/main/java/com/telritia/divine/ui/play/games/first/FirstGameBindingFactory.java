/*
 * Builds the slot-game screen's binding by finding 33 views under the activity's content root, one
 * after another in a fixed order. Each lookup sits inside the success branch of the one before it.
 * Only when all of them succeed does it cast the root and return a binding that holds the root
 * plus nineteen views: the four controls, the twelve grid cells and the three labels. At the first
 * missing view, control falls out of the nesting to a single throw that names that view's
 * resource.
 */
package com.telritia.divine.ui.play.games.first;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telritia.divine.R;

import databinding.ActivityFirstGameBinding;

import views.ActivityViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * A one-argument Kotlin lambda, so it can be handed to AppUtils.viewBinding as the function that
 * creates the binding when it is first read.
 */
public final class FirstGameBindingFactory extends Lambda implements Function1 {
    // Binds the game layout, failing on the first required view that is missing.
    @Override
    public final Object invoke(Object p1) {
        // Unchecked cast from the generic argument; anything that is not a ComponentActivity fails
        // here with ClassCastException.
        ComponentActivity it = (ComponentActivity) p1;
        // A null argument passes the cast above and is rejected here, reported under the name
        // "activity".
        Intrinsics.checkNotNullParameter(it, "activity");

        // viewId is reassigned just before every lookup, so when a lookup returns null, the value
        // left here is that view's ID and the error at the end can name it.
        int viewId = R.id.btn_rate_decrement;
        // Every lookup searches beneath this one root, and the same root becomes the binding's
        // root view when all lookups succeed.
        View rootView = ActivityViewFinder.findRootView(it);
        // The rate controls are ImageViews; if the layout declares another widget type under this
        // ID, the cast throws ClassCastException instead of producing the missing-view message.
        ImageView btnRateDecrement = (ImageView) AppUtils.findView(rootView,R.id.btn_rate_decrement);
        if (btnRateDecrement != null) {
            viewId = R.id.btn_rate_increment;
            // Reached only when the decrement control exists, so a missing increment control is
            // reported only if decrement was found.
            ImageView btnRateIncrement = (ImageView) AppUtils.findView(rootView,R.id.btn_rate_increment);
            if (btnRateIncrement != null) {
                viewId = R.id.btn_return;
                // btn_return is the control the activity gives its ScreenActionClickListener; if
                // it is missing, binding stops here with viewId set to btn_return.
                ImageView btnReturn = (ImageView) AppUtils.findView(rootView,R.id.btn_return);
                if (btnReturn != null) {
                    viewId = R.id.btn_spin_slot;
                    // The spin control is the only one of the four looked up as a Button, so a
                    // layout that declares it as another view type fails this cast.
                    Button btnSpinSlot = (Button) AppUtils.findView(rootView,R.id.btn_spin_slot);
                    if (btnSpinSlot != null) {
                        viewId = R.id.column_first;
                        // Columns are checked in alphabetical order of their ID names (first,
                        // fourth, second, third), not in screen order. With both column_second and
                        // column_fourth missing, the error names column_fourth.
                        LinearLayout columnFirst = (LinearLayout) AppUtils.findView(rootView,R.id.column_first);
                        if (columnFirst != null) {
                            viewId = R.id.column_fourth;
                            LinearLayout columnFourth = (LinearLayout) AppUtils.findView(rootView,R.id.column_fourth);
                            if (columnFourth != null) {
                                viewId = R.id.column_second;
                                LinearLayout columnSecond = (LinearLayout) AppUtils.findView(rootView,R.id.column_second);
                                if (columnSecond != null) {
                                    viewId = R.id.column_third;
                                    // column_third is looked up last of the four columns, so it is
                                    // reported only when the other three are present.
                                    LinearLayout columnThird = (LinearLayout) AppUtils.findView(rootView,R.id.column_third);
                                    if (columnThird != null) {
                                        viewId = R.id.iv_rate;
                                        // These three icons must exist for binding to succeed, and
                                        // their lookups come before any grid cell.
                                        ImageView ivRate = (ImageView) AppUtils.findView(rootView,R.id.iv_rate);
                                        if (ivRate != null) {
                                            viewId = R.id.iv_total;
                                            ImageView ivTotal = (ImageView) AppUtils.findView(rootView,R.id.iv_total);
                                            if (ivTotal != null) {
                                                viewId = R.id.iv_win;
                                                ImageView ivWin = (ImageView) AppUtils.findView(rootView,R.id.iv_win);
                                                if (ivWin != null) {
                                                    viewId = R.id.pos1_1;
                                                    // The twelve cells are named posN_M: three groups of
                                                    // four, checked group by group and in numeric order
                                                    // within each group. Example: with pos1_4 and pos2_3
                                                    // both missing, the error names pos1_4.
                                                    ImageView pos1_1 = (ImageView) AppUtils.findView(rootView,R.id.pos1_1);
                                                    if (pos1_1 != null) {
                                                        viewId = R.id.pos1_2;
                                                        ImageView pos1_2 = (ImageView) AppUtils.findView(rootView,R.id.pos1_2);
                                                        if (pos1_2 != null) {
                                                            viewId = R.id.pos1_3;
                                                            ImageView pos1_3 = (ImageView) AppUtils.findView(rootView,R.id.pos1_3);
                                                            if (pos1_3 != null) {
                                                                viewId = R.id.pos1_4;
                                                                ImageView pos1_4 = (ImageView) AppUtils.findView(rootView,R.id.pos1_4);
                                                                if (pos1_4 != null) {
                                                                    viewId = R.id.pos2_1;
                                                                    // Second group of four cells, reached only when
                                                                    // every pos1_ cell was found.
                                                                    ImageView pos2_1 = (ImageView) AppUtils.findView(rootView,R.id.pos2_1);
                                                                    if (pos2_1 != null) {
                                                                        viewId = R.id.pos2_2;
                                                                        ImageView pos2_2 = (ImageView) AppUtils.findView(rootView,R.id.pos2_2);
                                                                        if (pos2_2 != null) {
                                                                            viewId = R.id.pos2_3;
                                                                            ImageView pos2_3 = (ImageView) AppUtils.findView(rootView,R.id.pos2_3);
                                                                            if (pos2_3 != null) {
                                                                                viewId = R.id.pos2_4;
                                                                                ImageView pos2_4 = (ImageView) AppUtils.findView(rootView,R.id.pos2_4);
                                                                                if (pos2_4 != null) {
                                                                                    viewId = R.id.pos3_1;
                                                                                    // Third and last group of cells; after pos3_4 the
                                                                                    // lookups move from cells to containers.
                                                                                    ImageView pos3_1 = (ImageView) AppUtils.findView(rootView,R.id.pos3_1);
                                                                                    if (pos3_1 != null) {
                                                                                        viewId = R.id.pos3_2;
                                                                                        ImageView pos3_2 = (ImageView) AppUtils.findView(rootView,R.id.pos3_2);
                                                                                        if (pos3_2 != null) {
                                                                                            viewId = R.id.pos3_3;
                                                                                            ImageView pos3_3 = (ImageView) AppUtils.findView(rootView,R.id.pos3_3);
                                                                                            if (pos3_3 != null) {
                                                                                                viewId = R.id.pos3_4;
                                                                                                ImageView pos3_4 = (ImageView) AppUtils.findView(rootView,R.id.pos3_4);
                                                                                                if (pos3_4 != null) {
                                                                                                    viewId = R.id.rate_layout;
                                                                                                    // rate_layout and result_layout are read as
                                                                                                    // ConstraintLayouts; a mismatched container type
                                                                                                    // throws ClassCastException, not the missing-view
                                                                                                    // message.
                                                                                                    ConstraintLayout rateLayout = (ConstraintLayout) AppUtils.findView(rootView,R.id.rate_layout);
                                                                                                    if (rateLayout != null) {
                                                                                                        viewId = R.id.result_layout;
                                                                                                        ConstraintLayout resultLayout = (ConstraintLayout) AppUtils.findView(rootView,R.id.result_layout);
                                                                                                        if (resultLayout != null) {
                                                                                                            viewId = R.id.slot1_layout;
                                                                                                            // The four slot containers are checked in numeric
                                                                                                            // order, slot1_layout to slot4_layout, before
                                                                                                            // slots_layout.
                                                                                                            LinearLayout slot1Layout = (LinearLayout) AppUtils.findView(rootView,R.id.slot1_layout);
                                                                                                            if (slot1Layout != null) {
                                                                                                                viewId = R.id.slot2_layout;
                                                                                                                LinearLayout slot2Layout = (LinearLayout) AppUtils.findView(rootView,R.id.slot2_layout);
                                                                                                                if (slot2Layout != null) {
                                                                                                                    viewId = R.id.slot3_layout;
                                                                                                                    LinearLayout slot3Layout = (LinearLayout) AppUtils.findView(rootView,R.id.slot3_layout);
                                                                                                                    if (slot3Layout != null) {
                                                                                                                        viewId = R.id.slot4_layout;
                                                                                                                        LinearLayout slot4Layout = (LinearLayout) AppUtils.findView(rootView,R.id.slot4_layout);
                                                                                                                        if (slot4Layout != null) {
                                                                                                                            viewId = R.id.slots_layout;
                                                                                                                            // slots_layout is read as a ConstraintLayout, unlike
                                                                                                                            // the four LinearLayout slot containers before it.
                                                                                                                            ConstraintLayout slotsLayout = (ConstraintLayout) AppUtils.findView(rootView,R.id.slots_layout);
                                                                                                                            if (slotsLayout != null) {
                                                                                                                                viewId = R.id.tv_bid;
                                                                                                                                // Labels are checked in the order bid, total, win;
                                                                                                                                // these are the three TextViews that the activity's
                                                                                                                                // updateLabels writes to.
                                                                                                                                TextView tvBid = (TextView) AppUtils.findView(rootView,R.id.tv_bid);
                                                                                                                                if (tvBid != null) {
                                                                                                                                    viewId = R.id.tv_total;
                                                                                                                                    TextView tvTotal = (TextView) AppUtils.findView(rootView,R.id.tv_total);
                                                                                                                                    if (tvTotal != null) {
                                                                                                                                        viewId = R.id.tv_win;
                                                                                                                                        // tv_win is the final lookup, and its success is the
                                                                                                                                        // only way to reach the return below.
                                                                                                                                        TextView tvWin = (TextView) AppUtils.findView(rootView,R.id.tv_win);
                                                                                                                                        if (tvWin != null) {
                                                                                                                                            // Reached only after all 33 lookups have succeeded;
                                                                                                                                            // the content root itself must also be a
                                                                                                                                            // ConstraintLayout or this cast throws.
                                                                                                                                            ConstraintLayout binding = (ConstraintLayout) rootView;
                                                                                                                                            // The arguments are positional: the root; the
                                                                                                                                            // decrement, increment, return and spin controls;
                                                                                                                                            // the twelve cells from pos1_1 to pos3_4; then the
                                                                                                                                            // bid, total and win labels. Swapping two views of
                                                                                                                                            // the same type still compiles but wires the wrong
                                                                                                                                            // widget into the binding.
                                                                                                                                            return new ActivityFirstGameBinding(binding, btnRateDecrement, btnRateIncrement, btnReturn, btnSpinSlot, pos1_1, pos1_2, pos1_3, pos1_4, pos2_1, pos2_2, pos2_3, pos2_4, pos3_1, pos3_2, pos3_3, pos3_4, tvBid, tvTotal, tvWin);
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

        // Reached only when some lookup returned null. getResourceName gives the full name in the
        // form package:id/entry, so the message identifies the view by name rather than by its
        // numeric ID.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // The first missing view in lookup order is the only one reported; fixing it may reveal
        // the next missing view on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FirstGameBindingFactory() {
        // Arity 1 declares the single parameter that invoke receives.
        super(1);
    }
}
