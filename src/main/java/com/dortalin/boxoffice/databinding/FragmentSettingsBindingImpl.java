package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalin.boxoffice.R;

/**
 * Binding for the default settings layout; it only caches view references and never pushes
 * view-model values into the views.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edtDeviceName, 1);
        sViewsWithIds.put(R.id.edtWebHook, 2);
        sViewsWithIds.put(R.id.rbtnGrpCamera, 3);
        sViewsWithIds.put(R.id.rbtnFrontCamera, 4);
        sViewsWithIds.put(R.id.rbtnRearCamera, 5);
        sViewsWithIds.put(R.id.tvSquareTitle, 6);
        sViewsWithIds.put(R.id.rbtnGrpSquare, 7);
        sViewsWithIds.put(R.id.rbtnReader, 8);
        sViewsWithIds.put(R.id.rbtnPOS, 9);
        sViewsWithIds.put(R.id.chkScanPrinter, 10);
        sViewsWithIds.put(R.id.rbtnGrpPrinter, 11);
        sViewsWithIds.put(R.id.rbtnNoPrinter, 12);
        sViewsWithIds.put(R.id.rbtnStarPrinter, 13);
        sViewsWithIds.put(R.id.rbtnStarMC, 14);
        sViewsWithIds.put(R.id.rbtnBocaPrinter, 15);
        sViewsWithIds.put(R.id.rbtnBocaPrinterLeft, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one more than the highest slot index used in sViewsWithIds, or the casts
        // below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[1]
            , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root tag removes the layout marker tag once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 exists here; setting it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id for the settings variable; any other id is reported as not
        // handled.
        if (27 == variableId) {
            setSettings((com.dortalin.boxoffice.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettings(@Nullable com.dortalin.boxoffice.viewmodels.SettingsViewModel Settings) {
        // Stores the view model without a dirty flag or rebind, since no expression in this layout
        // reads it.
        this.mSettings = Settings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags is all that ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
