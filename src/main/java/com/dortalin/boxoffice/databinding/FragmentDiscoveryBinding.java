/*
 * Exposes the cancel button and the reader RecyclerView of fragment_discovery as public final
 * fields, plus a bindable DiscoveryViewModel slot that subclasses fill through setViewModel. The
 * protected constructor receives the two views from a subclass, and getViewModel only reads the
 * stored model. Factories without a component argument take DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads, which pass R.layout.fragment_discovery to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.DiscoveryViewModel;

/**
 * Base binding for fragment_discovery: the list of discovered readers and a cancel button.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once, in the constructor, and never change afterwards.
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final RecyclerView readerRecyclerView;
    /**
     * Protected so that a subclass can write it in setViewModel. It is null until a model is set.
     */
    @Bindable
    protected DiscoveryViewModel mViewModel;

    /**
     * A subclass must pass the cancel button first and the RecyclerView second. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton, RecyclerView readerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.readerRecyclerView = readerRecyclerView;
    }

    /**
     * Each subclass defines what setting the model does, such as storing it and scheduling a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DiscoveryViewModel viewModel);

    @Nullable
    public DiscoveryViewModel getViewModel() {
        // Returns whatever the subclass last stored in mViewModel, which may be null.
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_discovery and returns its binding. When attachToRoot is true, the view
        // is also added to root.
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a parent
        // itself.
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_discovery; the result is cast to this type.
     */
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        // view must come from fragment_discovery, because the lookup uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind and casts its ViewDataBinding result to this type.
        return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
    }
}
