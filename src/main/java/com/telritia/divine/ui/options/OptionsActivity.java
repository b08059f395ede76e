package com.telritia.divine.ui.options;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import databinding.ActivityOptionsBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.listeners.GameClickListener;
import app.ui.listeners.SoundToggleClickListener;

import util.AppUtils;

public final class OptionsActivity extends AppCompatActivity {
    /**
     * Read through propertyDelegates[0]; the factory builds the binding from views already in the
     * window, so this must not be read before setContentView.
     */
    public final LazyViewBindingProperty binding = AppUtils.viewBinding(this, new OptionsBindingFactory());
    // Music state; the vibration toggle has its own.
    public boolean isActive = true;
    public boolean isVibrationActive = true;
    public final ActivityOptionsBinding getBinding() {
        return (ActivityOptionsBinding) binding.getValue(this, propertyDelegates[0]);
    }
    public static final KProperty<Object>[] propertyDelegates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay before the first getBinding() call, because without the inflated layout the
        // factory cannot find iv_music and throws.
        setContentView(R.layout.activity_options);

        getBinding().ivMusic.setOnClickListener(new SoundToggleClickListener(this, 1));
        getBinding().ivVibration.setOnClickListener(new GameClickListener(this, 1));
    }

    // Property reference used to resolve the delegated "binding" property.
    static {
        // Runs when the class is initialised, so propertyDelegates is filled before any instance
        // can call getBinding().
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(OptionsActivity.class, "binding", "getBinding()Lcom/telritia/divine/databinding/ActivityOptionsBinding;", 0);
        delegates[0] = Reflection.property1(bindingProperty);
        propertyDelegates = delegates;
    }
}
