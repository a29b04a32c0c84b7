/*
 * Holds the seven views of fragment_attendees as public final fields: the search field, barcode
 * image, scanner panel and its container, the attendee RecyclerView and the empty-list text. It
 * also keeps a bindable AttendeesFragmentViewModel slot. Subclasses supply the views through the
 * protected constructor and implement setHistory, while getHistory only returns what a subclass
 * stored. Factories without a component argument take DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which pass R.layout.fragment_attendees to ViewDataBinding.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.views.BoxEditTextView;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.viewmodels.AttendeesFragmentViewModel;

/**
 * Base binding for fragment_attendees: search field, barcode button and scanner panel, attendee list and empty-list text.
 */
public abstract class FragmentAttendeesBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor.
     */
    @NonNull
    public final BoxEditTextView edtSearchAttendees;
    @NonNull
    public final FrameLayout frameContainerQrCode;
    @NonNull
    public final ImageView imgBarcode;
    /**
     * The subclasses in this package fill this field from slot 0 of their bindings array, which is
     * the layout's root view.
     */
    @NonNull
    public final LinearLayout llFragmentAttendees;
    @NonNull
    public final LinearLayout llQrScanner;
    @NonNull
    public final RecyclerView rvAttendees;
    @NonNull
    public final BoxTextView txtNoItemFound;
    /**
     * Protected so that subclasses can write it in setHistory. It stays null until a model is set.
     */
    @Bindable
    protected AttendeesFragmentViewModel mHistory;

    /**
     * Parameters follow field declaration order rather than the slot order the subclasses use, so
     * each subclass must cast the right slot into each position.
     */
    protected FragmentAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoxEditTextView edtSearchAttendees, FrameLayout frameContainerQrCode, ImageView imgBarcode, LinearLayout llFragmentAttendees, LinearLayout llQrScanner, RecyclerView rvAttendees, BoxTextView txtNoItemFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchAttendees = edtSearchAttendees;
        this.frameContainerQrCode = frameContainerQrCode;
        this.imgBarcode = imgBarcode;
        this.llFragmentAttendees = llFragmentAttendees;
        this.llQrScanner = llQrScanner;
        this.rvAttendees = rvAttendees;
        this.txtNoItemFound = txtNoItemFound;
    }

    /**
     * Each subclass decides what storing a model triggers. The ones in this package only keep the
     * reference.
     */
    public abstract void setHistory(@Nullable AttendeesFragmentViewModel history);

    @Nullable
    public AttendeesFragmentViewModel getHistory() {
        // Returns the last value given to setHistory, or null if it was never called or was called
        // with null.
        return mHistory;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_attendees and returns its binding. When attachToRoot is true, the view
        // is also added to root.
        return ViewDataBinding.<FragmentAttendeesBinding>inflateInternal(inflater, R.layout.fragment_attendees, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so the caller must place getRoot()
        // in a parent itself.
        return ViewDataBinding.<FragmentAttendeesBinding>inflateInternal(inflater, R.layout.fragment_attendees, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_attendees; the result is cast to this type.
     */
    public static FragmentAttendeesBinding bind(@NonNull View view) {
        // view must come from fragment_attendees, because the lookup below uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id and casts its ViewDataBinding
        // result to this type.
        return (FragmentAttendeesBinding)bind(component, view, R.layout.fragment_attendees);
    }
}
