/*
 * Concrete binding for the default fragment_export_report layout. The constructor maps the layout
 * into 13 slots: slot 3 holds the included toolbar binding, slots 4–12 the id'd views, and slots
 * 0–2 the root ScrollView, top bar and send-report text. It passes these to the base class and
 * then calls invalidateAll. The mDirtyFlags bitmask records pending work: setExportModel and
 * toolbar changes set bits, and executeBindings consumes them under a lock and attaches the click
 * listener. A click on the send text reads the current model and calls sendReport when one is set.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class FragmentExportReportBindingImpl extends FragmentExportReportBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots in total. The include under slot 1 (the top bar) puts the toolbar row's
    // binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"row_toolbar_left_text"},
        new int[] {3},
        new int[] {R.layout.row_toolbar_left_text});
    // Views with ids but no binding expressions, placed in slots 4–12. Slots 0–2 come from the
    // binding tags on the root, top bar and send text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtEmail, 4);
    sViewsWithIds.put(R.id.llEvents, 5);
    sViewsWithIds.put(R.id.rgEvents, 6);
    sViewsWithIds.put(R.id.rbJustTime, 7);
    sViewsWithIds.put(R.id.rbAll, 8);
    sViewsWithIds.put(R.id.llSurvey, 9);
    sViewsWithIds.put(R.id.rgSurvey, 10);
    sViewsWithIds.put(R.id.rbYes, 11);
    sViewsWithIds.put(R.id.rbNo, 12);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback117;

  public FragmentExportReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 13-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentExportReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the one observed child, the toolbar binding, which arrives
    // in onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
      , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ScrollView) bindings[0]
      , (android.widget.LinearLayout) bindings[9]
      , (com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.RadioGroup) bindings[6]
      , (android.widget.RadioGroup) bindings[10]
      , (com.dortalin.boxoffice.utils.views.BoxTextView) bindings[2]
      );
    // Clears the marker tags that mapBindings used to locate these views. setRootTag then stores
    // this binding on the root.
    this.llMainContainer.setTag(null);
    // Registers the toolbar binding as a child so that its changes reach onFieldChange.
    setContainedBinding(this.llToolbarSideText);
    this.llTopBar.setTag(null);
    this.txtSendReport.setTag(null);
    setRootTag(root);
    // listeners
    mCallback117 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with just 0x4, the bit that makes executeBindings attach the click
        // listener. Pending 0x1 or 0x2 bits are dropped, and executeBindings does not test them.
        mDirtyFlags = 0x4L;
    }
    llToolbarSideText.invalidateAll();
    // Schedules executeBindings, which also rebinds the toolbar child that was just invalidated.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings count as pending when this binding's flags are nonzero or the included toolbar
    // still has work.
    if (llToolbarSideText.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the only variable this layout accepts. Any other id returns false and leaves the
    // binding unchanged.
    if (9 == variableId) {
      setExportModel((com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExportModel(@Nullable com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel ExportModel) {
    this.mExportModel = ExportModel;
    synchronized(this) {
      // executeBindings never tests bit 0x2, so a new model changes no view. The click handler
      // picks up the new model because it reads mExportModel at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llToolbarSideText.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the toolbar binding. Field id 0 (BR._all) marks the whole child as
        // changed and sets bit 0x1; other ids are ignored.
        return onChangeLlToolbarSideText((com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlToolbarSideText(com.dortalin.boxoffice.databinding.RowToolbarLeftTextBinding LlToolbarSideText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets the flags under the lock, so bits set by another thread during
      // binding survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel exportModel = mExportModel;

    // Example: after construction the flags are 0x4, so the listener is attached once. A later
    // setExportModel leaves 0x2, and 0x2 & 0x4 is 0, so the listener stays as it is.
    if ((dirtyFlags & 0x4L) != 0) {
      this.txtSendReport.setOnClickListener(mCallback117);
    }
    executeBindingsOn(llToolbarSideText);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // exportModel
    com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel exportModel = mExportModel;
    // exportModel != null
    boolean exportModelJavaLangObjectNull = false;

    // The model is copied to a local first. When it is null, the click does nothing.
    exportModelJavaLangObjectNull = (exportModel) != (null);
    if (exportModelJavaLangObjectNull) {
      exportModel.sendReport();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llToolbarSideText
      flag 1 (0x2L): exportModel
      flag 2 (0x4L): null
    flag mapping end*/
}
