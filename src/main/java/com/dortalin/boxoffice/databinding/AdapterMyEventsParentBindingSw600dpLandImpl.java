package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

/**
 * Binding for the event item; unlike the cart item, the root is a separate untagged LinearLayout
 * and llMainAdapterEvents sits at slot 1 inside it.
 */
public class AdapterMyEventsParentBindingSw600dpLandImpl extends AdapterMyEventsParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 22 in layout order; slot 0 is the root, held in mboundView0.
    sViewsWithIds.put(R.id.llMainAdapterEvents, 1);
    sViewsWithIds.put(R.id.iv_ticket_img, 2);
    sViewsWithIds.put(R.id.tv_ticket_name, 3);
    sViewsWithIds.put(R.id.tv_ticket_details, 4);
    sViewsWithIds.put(R.id.tv_tickets_tag, 5);
    sViewsWithIds.put(R.id.ivRightArrow, 6);
    sViewsWithIds.put(R.id.llTicketsAdmitLayout, 7);
    sViewsWithIds.put(R.id.tvAdmitTicketSold, 8);
    sViewsWithIds.put(R.id.tvTicketsAdmitted, 9);
    sViewsWithIds.put(R.id.llSubCategoryLayout, 10);
    sViewsWithIds.put(R.id.llSubCategory, 11);
    sViewsWithIds.put(R.id.llTicketSummary, 12);
    sViewsWithIds.put(R.id.llAddToCartParent, 13);
    sViewsWithIds.put(R.id.pulsatoradapter, 14);
    sViewsWithIds.put(R.id.ivAddToCart, 15);
    sViewsWithIds.put(R.id.tvCheckoutNow, 16);
    sViewsWithIds.put(R.id.tvTotalCostTicket, 17);
    sViewsWithIds.put(R.id.tvPriceOfTicket, 18);
    sViewsWithIds.put(R.id.tvTagServiceCharges, 19);
    sViewsWithIds.put(R.id.llFindBestTicketsAvailable, 20);
    sViewsWithIds.put(R.id.llViewSeatingChart, 21);
    sViewsWithIds.put(R.id.llSearchAgain, 22);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AdapterMyEventsParentBindingSw600dpLandImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 23 is the root plus 22 id-mapped views, one more than the largest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private AdapterMyEventsParentBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (com.dortalin.boxoffice.utils.RoundRectCornerImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (com.dortalin.boxoffice.utils.waveanimation.RippleBackground) bindings[14]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[8]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[16]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[18]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[19]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[4]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[3]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[9]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[5]
        , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[17]
        );
    // The root has no id of its own, so it is kept here rather than in a public field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used because the layout declares no variables.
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
    boolean variableSet = true;
      // Every id is reported as set although nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
