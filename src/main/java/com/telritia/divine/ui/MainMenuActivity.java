/*
 * Main menu screen. onCreate sets the layout, loads a click sound, and gives each of the four
 * buttons a listener built from this activity and the constant 0. The binding is resolved lazily
 * through a delegated property whose KProperty the static block stores in propertyDelegates.
 * getBinding is called only after setContentView, because the factory builds the binding from the
 * views already in the window.
 */
package com.telritia.divine.ui;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivityMainMenuBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.listeners.GameClickListener;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.ScreenClickListener;
import app.ui.listeners.SoundToggleClickListener;

import util.AppUtils;

/**
 * Main menu: play, options, exit and the web link.
 */
public final class MainMenuActivity extends AppCompatActivity {
    /**
     * MainMenuBindingFactory builds this on the first getValue call; later calls return the same
     * binding.
     */
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new MainMenuBindingFactory());
    /**
     * Null until onCreate, and also null if MediaPlayer.create cannot prepare the sound, hence the
     * check in onDestroy.
     */
    public MediaPlayer clickSound;

    public final ActivityMainMenuBinding getBinding() {
        return (ActivityMainMenuBinding) binding.getValue(this, propertyDelegates[0]);
    }
    public static final KProperty<Object>[] propertyDelegates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_menu);
        clickSound = MediaPlayer.create(this, R.raw.click_button_sound);
        // The listener classes are shared with other screens, which pass other integers; what 0
        // selects lives in those classes.
        this.getBinding().btnPlay.setOnClickListener(new ScreenClickListener(MainMenuActivity.this, 0));
        this.getBinding().btnOptions.setOnClickListener(new ScreenActionClickListener(MainMenuActivity.this, 0));
        this.getBinding().btnExit.setOnClickListener(new SoundToggleClickListener(MainMenuActivity.this, 0));
        this.getBinding().btnWebLink.setOnClickListener(new GameClickListener(MainMenuActivity.this, 0));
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
        // Holds one slot because one property is delegated; getBinding reads index 0.
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MainMenuActivity.class, "binding", "getBinding()Lcom/telritia/divine/databinding/ActivityMainMenuBinding;", 0);
        delegates[0] = Reflection.property1(bindingProperty);
        propertyDelegates = delegates;
    }
}
