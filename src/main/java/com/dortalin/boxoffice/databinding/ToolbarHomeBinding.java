/*
 * Describes the home toolbar binding: ten final child-view references (one BoxEditTextView, one
 * FrameLayout, five ImageViews, three BoxTextViews) set once in the constructor, and static
 * methods that inflate the layout or bind an existing view. Every path ends in ViewDataBinding:
 * the inflate overloads pass R.layout.toolbar_home to inflateInternal and bind passes it to the
 * static bind, with the overloads lacking a component supplying DataBindingUtil's default. No
 * bindable variable is declared, so the fields are the whole surface.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;

// Base class of the data bindings generated for layout/toolbar_home.xml.
public abstract class ToolbarHomeBinding extends ViewDataBinding {
    @NonNull // references to child views exposed by this binding
    public final BoxEditTextView edtSearchTicket;
    @NonNull
    public final FrameLayout fmCart;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final ImageView imgClearSearch;
    @NonNull
    public final ImageView imgLogout;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgSquare;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView tvCancelSearch;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView tvItemCountCartToolbar;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtRawTitle;

    /**
     * Five ImageView and three BoxTextView parameters share types, so a subclass passing them out
     * of order compiles but wires imgLogout to the view meant for imgSearch, for example; the
     * argument order must match the assignments below.
     */
    protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoxEditTextView edtSearchTicket, FrameLayout fmCart, ImageView imgCart, ImageView imgClearSearch, 
        ImageView imgLogout, ImageView imgSearch, ImageView imgSquare, 
        com.dortalin.boxoffice.utils.views.BoxTextView tvCancelSearch, com.dortalin.boxoffice.utils.views.BoxTextView tvItemCountCartToolbar, 
        com.dortalin.boxoffice.utils.views.BoxTextView txtRawTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchTicket = edtSearchTicket;
        this.fmCart = fmCart;
        this.imgCart = imgCart;
        this.imgClearSearch = imgClearSearch;
        this.imgLogout = imgLogout;
        this.imgSearch = imgSearch;
        this.imgSquare = imgSquare;
        this.tvCancelSearch = tvCancelSearch;
        this.tvItemCountCartToolbar = tvItemCountCartToolbar;
        this.txtRawTitle = txtRawTitle;
    }
    @NonNull /*one of the many inflate methods for this binding, returning the new instance for this layout*/
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the toolbar root comes back detached and the
        // caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
    }
    /**
     * Wraps a view already inflated from toolbar_home rather than inflating a new one; the result
     * is cast to this type, so the binding found for that view must be one.
     */
    public static ToolbarHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
    }
}
