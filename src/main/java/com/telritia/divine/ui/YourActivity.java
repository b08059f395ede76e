package com.telritia.divine.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivityYourBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.ScreenClickListener;

import storage.PreferencesHolder;

import util.AppUtils;

/**
 * Launcher screen. Asks for an email until one has been accepted, then opens the main menu
 * directly on later starts.
 */
public final class YourActivity extends AppCompatActivity {
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new YourBindingFactory());
    public PreferencesHolder preferences;
    // Flipped by ScreenActionClickListener; ScreenClickListener checks the email only while true.
    public boolean isAuthorized = true;
    public MediaPlayer clickSound;

    public final ActivityYourBinding getBinding() {
        return (ActivityYourBinding) binding.getValue(this, propertyDelegates[0]);
    }
    public static final KProperty<Object>[] propertyDelegates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new PreferencesHolder(this);
        // ScreenClickListener stores the flag once a valid email was entered.
        if (preferences.preferences.getBoolean("isAuthorized", false)) {
            this.startActivity(new Intent(this, MainMenuActivity.class));
            this.finish();
            return;
        }

        this.setContentView(R.layout.activity_your);
        this.getBinding().toggledView.setVisibility(View.GONE);
        clickSound = MediaPlayer.create(this, R.raw.click_button_sound);
        this.getBinding().btnContinue.setOnClickListener(new ScreenClickListener(YourActivity.this, 1));
        this.getBinding().btnToggle.setOnClickListener(new ScreenActionClickListener(YourActivity.this, 1));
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
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(YourActivity.class, "binding", "getBinding()Lcom/telritia/divine/databinding/ActivityYourBinding;", 0);
        delegates[0] = Reflection.property1(bindingProperty);
        propertyDelegates = delegates;
    }
}
