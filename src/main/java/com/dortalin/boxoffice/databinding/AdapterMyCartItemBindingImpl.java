/*
 * Binds one inflated adapter_my_cart_item tree. It collects the root and six id'd views into a
 * slot array, hands them to the parent's fields, then marks itself dirty. The class holds no
 * variables or observed fields, so a rebind does nothing but clear the dirty flag.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class AdapterMyCartItemBindingImpl extends AdapterMyCartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root,
    // which is why mapBindings is asked for seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTicketMyCart, 1);
    sViewsWithIds.put(R.id.tvNameOfItemMyCart, 2);
    sViewsWithIds.put(R.id.tvDetailOfItemMyCart, 3);
    sViewsWithIds.put(R.id.tvPriceofItemAferPromo, 4);
    sViewsWithIds.put(R.id.tvPriceofItem, 5);
    sViewsWithIds.put(R.id.ivDeleteItemCart, 6);
  }

  public AdapterMyCartItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterMyCartItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // ivDeleteItemCart was put at slot 6, so bindings[6] comes first, and the root LinearLayout in
    // slot 0 becomes llMainAdapterMyCart. The field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.dortalin.boxoffice.utils.RoundRectCornerImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
        );
    // Clears the tag that mapBindings used to find the root, then stores this binding on the root
    // view so it can later be looked up from the view.
    this.llMainAdapterMyCart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the single dirty bit used here, and then schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since this class has no variable fields.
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
        // There is no value to push into the views, so a rebind only marks the binding clean and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
