package com.telritia.divine.ui.play.games.third;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivityZenvoDexBinding;

import app.ui.listeners.GameClickListener;
import app.zenvodex.ui.ResultBackCallback;
import app.zenvodex.ui.ZenvoDexViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import util.AppUtils;

/**
 * The third game: a 3x3 board of hidden tiles. The balance comes in as "game_balance" and leaves
 * as the "new_game_balance" result; the view model keeps it across recreation.
 */
public final class ZenvoDexActivity extends AppCompatActivity {
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new ZenvoDexBindingFactory());
    public final Lazy viewModel;

    public ZenvoDexActivity() {
        super();
        final class ZenvoDexViewModelInitializer extends Lambda implements Function0 {
            public ZenvoDexViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (ZenvoDexViewModel) new ViewModelProvider(ZenvoDexActivity.this).get(ZenvoDexViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new ZenvoDexViewModelInitializer());
    }

    public static final KProperty<Object>[] propertyDelegates;

    public final ActivityZenvoDexBinding getBinding() {
        return (ActivityZenvoDexBinding) binding.getValue(this, propertyDelegates[0]);
    }

    public final ZenvoDexViewModel getViewModel() {
        return (ZenvoDexViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every getBinding() call: the factory looks the views up in this layout.
        this.setContentView(R.layout.activity_zenvo_dex);
        // Only on the first start: after recreation the view model still holds the balance.
        if (savedInstanceState == null) {
            getViewModel().balance = this.getIntent().getDoubleExtra("game_balance", 0.0);
        }

        this.updateBonusText();
        this.getBinding().btnSpinGame.setOnClickListener(new GameClickListener(ZenvoDexActivity.this, 3));

        this.getOnBackPressedDispatcher().addCallback(this, new ResultBackCallback(ZenvoDexActivity.this));
    }

    // Shows the balance as a whole number, cut toward zero.
    public final void updateBonusText() {
        this.getBinding().tvBalance.setText(this.getString(R.string.balance, (int) this.getViewModel().balance));
    }

    static {
        // getBinding() reads index 0.
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ZenvoDexActivity.class, "binding", "getBinding()Ldatabinding/ActivityZenvoDexBinding;", 0);
        delegates[0] = Reflection.property1(bindingProperty);
        propertyDelegates = delegates;
    }
}
