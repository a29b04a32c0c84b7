/*
 * Concrete binding for the sw700dp landscape variant of fragment_export_report. Like the sw600dp
 * variant, it passes null for llMainContainer and holds the root ScrollView in mboundView0. The
 * constructor fills 13 slots (slot 3 the included toolbar binding, 4–12 the id'd views, 0–2 the
 * root, top bar and send text) and then invalidates. The mDirtyFlags bits come from setExportModel
 * and toolbar changes. executeBindings clears them under a lock, attaches the click listener on
 * the initial 0x4 bit and rebinds the toolbar. A send-text click calls sendReport on whatever
 * model is set.
 */
package com.dortalin.boxoffice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalin.boxoffice.R;

public class FragmentExportReportBindingSw700dpLandImpl extends FragmentExportReportBinding implements com.dortalin.boxoffice.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots. The include under slot 1 (the top bar) puts the toolbar row's binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"row_toolbar_left_text"},
        new int[] {3},
        new int[] {R.layout.row_toolbar_left_text});
    // Slots 4–12 hold the id'd views with no expressions. Slots 0–2 are located through binding
    // tags.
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
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback118;

  public FragmentExportReportBindingSw700dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings makes one walk over the inflated tree to build the 13-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentExportReportBindingSw700dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing null as the third view leaves llMainContainer null. The single local field is the
    // toolbar binding, localFieldId 0.
    super(bindingComponent, root, 1
      , (com.dortalin.boxoffice.utils.views.BoxEditTextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , null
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
    // Makes the toolbar a child binding so that its changes arrive in onFieldChange.
    setContainedBinding(this.llToolbarSideText);
    this.llTopBar.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the marker tags used during mapping on the root, top bar and send text.
    this.mboundView0.setTag(null);
    this.txtSendReport.setTag(null);
    setRootTag(root);
    // listeners
    mCallback118 = new com.dortalin.boxoffice.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4 only, the listener-attach bit. Any 0x1 or 0x2 bits set
        // earlier are lost.
        mDirtyFlags = 0x4L;
    }
    llToolbarSideText.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending when the own flags are nonzero or when the toolbar child still has bindings to run.
    if (llToolbarSideText.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted. Other ids return false and leave the binding untouched.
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
      // Bit 0x2 is never tested in executeBindings. A new model matters only because the click
      // handler reads mExportModel at click time.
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
        // localFieldId 0 is the toolbar. Field id 0 (BR._all) sets bit 0x1, and other field ids
        // are ignored.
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
      // The flags are read and reset together under the lock, so bits set elsewhere during the
      // pass are kept for the next run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel exportModel = mExportModel;

    // Example: the constructor leaves 0x4, so mCallback118 is attached once. A later pass with
    // only 0x2 or 0x1 set skips this step.
    if ((dirtyFlags & 0x4L) != 0) {
      this.txtSendReport.setOnClickListener(mCallback118);
    }
    // Runs the toolbar child's pending bindings on every pass.
    executeBindingsOn(llToolbarSideText);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // exportModel
    com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel exportModel = mExportModel;
    // exportModel != null
    boolean exportModelJavaLangObjectNull = false;

    // Uses a local copy of the model. When it is null, the click is ignored.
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
