/*
 * Binds one inflated item tree with the same slot map, field wiring and dirty-flag handling as
 * AdapterMyCartItemBindingImpl; only the class name differs. Six id'd views plus the root fill
 * seven slots, and no variables or observed fields are kept, so a rebind only clears the flag.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class AdapterMyCartItemBindingSw600dpLandImpl extends AdapterMyCartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because mapBindings puts the tagged root at index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTicketMyCart, 1);
    sViewsWithIds.put(R.id.tvNameOfItemMyCart, 2);
    sViewsWithIds.put(R.id.tvDetailOfItemMyCart, 3);
    sViewsWithIds.put(R.id.tvPriceofItemAferPromo, 4);
    sViewsWithIds.put(R.id.tvPriceofItem, 5);
    sViewsWithIds.put(R.id.ivDeleteItemCart, 6);
  }

  public AdapterMyCartItemBindingSw600dpLandImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterMyCartItemBindingSw600dpLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast picks the slot registered for that view. For example, tvPriceofItem was mapped to
    // 5, so it receives bindings[5], and the root in slot 0 becomes llMainAdapterMyCart.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.dortalin.boxoffice.utils.RoundRectCornerImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
        );
    // Drops the root tag used during mapping, then records this binding on the root so it can be
    // found from the view.
    this.llMainAdapterMyCart.setTag(null);
    setRootTag(root);
    // Must come after the fields are set, because it schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, because there is nothing to hold.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, since no view values depend on data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
