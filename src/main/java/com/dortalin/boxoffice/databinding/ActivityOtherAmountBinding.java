/*
 * Holds the view references and view-model slot for the other-amount layout: keypad cells, amount
 * fields and an included toolbar binding, all set once by a subclass constructor. A subclass
 * supplies setOtheramount, and getOtheramount returns only what is held in mOtheramount. Every
 * static inflate and bind overload ends in inflateInternal or the library bind for
 * R.layout.activity_other_amount. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent(), and they cast the result to this type.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.OtherAmountViewModel;

public abstract class ActivityOtherAmountBinding extends ViewDataBinding {
    @NonNull
    public final BoxTextView edtAmountPayByCustomer;
    @NonNull
    public final LinearLayout rcvNumbersOther;
    /**
     * This is the binding of an included layout rather than a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final RowToolbarLeftTextBinding toolbarMyCart;
    @NonNull
    public final BoxTextView tvChangeAmountOther;
    @NonNull
    public final BoxTextView tvNumberEight;
    @NonNull
    public final BoxTextView tvNumberErase;
    @NonNull
    public final BoxTextView tvNumberFive;
    @NonNull
    public final BoxTextView tvNumberFour;
    @NonNull
    public final BoxTextView tvNumberNine;
    @NonNull
    public final BoxTextView tvNumberOne;
    @NonNull
    public final BoxTextView tvNumberPoint;
    @NonNull
    public final BoxTextView tvNumberSeven;
    @NonNull
    public final BoxTextView tvNumberSix;
    @NonNull
    public final BoxTextView tvNumberThree;
    @NonNull
    public final BoxTextView tvNumberTwo;
    @NonNull
    public final BoxTextView tvNumberZero;
    @NonNull
    public final BoxTextView tvPlaceOrderOther;
    @NonNull
    public final BoxTextView tvTotalDueAmountOther;
    @Bindable
    protected OtherAmountViewModel mOtheramount;

    protected ActivityOtherAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoxTextView edtAmountPayByCustomer, LinearLayout rcvNumbersOther,
        RowToolbarLeftTextBinding toolbarMyCart, BoxTextView tvChangeAmountOther,
        BoxTextView tvNumberEight, BoxTextView tvNumberErase, BoxTextView tvNumberFive,
        BoxTextView tvNumberFour, BoxTextView tvNumberNine, BoxTextView tvNumberOne,
        BoxTextView tvNumberPoint, BoxTextView tvNumberSeven, BoxTextView tvNumberSix,
        BoxTextView tvNumberThree, BoxTextView tvNumberTwo, BoxTextView tvNumberZero,
        BoxTextView tvPlaceOrderOther, BoxTextView tvTotalDueAmountOther) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAmountPayByCustomer = edtAmountPayByCustomer;
        this.rcvNumbersOther = rcvNumbersOther;
        this.toolbarMyCart = toolbarMyCart;
        this.tvChangeAmountOther = tvChangeAmountOther;
        this.tvNumberEight = tvNumberEight;
        this.tvNumberErase = tvNumberErase;
        this.tvNumberFive = tvNumberFive;
        this.tvNumberFour = tvNumberFour;
        this.tvNumberNine = tvNumberNine;
        this.tvNumberOne = tvNumberOne;
        this.tvNumberPoint = tvNumberPoint;
        this.tvNumberSeven = tvNumberSeven;
        this.tvNumberSix = tvNumberSix;
        this.tvNumberThree = tvNumberThree;
        this.tvNumberTwo = tvNumberTwo;
        this.tvNumberZero = tvNumberZero;
        this.tvPlaceOrderOther = tvPlaceOrderOther;
        this.tvTotalDueAmountOther = tvTotalDueAmountOther;
    }

    /**
     * getOtheramount returns only mOtheramount, so an implementation that does not assign that
     * field leaves the getter returning null.
     */
    public abstract void setOtheramount(@Nullable OtherAmountViewModel item);

    @Nullable
    public OtherAmountViewModel getOtheramount() {
        return mOtheramount;
    }

    @NonNull
    public static ActivityOtherAmountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; when attachToRoot is
        // false, root only supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherAmountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOtherAmountBinding)inflateInternal(inflater, R.layout.activity_other_amount, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherAmountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (ActivityOtherAmountBinding)inflateInternal(inflater, R.layout.activity_other_amount, null, false, component);
    }
    @NonNull
    public static ActivityOtherAmountBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_other_amount layout; a view from any
        // other layout cannot produce this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOtherAmountBinding)bind(component, view, R.layout.activity_other_amount);
    }
}
