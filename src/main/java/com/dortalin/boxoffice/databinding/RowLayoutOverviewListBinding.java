/*
 * Describes the overview list row binding: five final child-view references, one bindable int, and
 * static methods that inflate the layout or bind an existing view. The three concrete classes in
 * this package take the views from a mapBindings array and hand them to the constructor, so
 * callers hold this one type whichever of those variants was inflated. The int is written only
 * through the abstract setter, which those classes implement as a plain field store reached from
 * setVariable.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

// Base class of the data bindings generated for layout/row_layout_overview_list.xml.
public abstract class RowLayoutOverviewListBinding extends ViewDataBinding {
    @NonNull // references to child views exposed by this binding
    public final LinearLayout llListProgress;
    @NonNull
    public final ProgressBar progressListOverView;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtDesc;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtPercentage;
    @NonNull
    public final com.dortalin.boxoffice.utils.views.BoxTextView txtTitle;
    /**
     * Primitive, so it reads 0 until the setter runs; nothing in the shown subclasses pushes it to
     * a view.
     */
    @Bindable
    protected int mRowListOverView;

    /**
     * The three BoxTextView parameters share a type, so a swapped argument compiles but wires the
     * wrong view; the subclasses pass bindings[2], [5] and [1] for txtDesc, txtPercentage and
     * txtTitle, the slots their id map assigns. They pass 0 local fields, matching an
     * onFieldChange that always returns false.
     */
    protected RowLayoutOverviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llListProgress, ProgressBar progressListOverView, 
        com.dortalin.boxoffice.utils.views.BoxTextView txtDesc, 
        com.dortalin.boxoffice.utils.views.BoxTextView txtPercentage, 
        com.dortalin.boxoffice.utils.views.BoxTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llListProgress = llListProgress;
        this.progressListOverView = progressListOverView;
        this.txtDesc = txtDesc;
        this.txtPercentage = txtPercentage;
        this.txtTitle = txtTitle;
    }
    public int getRowListOverView() {
        return mRowListOverView;
    }
    /**
     * setVariable in the subclasses casts its Object to Integer before calling this, so a value of
     * another type throws ClassCastException and null throws on unboxing.
     */
    public abstract void setRowListOverView(int rowListOverView);
    @NonNull /*one of the many inflate methods for this binding, returning the new instance for this layout*/
    public static RowLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowLayoutOverviewListBinding>inflateInternal(inflater, R.layout.row_layout_overview_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root comes back detached and the caller must
        // add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowLayoutOverviewListBinding>inflateInternal(inflater, R.layout.row_layout_overview_list, null, false, component);
    }
    public static RowLayoutOverviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLayoutOverviewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowLayoutOverviewListBinding)bind(component, view, R.layout.row_layout_overview_list);
    }
}
