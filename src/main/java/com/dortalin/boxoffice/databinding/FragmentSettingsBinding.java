/*
 * Declares the settings screen's binding type: sixteen public view handles, a bindable slot for
 * the settings view model, and static factories for fragment_settings. The handles are two text
 * inputs, one checkbox, one title text, three radio groups and nine radio buttons. The constructor
 * sets them once from views the subclass has already found. setSettings is left to the subclass,
 * and getSettings returns the last model it stored, or null before any. The factories either
 * inflate the layout or wrap a view already inflated; the non-deprecated ones fill in the default
 * DataBindingComponent.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.SettingsViewModel;

/**
 * Base binding for fragment_settings: device name, web hook, camera, card payment and printer choices.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chkScanPrinter;
    @NonNull
    public final BoxEditTextView edtDeviceName;
    @NonNull
    public final BoxEditTextView edtWebHook;
    @NonNull
    public final RadioButton rbtnBocaPrinter;
    @NonNull
    public final RadioButton rbtnBocaPrinterLeft;
    @NonNull
    public final RadioButton rbtnFrontCamera;
    /**
     * Three RadioGroup handles sit among the RadioButton ones and share the rbtn prefix, so check
     * a field's type before calling group or button methods on it.
     */
    @NonNull
    public final RadioGroup rbtnGrpCamera;
    @NonNull
    public final RadioGroup rbtnGrpPrinter;
    @NonNull
    public final RadioGroup rbtnGrpSquare;
    @NonNull
    public final RadioButton rbtnNoPrinter;
    @NonNull
    public final RadioButton rbtnPOS;
    @NonNull
    public final RadioButton rbtnReader;
    @NonNull
    public final RadioButton rbtnRearCamera;
    @NonNull
    public final RadioButton rbtnStarMC;
    @NonNull
    public final RadioButton rbtnStarPrinter;
    @NonNull
    public final BoxTextView tvSquareTitle;
    @Bindable
    protected SettingsViewModel mSettings;

    /**
     * The sixteen views follow the three ViewDataBinding arguments in alphabetical order of field
     * name. The subclass passes them by position, and several share a type, so two swapped
     * RadioButtons would still compile but bind the wrong views.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox chkScanPrinter, BoxEditTextView edtDeviceName, BoxEditTextView edtWebHook, RadioButton rbtnBocaPrinter, RadioButton rbtnBocaPrinterLeft, RadioButton rbtnFrontCamera, RadioGroup rbtnGrpCamera, RadioGroup rbtnGrpPrinter, RadioGroup rbtnGrpSquare, RadioButton rbtnNoPrinter, RadioButton rbtnPOS, RadioButton rbtnReader, RadioButton rbtnRearCamera, RadioButton rbtnStarMC, RadioButton rbtnStarPrinter, BoxTextView tvSquareTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged; it sizes the set of observable
        // fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.chkScanPrinter = chkScanPrinter;
        this.edtDeviceName = edtDeviceName;
        this.edtWebHook = edtWebHook;
        this.rbtnBocaPrinter = rbtnBocaPrinter;
        this.rbtnBocaPrinterLeft = rbtnBocaPrinterLeft;
        this.rbtnFrontCamera = rbtnFrontCamera;
        this.rbtnGrpCamera = rbtnGrpCamera;
        this.rbtnGrpPrinter = rbtnGrpPrinter;
        this.rbtnGrpSquare = rbtnGrpSquare;
        this.rbtnNoPrinter = rbtnNoPrinter;
        this.rbtnPOS = rbtnPOS;
        this.rbtnReader = rbtnReader;
        this.rbtnRearCamera = rbtnRearCamera;
        this.rbtnStarMC = rbtnStarMC;
        this.rbtnStarPrinter = rbtnStarPrinter;
        this.tvSquareTitle = tvSquareTitle;
    }

    public abstract void setSettings(@Nullable SettingsViewModel settings);

    @Nullable
    public SettingsViewModel getSettings() {
        // Null until setSettings has stored a model.
        return mSettings;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_settings and returns the binding created for it, typed to
        // this class by the generic argument.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload, which passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_settings; the result is cast to this type.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to this
        // layout's class.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
