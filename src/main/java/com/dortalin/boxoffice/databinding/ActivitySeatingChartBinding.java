/*
 * Declares the abstract binding for the seating chart layout, which holds three views: the root
 * linear layout, the included toolbar's own binding, and the web view. The static inflate and bind
 * methods build an instance for R.layout.activity_seating_chart through ViewDataBinding. The forms
 * without a component argument hand the default component to the deprecated forms. The view fields
 * are set once in the constructor. Subclasses implement setSeatingChart; the subclasses shown only
 * store the model in mSeatingChart.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.SeatingChartViewModel;

/**
 * Base binding for activity_seating_chart: the home toolbar (an included binding) and the web view of the chart.
 */
public abstract class ActivitySeatingChartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHomeMain;
    @NonNull
    public final ToolbarHomeBinding toolbarHome;
    @NonNull
    public final WebView wbSeatingChart;
    /**
     * The field stays null until setSeatingChart runs, and getSeatingChart returns it unchanged.
     */
    @Bindable
    protected SeatingChartViewModel mSeatingChart;

    protected ActivitySeatingChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llHomeMain, ToolbarHomeBinding toolbarHome, WebView wbSeatingChart) {
        // The local field count sizes the parent's observer slots; the subclasses shown pass 2,
        // one for the model and one for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHomeMain = llHomeMain;
        this.toolbarHome = toolbarHome;
        this.wbSeatingChart = wbSeatingChart;
    }

    public abstract void setSeatingChart(@Nullable SeatingChartViewModel seatingChart);

    @Nullable
    public SeatingChartViewModel getSeatingChart() {
        return mSeatingChart;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static ActivitySeatingChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeatingChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated root is not added to root.
        return ViewDataBinding.<ActivitySeatingChartBinding>inflateInternal(inflater, R.layout.activity_seating_chart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivitySeatingChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeatingChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives the same result as the one-argument inflate.
        return ViewDataBinding.<ActivitySeatingChartBinding>inflateInternal(inflater, R.layout.activity_seating_chart, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_seating_chart; the result is cast to this type.
     */
    public static ActivitySeatingChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeatingChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is a root inflated from activity_seating_chart.
        return (ActivitySeatingChartBinding)bind(component, view, R.layout.activity_seating_chart);
    }
}
