/*
 * Describes the left-text toolbar row binding: four final child-view references fixed in the
 * constructor, and static methods that inflate the layout or bind an existing view. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding. No bindable variable is declared, so callers
 * reach the views only through the fields.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

// Base class of the data bindings generated for layout/row_toolbar_left_text.xml.
public abstract class RowToolbarLeftTextBinding extends ViewDataBinding {
    @NonNull // references to child views exposed by this binding
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llRawCancel;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtRawCancel;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtRawTitle;

    /**
     * Both BoxTextView parameters share a type, so passing txtRawTitle where txtRawCancel is
     * expected compiles but swaps the views; the fields are final, so this is their only
     * assignment.
     */
    protected RowToolbarLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack, LinearLayout llRawCancel, com.dortalin.boxoffice.utils.views.BoxTextView txtRawCancel, 
        com.dortalin.boxoffice.utils.views.BoxTextView txtRawTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.llRawCancel = llRawCancel;
        this.txtRawCancel = txtRawCancel;
        this.txtRawTitle = txtRawTitle;
    }
    @NonNull /*one of the many inflate methods for this binding, returning the new instance for this layout*/
    public static RowToolbarLeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowToolbarLeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout parameters.
        return ViewDataBinding.<RowToolbarLeftTextBinding>inflateInternal(inflater, R.layout.row_toolbar_left_text, root, attachToRoot, component);
    }
    @NonNull
    public static RowToolbarLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowToolbarLeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowToolbarLeftTextBinding>inflateInternal(inflater, R.layout.row_toolbar_left_text, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the cast
     * assumes the binding found for that view is of this type.
     */
    public static RowToolbarLeftTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowToolbarLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowToolbarLeftTextBinding)bind(component, view, R.layout.row_toolbar_left_text);
    }
}
