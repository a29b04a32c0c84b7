/*
 * Declares the event screen's binding type. It holds three public view handles that are fixed at
 * construction, plus static factories that either inflate fragment_event or wrap a view that is
 * already inflated. Each non-deprecated factory supplies the default DataBindingComponent and
 * forwards to its deprecated overload. That overload calls the ViewDataBinding helpers with this
 * layout's id.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;

/**
 * Base binding for fragment_event: the list of terminal events with cancel and done buttons.
 */
public abstract class FragmentEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final RecyclerView eventRecyclerView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * subclass passes the views by position, so they must arrive in this order: cancel, done,
     * list.
     */
    protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton, TextView doneButton, RecyclerView eventRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.eventRecyclerView = eventRecyclerView;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument only types the result; the object itself is the binding that the
        // data binding library builds for R.layout.fragment_event.
        return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater gives the new root view no layout params from a
        // container.
        return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_event; the result is cast to this type.
     */
    public static FragmentEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the general binding type, so the result is cast
        // down to this layout's class.
        return (FragmentEventBinding)bind(component, view, R.layout.fragment_event);
    }
}
