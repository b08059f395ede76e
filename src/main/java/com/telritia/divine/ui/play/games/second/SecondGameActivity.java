package com.telritia.divine.ui.play.games.second;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivitySecondGameBinding;

import app.game.second.BetLongClickListener;
import app.game.second.GameActionClickListener;
import app.game.second.ResultBackCallback;
import app.game.second.SecondGameViewModel;
import app.game.ui.BetResetLongClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.listeners.ScreenClickListener;
import app.ui.listeners.SoundToggleClickListener;

import model.AmountModel;
import util.AppUtils;

/**
 * The second slot game: three rows by four columns. The balance comes in as "game_balance" and
 * leaves as the "new_game_balance" result; the view model keeps it across recreation.
 */
public final class SecondGameActivity extends AppCompatActivity {
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new SecondGameBindingFactory());
    public MediaPlayer clickSoundPlayer;
    public MediaPlayer reelSoundPlayer;
    public final Lazy viewModel;

    public SecondGameActivity() {
        super();
        final class SecondGameViewModelInitializer extends Lambda implements Function0 {
            public SecondGameViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (SecondGameViewModel) new ViewModelProvider(SecondGameActivity.this).get(SecondGameViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new SecondGameViewModelInitializer());
    }

    public static final KProperty<Object>[] propertyDelegates;

    public final ActivitySecondGameBinding getBinding() {
        return (ActivitySecondGameBinding) binding.getValue(this, propertyDelegates[0]);
    }

    public final SecondGameViewModel getViewModel() {
        return (SecondGameViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every getBinding() call: the factory looks the views up in this layout.
        this.setContentView(R.layout.activity_second_game);
        // Only on the first start: after recreation the view model still holds the balance.
        if (savedInstanceState == null) {
            getViewModel().amountModels.balance = this.getIntent().getDoubleExtra("game_balance", 0.0);
        }

        this.updateTexts();
        this.initSounds();
        this.getBinding().btnSpin.setOnClickListener(new GameActionClickListener(SecondGameActivity.this, 0));
        this.getBinding().btnBetDecrement.setOnClickListener(new GameActionClickListener(SecondGameActivity.this, 1));
        this.getBinding().btnBetDecrement.setOnLongClickListener(new BetLongClickListener(SecondGameActivity.this));
        this.getBinding().btnBetIncrement.setOnClickListener(new ScreenClickListener(SecondGameActivity.this, 2));
        this.getBinding().btnBetIncrement.setOnLongClickListener(new BetResetLongClickListener(SecondGameActivity.this, 1));
        this.getBinding().btnReturn.setOnClickListener(new SoundToggleClickListener(SecondGameActivity.this, 2));

        this.getOnBackPressedDispatcher().addCallback(this, new ResultBackCallback(SecondGameActivity.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The players are released with the screen, so a recreated screen does not leak them.
        if (reelSoundPlayer != null) {
            reelSoundPlayer.release();
        }
        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
    }

    // Shows balance, bet and last win as whole numbers, cut toward zero; a null amount stays null.
    public final void updateTexts() {
        AmountModel amounts = this.getViewModel().amountModels;

        TextView totalText = this.getBinding().tvTotal;
        Double balance = amounts.balance;
        totalText.setText(this.getString(R.string.total, balance != null ? balance.intValue() : null));

        TextView bidText = this.getBinding().tvBid;
        Double bet = amounts.bet;
        bidText.setText(this.getString(R.string.rate, bet != null ? bet.intValue() : null));

        TextView winText = this.getBinding().tvWin;
        Double lastWin = amounts.lastWin;
        winText.setText(this.getString(R.string.win, lastWin != null ? lastWin.intValue() : null));
    }

    public final void initSounds() {
        // MediaPlayer.create returns null when the resource cannot be prepared, so either field
        // may be null.
        reelSoundPlayer = MediaPlayer.create(this, R.raw.animated_sound);
        clickSoundPlayer = MediaPlayer.create(this, R.raw.click_button_sound);
    }

    static {
        // getBinding() reads index 0.
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SecondGameActivity.class, "binding", "getBinding()Ldatabinding/ActivitySecondGameBinding;", 0);
        delegates[0] = Reflection.property1(bindingProperty);
        propertyDelegates = delegates;
    }
}
