/*
 * Binds one list row whose root view is a button, showing a card reader's serial number and
 * sending clicks to a listener. The setters store a value, set a dirty bit and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only what they
 * cover. A click goes through mCallback14 into _internalCallbackOnClick, which hands the current
 * item to the handler.
 */
package com.dortalin.boxoffice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemReaderBindingImpl extends ListItemReaderBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ListItemReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root. With no includes and no id map, slot 0
        // holds the root button, which the private constructor casts and passes up as readerName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // Clears the view's tag once the views have been mapped; setRootTag then records this
        // binding on the root.
        this.readerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings finds mCallback14 already built and can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no variable and is the only bit that attaches the click
                // listener. Because 0x6 includes it, a full invalidation also sets the text from
                // whatever item is current, even a null one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit set by a setter or an
            // invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the handler and id 14 to the item. Any other id returns false, telling
        // the caller that this layout has no such variable.
        if (11 == variableId) {
            setHandler((com.dortalin.boxoffice.stripe_terminal.fragment.discovery.ReaderClickListener) variable);
        }
        else if (14 == variableId) {
            setItem((com.stripe.stripeterminal.model.external.Reader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dortalin.boxoffice.stripe_terminal.fragment.discovery.ReaderClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x1 is inside 0x7 but in neither 0x4 nor 0x6, so setting only the
            // handler changes no view. Clicks read mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.stripe.stripeterminal.model.external.Reader Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x2 is inside 0x6, so a new item refreshes the text on the next pass.
            // The click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter that runs during
            // binding sets bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalin.boxoffice.stripe_terminal.fragment.discovery.ReaderClickListener handler = mHandler;
        java.lang.String readerItemSerialNumber = null;
        com.stripe.stripeterminal.model.external.Reader item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

            // The serial number is read only for item or full-invalidation bits. For example,
            // after setItem alone the bits are 0x2 and the text is updated; after setHandler alone
            // they are 0x1 and nothing is read.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves readerItemSerialNumber null, and that null is then passed on
                // as the text.
                if (item != null) {
                    // read item.serialNumber
                    readerItemSerialNumber = item.getSerialNumber();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only after invalidateAll, whose 0x4 is the one bit that leads here.
            this.readerName.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readerName, readerItemSerialNumber);
        }
    }
    /**
     * sourceId is not checked; this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortalin.boxoffice.stripe_terminal.fragment.discovery.ReaderClickListener handler = mHandler;
        // Reading the fields at click time gives the latest handler and item, even if no rebind
        // has run since they were set.
        com.stripe.stripeterminal.model.external.Reader item = mItem;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click does nothing. The item is passed as it is, so it may be null.
        if (handlerJavaLangObjectNull) {

            handler.viewClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
