/*
 * Runs one slot-game screen. It inflates the layout, reaches views through a lazily built binding,
 * and reads and writes the balance, bet and last win held in an activity-scoped GameViewModel. The
 * starting balance comes from the launching intent's "game_balance" extra. Across recreation the
 * balance is carried under the same key in the saved-state bundle. updateLabels refreshes the
 * three amount labels from the view model, and the two MediaPlayer fields created in onCreate are
 * released in onDestroy.
 */
package com.telritia.divine.ui.play.games.first;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivityFirstGameBinding;

import app.game.ui.BalanceResetLongClickListener;
import app.game.ui.BetResetLongClickListener;
import app.game.ui.GameButtonClickListener;
import app.game.ui.GameExitCallback;
import app.game.ui.GameViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.listeners.GameClickListener;
import app.ui.listeners.ScreenActionClickListener;

import util.AppUtils;

public final class FirstGameActivity extends AppCompatActivity {
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new FirstGameBindingFactory());
    public MediaPlayer animationSoundPlayer;
    public MediaPlayer clickSoundPlayer;
    /**
     * Lazy, so the ViewModelProvider lookup runs on first access in onCreate, after the activity
     * is attached, rather than in the constructor.
     */
    public final Lazy viewModel;

    public FirstGameActivity() {
        super();
        final class GameViewModelInitializer extends Lambda implements Function0 {
            public GameViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Scoped to this activity, so every access returns the same GameViewModel
                // instance, which, like any ViewModel, survives configuration-change recreation.
                return (GameViewModel) new ViewModelProvider(FirstGameActivity.this).get(GameViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new GameViewModelInitializer());
    }

    public final ActivityFirstGameBinding getBinding() {
        // The factory runs on the first read, which is why setContentView has to precede it.
        return (ActivityFirstGameBinding) binding.getValue(this, propertyDelegates[0]);
    }

    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }
    public static final KProperty<Object>[] propertyDelegates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every getBinding() call, since the binding factory looks views up in
        // the inflated layout and throws if any is absent.
        this.setContentView(R.layout.activity_first_game);
        // The balance passed in the intent is replaced by the saved one when recreated.
        getViewModel().amounts.balance = this.getIntent().getDoubleExtra("game_balance", (double) 0.0F);
        // Reads the key that onSaveInstanceState writes; a bundle without it yields 0.0.
        if (savedInstanceState != null) {
            GameViewModel vm = this.getViewModel();
            vm.amounts.balance = savedInstanceState.getDouble("game_balance", 0.0);
            updateLabels();
        }

        // Runs whether or not state was restored, so the labels show either the intent balance or
        // the saved one.
        this.updateLabels();
        this.initSounds();
        this.getBinding().btnReturn.setOnClickListener(new ScreenActionClickListener(FirstGameActivity.this, 2));
        this.getBinding().btnSpinSlot.setOnClickListener(new GameButtonClickListener(FirstGameActivity.this, 0));
        this.getBinding().btnRateIncrement.setOnClickListener(new GameClickListener(FirstGameActivity.this, 2));
        // The increment and decrement controls each get separate short-press and long-press
        // handlers.
        this.getBinding().btnRateIncrement.setOnLongClickListener(new BalanceResetLongClickListener(FirstGameActivity.this));
        this.getBinding().btnRateDecrement.setOnLongClickListener(new BetResetLongClickListener(FirstGameActivity.this, 0));
        this.getBinding().btnRateDecrement.setOnClickListener(new GameButtonClickListener(FirstGameActivity.this, 1));

        // Registered against this lifecycle owner, so the callback is active only while the
        // activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new GameExitCallback(FirstGameActivity.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The players are released with the screen, so a recreated screen does not leak them.
        if (animationSoundPlayer != null) {
            animationSoundPlayer.release();
        }
        // MediaPlayer.create returns null when it cannot build a player, which is why both fields
        // are checked before release.
        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        GameViewModel vm = this.getViewModel();
        // On recreation this runs after onCreate and writes the same saved value again, or 0.0
        // when the key is absent.
        vm.amounts.balance = savedInstanceState.getDouble("game_balance", 0.0);
        updateLabels();
        }

        @Override
        public final void onSaveInstanceState(Bundle outState) {
            Intrinsics.checkNotNullParameter(outState, "outState");
            super.onSaveInstanceState(outState);
            GameViewModel vm = this.getViewModel();
            Number balance = vm.amounts.balance;
            // A null balance writes nothing, so the next restore falls back to 0.0.
            if (balance != null) {
                outState.putDouble("game_balance", balance.doubleValue());
            }
        }

        // Shows balance, bet and win as whole numbers.
        public final void updateLabels() {
            TextView totalText = this.getBinding().tvTotal;
            int totalRes = R.string.total;
            Object[] totalArgs = new Object[1];
            GameViewModel totalViewModel = this.getViewModel();
            Double balanceValue = totalViewModel.amounts.balance;

            // intValue truncates toward zero, so 152.9 shows as 152 and -3.7 as -3; a null balance
            // is passed on as a null format argument.
            totalArgs[0] = balanceValue != null ? ((Number) balanceValue).intValue() : null;
            totalText.setText(this.getString(totalRes, totalArgs));


            TextView bidText = this.getBinding().tvBid;
            int rateRes = R.string.rate;
            Object[] rateArgs = new Object[1];
            GameViewModel vm = this.getViewModel();
            Double amountsRate = vm.amounts.bet;
            // The (int) cast truncates the same way and clamps out-of-range values: a bet of 1e10
            // shows as 2147483647.
            rateArgs[0] = amountsRate != null ? Integer.valueOf((int) amountsRate.doubleValue()) : null;
            bidText.setText(FirstGameActivity.this.getString(rateRes, rateArgs));

            TextView winText = this.getBinding().tvWin;
            int winRes = R.string.win;
            Object[] winArgs = new Object[1];
            GameViewModel vm2 = this.getViewModel();
            Double amountsWin = vm2.amounts.lastWin;
            winArgs[0] = amountsWin != null ? Integer.valueOf((int) amountsWin.doubleValue()) : null;
            winText.setText(FirstGameActivity.this.getString(winRes, winArgs));
        }

        public final void initSounds() {

            // Both players are built from raw resources, and either may be null if creation fails;
            // onDestroy allows for that.
            animationSoundPlayer = MediaPlayer.create(this, R.raw.animated_sound);
            clickSoundPlayer = MediaPlayer.create(this, R.raw.click_button_sound);
        }

        // Property reference used to resolve the delegated "binding" property.
        static {
            // Fills propertyDelegates when the class loads; getBinding() reads index 0.
            KProperty[] delegates = new KProperty[1];
            PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FirstGameActivity.class, "binding", "getBinding()Lcom/telritia/divine/databinding/ActivityFirstGameBinding;", 0);
            delegates[0] = Reflection.property1(bindingProperty);
            propertyDelegates = delegates;
        }
    }
