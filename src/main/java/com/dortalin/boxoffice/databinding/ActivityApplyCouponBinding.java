/*
 * Declares the typed view references and the coupon view-model variable for the apply-coupon
 * screen, plus static factories that inflate the activity_apply_coupon layout or bind an existing
 * view. Subclasses pass the found views into the protected constructor and implement
 * setCouponmodel. The inflate and bind overloads that take no component fall back to
 * DataBindingUtil's default component.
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
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel;

public abstract class ActivityApplyCouponBinding extends ViewDataBinding {

    public final BoxEditTextView edtEnterPromoCode;

    public final LinearLayout llMainApplyCoupon;

    /**
     * The included toolbar is exposed as its own binding rather than as a view.
     */
    public final RowToolbarLeftTextBinding toolbarApplyCoupon;

    public final BoxTextView tvApplyPromoBtn;

    public final BoxTextView tvCancelBtn;

    public final BoxTextView tvCashBtn;

    public final BoxTextView tvSquareBtn;

    @Bindable
    protected ApplyCouponViewModel mCouponmodel;

    /**
     * _localFieldCount tells the parent how many observed fields the subclass will register; the
     * views are stored exactly as given, with no null checks.
     */
    protected ActivityApplyCouponBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, BoxEditTextView edtEnterPromoCode,
                                         LinearLayout llMainApplyCoupon, RowToolbarLeftTextBinding toolbarApplyCoupon,
                                         BoxTextView tvApplyPromoBtn, BoxTextView tvCancelBtn,
                                         BoxTextView tvCashBtn, BoxTextView tvSquareBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEnterPromoCode = edtEnterPromoCode;
        this.llMainApplyCoupon = llMainApplyCoupon;
        this.toolbarApplyCoupon = toolbarApplyCoupon;
        this.tvApplyPromoBtn = tvApplyPromoBtn;
        this.tvCancelBtn = tvCancelBtn;
        this.tvCashBtn = tvCashBtn;
        this.tvSquareBtn = tvSquareBtn;
    }

    /**
     * Left to the subclass, which also decides how the change is propagated to the views.
     */
    public abstract void setCouponmodel(@Nullable ApplyCouponViewModel couponmodel);

    @Nullable
    public ApplyCouponViewModel getCouponmodel() {
        return mCouponmodel;
    }

    @NonNull
    public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_apply_coupon and returns its binding; the
        // cast assumes that binding is of this type.
        return (ActivityApplyCouponBinding)inflateInternal(inflater, R.layout.activity_apply_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityApplyCouponBinding)inflateInternal(inflater, R.layout.activity_apply_coupon, null, false, component);
    }
    @NonNull
    public static ActivityApplyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApplyCouponBinding)bind(component, view, R.layout.activity_apply_coupon);
    }
}
