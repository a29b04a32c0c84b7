/*
 * Bottom-sheet dialog key offering download, rename and delete for the current attachment. Its
 * scope path is written to the Parcel and CREATOR reads it back. The Factory inflates the sheet
 * layout. Each of the three rows gets a debounced listener that dismisses the sheet before calling
 * the runner. The sheet is forced fully open when it is shown.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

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
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Views;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ProfileAttachmentsOverflowBottomDialog.Factory.class)
public class ProfileAttachmentsOverflowBottomDialog extends InProfileAttachmentsScope {

  /**
   * Rebuilds the key from the scope that doWriteToParcel writes.
   */
  public static final Parcelable.Creator<ProfileAttachmentsOverflowBottomDialog> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inParcel -> {
        ProfileAttachmentsScope p = inParcel.readParcelable(
            RegisterTreeKey.class.getClassLoader());
        return new ProfileAttachmentsOverflowBottomDialog(p);
      });

  public ProfileAttachmentsOverflowBottomDialog(ProfileAttachmentsScope p) {
    super(p);
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Writes the scope path that CREATOR reads back.
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }

  public static class Factory implements DialogFactory {
    @Override
    public Single<Dialog> create(Context context) {
      // The runner comes from the ProfileAttachmentsScope component reachable from the dialog's
      // context, so the rows act on that scope's state.
      ProfileAttachmentsScopeRunner runner =
          Components.component(context, ProfileAttachmentsScope.Component.class).runner();

      BottomSheetDialog dialog = new BottomSheetDialog(context);
      View view = View.inflate(context,
          R.layout.crm_profile_attachments_overflow_bottom_sheet_dialog, null);

      // Debounced so quick repeated taps on a row don't each fire the action.
      Views.findById(view, R.id.download_item).setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View v) {
          dialog.dismiss();
          // Marks the runner busy before starting the download, so busy subscribers such as the
          // preview's progress bar show activity during it; the context is passed on to the
          // download.
          runner.setBusy(true);
          runner.downloadFile(context);
        }
      });

      Views.findById(view, R.id.rename_item).setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View v) {
          dialog.dismiss();
          // The sheet is dismissed first, then the runner opens the rename dialog.
          runner.showRenameFileDialog();
        }
      });

      Views.findById(view, R.id.delete_item).setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View v) {
          dialog.dismiss();
          // Opens the separate delete confirmation instead of deleting directly.
          runner.showDeleteFileConfirmation();
        }
      });

      // When the sheet appears, its material container is found and its behavior set to expanded,
      // so it opens fully instead of stopping at its peek height.
      dialog.setOnShowListener(dialogInterface -> {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet =
            d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
      });

      // The content view is set after the listeners; the show listener runs only later, when the
      // container shows the dialog.
      dialog.setContentView(view);
      return Single.just(dialog);
    }
  }
}
