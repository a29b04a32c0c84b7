/*
 * Builds the rename-file dialog for the profile attachments scope: a themed alert showing the
 * current file name, an edit field, and Rename and Cancel buttons. The scope runner comes from the
 * Dagger component reachable from the context. It supplies the current name for the message and
 * receives the new name when Rename is pressed. Rename starts disabled when the dialog shows, and
 * a text watcher enables it only while the field is non-empty. Cancel shows a toast and dismisses.
 * The screen key itself carries only its parent scope across parcelling.
 */
package com.squareup.ui.crm.cards;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedTextWatcher;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.InProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScopeRunner;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ProfileAttachmentsRenameFileDialog.Factory.class)
public class ProfileAttachmentsRenameFileDialog extends InProfileAttachmentsScope {

  /**
   * Rebuilds the key by reading the parent scope that doWriteToParcel writes, using the scope
   * class's loader.
   */
  public static final Parcelable.Creator<ProfileAttachmentsRenameFileDialog> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel((in -> new ProfileAttachmentsRenameFileDialog(
          in.readParcelable(ProfileAttachmentsScope.class.getClassLoader()))));

  public ProfileAttachmentsRenameFileDialog(ProfileAttachmentsScope parentScope) {
    super(parentScope);
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Written after the superclass data; CREATOR reads this parent scope back.
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }

  public static class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      ProfileAttachmentsScopeRunner runner =
          Components.component(context, ProfileAttachmentsScope.Component.class).runner();
      // Fills the "filename" placeholder of the message string with the runner's current file
      // name.
      CharSequence dialogMessage =
          Phrase.from(context.getResources(), R.string.crm_profile_attachments_rename_file_message)
              .put("filename", runner.getCurrentFilename())
              .format();

      final View renamingView = View.inflate(context, R.layout.crm_profile_attachments_rename_file, null);
      final EditText renameEditText = renamingView.findViewById(R.id.rename_edit_text);


      AlertDialog renameFileAlertDialog = new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.crm_profile_attachments_rename_file_title)
          .setMessage(dialogMessage)
          .setView(renamingView)
          .setPositiveButton(
              R.string.crm_profile_attachments_rename,
              (dialogInterface, i) -> {
                // Passes the raw field text, untrimmed, together with the dialog interface.
                runner.renameFile(dialogInterface, renameEditText.getText().toString());
              }
          )
          .setNegativeButton(
            R.string.cancel,
            (dialogInterface, i) -> {
              Toast.makeText(
                  context, R.string.crm_profile_attachments_rename_file_cancelled, Toast.LENGTH_SHORT)
                  .show();
              dialogInterface.dismiss();
            }
          )
          .create();
      // Taps outside the dialog do not cancel it.
      renameFileAlertDialog.setCanceledOnTouchOutside(false);
      renameFileAlertDialog.setOnShowListener(
          new DialogInterface.OnShowListener() {
          @Override
          public void onShow(DialogInterface dialogInterface) {
            // AlertDialog buttons are only available once the dialog is shown, so Rename is
            // disabled here. This keeps an untouched, empty field from being submitted.
            renameFileAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
          }
        });

      renameEditText.addTextChangedListener(new DebouncedTextWatcher() {
        @Override
        public void doAfterTextChanged(Editable s) {
          super.doAfterTextChanged(s);

          // Any non-empty text counts, including only spaces. Deleting every character disables
          // Rename again.
          boolean valid = s.length() > 0;
          renameFileAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(valid);
        }
      });

      return Single.just(renameFileAlertDialog);
    }
  }
}
