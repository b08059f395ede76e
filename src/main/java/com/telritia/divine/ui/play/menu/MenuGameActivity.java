/*
 * Hosts the game menu: onCreate inflates activity_menu_game, creates the click sound and hands
 * each of the four buttons a listener built from this activity and an int. The bound views come
 * from the binding delegate through MenuGameBindingFactory, and getBinding is first called only
 * after setContentView. The balance lives in MenuGameViewModel, fetched lazily through
 * ViewModelProvider so it is kept across configuration changes. resultLauncher writes the balance
 * a finished game returns back into that view model.
 */
package com.telritia.divine.ui.play.menu;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivityMenuGameBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.listeners.GameClickListener;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.ScreenClickListener;
import app.ui.listeners.SoundToggleClickListener;

import util.AppUtils;

/**
 * Game menu. Starts each game with the balance held in MenuGameViewModel and takes back the
 * balance a game returns.
 */
public final class MenuGameActivity extends AppCompatActivity {
    /**
     * getBinding reads this delegate through getValue, together with the property reference built
     * in the static block.
     */
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new MenuGameBindingFactory());
    /**
     * Stays null until onCreate, and MediaPlayer.create may itself return null, which is why
     * onDestroy checks before releasing.
     */
    public MediaPlayer clickSound;
    /**
     * A Kotlin lazy set in the constructor, so the ViewModelProvider lookup runs on the first
     * getViewModel call rather than at construction.
     */
    public final Lazy viewModel;

    // The games finish with RESULT_OK and their balance under "new_game_balance".
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    // A cancelled game, or one that finishes without data, leaves the balance
                    // unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        MenuGameViewModel vm = MenuGameActivity.this.getViewModel();
                        // The current balance is the default, so a result without the extra keeps
                        // it; with balance 1000.0 and an extra of 850.0 it becomes 850.0.
                        vm.balance = data.getDoubleExtra("new_game_balance", vm.balance);
                    }
                }
            });

    public MenuGameActivity() {
        super();
        // A local class, so invoke can reach MenuGameActivity.this as the ViewModelStoreOwner.
        final class MenuGameViewModelInitializer extends Lambda implements Function0 {
            public MenuGameViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (MenuGameViewModel) new ViewModelProvider(MenuGameActivity.this).get(MenuGameViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new MenuGameViewModelInitializer());
    }

    public final ActivityMenuGameBinding getBinding() {
        // propertyDelegates[0] is the reference to the "binding" property that the delegate's
        // getValue expects.
        return (ActivityMenuGameBinding) binding.getValue(this, propertyDelegates[0]);
    }

    public final MenuGameViewModel getViewModel() {
        return (MenuGameViewModel) viewModel.getValue();
    }
    /**
     * Filled once in the static block below, before any instance exists.
     */
    public static final KProperty<Object>[] propertyDelegates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any getBinding call, since the binding is built from this
        // activity's views.
        this.setContentView(R.layout.activity_menu_game);
        clickSound = MediaPlayer.create(this, R.raw.click_button_sound);
        this.getBinding().btnFirstGame.setOnClickListener(new SoundToggleClickListener(MenuGameActivity.this, 3));
        this.getBinding().btnSecondGame.setOnClickListener(new GameClickListener(MenuGameActivity.this, 4));
        this.getBinding().btnThirdGame.setOnClickListener(new ScreenActionClickListener(MenuGameActivity.this, 3));
        this.getBinding().btnBack.setOnClickListener(new ScreenClickListener(MenuGameActivity.this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The click sound is released with the screen, so a recreated screen does not leak it.
        if (clickSound != null) {
            clickSound.release();
        }
    }

    // Property reference used to resolve the delegated "binding" property.
    static {
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MenuGameActivity.class, "binding", "getBinding()Lcom/telritia/divine/databinding/ActivityMenuGameBinding;", 0);
        // Reflection.property1 wraps the reference as the KProperty that getBinding passes to
        // getValue.
        delegates[0] = Reflection.property1(bindingProperty);
        propertyDelegates = delegates;
    }
}
