/*
 * Builds the bottom sheet that lets the user pick an upload source for a profile attachment. Its
 * two rows call the scope runner's openCamera and openGallery through debounced click listeners.
 * The sheet is forced fully open each time it shows. The screen key carries only its parent scope
 * when parcelled, and the factory wraps the finished dialog in an already-completed Single.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.InProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScopeRunner;
import com.squareup.util.Views;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ProfileAttachmentsUploadBottomDialog.Factory.class)
public class ProfileAttachmentsUploadBottomDialog extends InProfileAttachmentsScope {

  /**
   * Recreates the key from the parent scope written by doWriteToParcel.
   */
  public static final Parcelable.Creator<ProfileAttachmentsUploadBottomDialog> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel((in -> new ProfileAttachmentsUploadBottomDialog(
          in.readParcelable(ProfileAttachmentsScope.class.getClassLoader()))));

  public ProfileAttachmentsUploadBottomDialog(ProfileAttachmentsScope parentScope) {
    super(parentScope);
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }

  public static class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      ProfileAttachmentsScopeRunner runner =
          Components.component(context, ProfileAttachmentsScope.Component.class).runner();
      // The runner is resolved from the context's scope component before any view is inflated, and
      // both click handlers share it.
      final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
      final View contentView = View.inflate(context,
          R.layout.crm_profile_attachments_upload_bottom_sheet, null);

      Views.findById(contentView, R.id.take_photo).setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View view) {
          runner.openCamera();
        }
      });

      Views.findById(contentView, R.id.upload_photo).setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View view) {
          runner.openGallery();
        }
      });

      // Finds the material design_bottom_sheet container inside the shown dialog and expands it,
      // so both rows are visible at once instead of the sheet opening at its peek height.
      bottomSheetDialog.setOnShowListener(dialog ->
          BottomSheetBehavior.from(
              ((BottomSheetDialog) dialog).findViewById(
                  com.google.android.material.R.id.design_bottom_sheet))
              .setState(BottomSheetBehavior.STATE_EXPANDED));

      // Content is attached after its listeners are wired, and the dialog is returned without
      // being shown.
      bottomSheetDialog.setContentView(contentView);
      return Single.just(bottomSheetDialog);
    }
  }
}
