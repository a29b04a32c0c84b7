/*
 * Dialog key that asks for confirmation before an attachment is deleted. It is stored in a Parcel
 * as its ProfileAttachmentsScope path, and CREATOR reads that path back. The Factory gets the
 * scope runner from the context's component and builds a message naming the customer, or a
 * fallback name. Delete hands the dialog to runner.deleteAttachment, and Cancel shows a toast and
 * dismisses.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.InProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScopeRunner;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ProfileAttachmentsDeleteFileDialog.Factory.class)
public class ProfileAttachmentsDeleteFileDialog extends InProfileAttachmentsScope {

  /**
   * Rebuilds the key from the ProfileAttachmentsScope that doWriteToParcel writes, loaded with
   * that scope class's loader.
   */
  public static final Parcelable.Creator<ProfileAttachmentsDeleteFileDialog> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
      inParcel -> {
        ProfileAttachmentsScope p = inParcel.readParcelable(
            ProfileAttachmentsScope.class.getClassLoader());
        return new ProfileAttachmentsDeleteFileDialog(p);
      });

  public ProfileAttachmentsDeleteFileDialog(ProfileAttachmentsScope p) {
    super(p);
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Writes the scope path after the superclass data; CREATOR depends on this path being present
    // to rebuild the key.
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }

  public static class Factory implements DialogFactory {
    @Override
    public Single<Dialog> create(Context context) {
      ProfileAttachmentsScopeRunner runner =
          Components.component(context, ProfileAttachmentsScope.Component.class).runner();

      // A null contact name falls back to a generic string, so the message's customer_name slot is
      // never null.
      String nameString = runner.getContactName() != null
          ? runner.getContactName()
          : context.getString(R.string.crm_profile_attachments_delete_file_fallback_name);

      CharSequence message = Phrase.from(context.getResources(),
            R.string.crm_profile_attachments_delete_file_message)
          .put("customer_name", nameString)
          .format();

      Dialog dialog = new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.crm_profile_attachments_delete_file_title)
          .setMessage(message)
          .setPositiveButton(
              R.string.crm_profile_attachments_delete,
              (dialog1, which) -> runner.deleteAttachment(dialog1))
          .setNegativeButton(R.string.cancel, (dialog12, which) -> {
            // Cancelling shows a short toast and then dismisses the dialog.
            Toast.makeText(context, R.string.crm_profile_attachments_delete_cancelled,
                Toast.LENGTH_SHORT).show();
            dialog12.dismiss();
          })
          .create();
      // Taps outside the dialog don't dismiss it, so a stray touch can't close the delete prompt.
      dialog.setCanceledOnTouchOutside(false);
      return Single.just(dialog);
    }
  }
}
