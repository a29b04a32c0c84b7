/*
 * Declares the overview screen's binding type: one public frame handle, a bindable slot for the
 * overview view model, and static factories for fragment_overview. setOverview is left to the
 * subclass, which decides whether storing a model schedules a pass. getOverview returns whatever
 * was last stored, or null before that. Each non-deprecated factory supplies the default
 * DataBindingComponent and forwards to a deprecated overload, which calls the ViewDataBinding
 * helpers with this layout's id.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.OverviewFragmentViewmodel;

/**
 * Base binding for fragment_overview: the frame the overview pages are shown in.
 */
public abstract class FragmentOverviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @Bindable
    protected OverviewFragmentViewmodel mOverview;

    /**
     * The frame arrives already found by the subclass, so the field is set once here and never
     * reassigned.
     */
    protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    public abstract void setOverview(@Nullable OverviewFragmentViewmodel overview);

    @Nullable
    public OverviewFragmentViewmodel getOverview() {
        return mOverview;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_overview; the result is cast to this type.
     */
    public static FragmentOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_overview, since bind
        // looks up the binding by this layout id.
        return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
    }
}
