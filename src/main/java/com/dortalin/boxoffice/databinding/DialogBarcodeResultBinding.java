/*
 * Exposes the six views of the dialog_barcode_result layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated overload, which hands R.layout.dialog_barcode_result to ViewDataBinding. The
 * view references come from subclasses, which locate the views and pass them up through the
 * protected constructor.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;

/**
 * Base binding for dialog_barcode_result: the status icon and title, attendee name and section, message and the OK button.
 */
public abstract class DialogBarcodeResultBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes afterwards, so callers
     * can read it directly instead of calling findViewById.
     */
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final BoxTextView txtMessage;
    @NonNull
    public final BoxTextView txtName;
    @NonNull
    public final BoxTextView txtOk;
    @NonNull
    public final BoxTextView txtSectionTitle;
    @NonNull
    public final BoxTextView txtStatusTitle;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    protected DialogBarcodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgStatus, BoxTextView txtMessage, BoxTextView txtName, BoxTextView txtOk, BoxTextView txtSectionTitle, BoxTextView txtStatusTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
        this.txtOk = txtOk;
        this.txtSectionTitle = txtSectionTitle;
        this.txtStatusTitle = txtStatusTitle;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static DialogBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. When attachToRoot is true,
        // the new view is also added to root.
        return ViewDataBinding.<DialogBarcodeResultBinding>inflateInternal(inflater, R.layout.dialog_barcode_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static DialogBarcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root set to null and attachToRoot set to false, so
        // the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<DialogBarcodeResultBinding>inflateInternal(inflater, R.layout.dialog_barcode_result, null, false, component);
    }

    /**
     * Binds to a view already inflated from dialog_barcode_result; the result is cast to this type.
     */
    public static DialogBarcodeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBarcodeResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id. The cast narrows its
        // ViewDataBinding result to this type.
        return (DialogBarcodeResultBinding)bind(component, view, R.layout.dialog_barcode_result);
    }
}
