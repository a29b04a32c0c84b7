/*
 * Defines the main profile attachments card and the Runner contract that its views and dialogs
 * call into. The screen key inflates its layout, grows over the current card, gets its coordinator
 * from the ProfileAttachmentsScope component, and parcels only its parent scope. Runner mixes
 * navigation (opening and closing screens, sheets and dialogs), actions on a selected attachment,
 * upload status reporting and observable state. Several actions take no attachment, so callers
 * first pass the target to setAttachment, as the list adapter does before downloadFile and
 * showOverflowBottomSheet.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.InProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScope;

import io.reactivex.Observable;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.protos.common.time.DateTime;

@CardScreen
public class ProfileAttachmentsScreen extends InProfileAttachmentsScope
    implements CoordinatorProvider, LayoutScreen, HasSpot {

  public static final Parcelable.Creator<ProfileAttachmentsScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel((in -> new ProfileAttachmentsScreen(
          in.readParcelable(ProfileAttachmentsScope.class.getClassLoader()))));

  /**
   * The upload coordinator assigns a ProfileAttachmentsScopeRunner to a field of this type, so
   * that runner implements this interface.
   */
  public interface Runner {
    void closeProfileAttachmentsScreen();

    void openCamera();

    void openGallery();

    void closePreviewScreen();

    void closeUploadScreen();

    void showUploadBottomSheet();

    void showOverflowBottomSheet();

    void showDeleteFileConfirmation();

    void showRenameFileDialog();

    void showPreviewScreen(Attachment attachment);

    /**
     * The list adapter calls setAttachment immediately before this, passing the row's context.
     */
    void downloadFile(Context context);

    void deleteAttachment(DialogInterface dialog);

    void uploadFile(Context context);

    void renameFile(DialogInterface dialog, String filename);

    void setSuccess();

    void setFailure();

    /**
     * The upload coordinator passes the status view and SUCCESS or FAILURE here to get the title
     * for that state.
     */
    CharSequence getUploadStatusText(View view,
        ProfileAttachmentsUploadState.UploadState uploadState);

    /**
     * The upload coordinator maps this stream onto its success, failure and in-progress views.
     */
    Observable<ProfileAttachmentsUploadState.UploadState> getUploadState();

    Observable<AbstractLoader.LoaderState.Results<String, Attachment>> getLoaderResults();

    Observable<Boolean> isBusy();

    String getContactName();

    void setAttachment(Attachment attachment);

    void setBusy(Boolean value);

    void loadImage(ImageView imageView, ProgressBar progressBar);

    Observable<String> getFilename();

    String getCurrentFilename();

    String getAttachmentToken();

    /**
     * The list adapter uses this to build each row's subtitle from the attachment's updated_at.
     */
    String getFormattedDateTime(DateTime dateTime);
  }

  public ProfileAttachmentsScreen(ProfileAttachmentsScope parentScope) {
    super(parentScope);
  }

  @Override public Coordinator provideCoordinator(View view) {
    return Components.component(view, ProfileAttachmentsScope.Component.class)
        .profileAttachmentsCoordinator();
  }

  @Override public int screenLayout() {
    return R.layout.crm_profile_attachments_view;
  }

  @Override public Spot getSpot(Context context) {
    // Grows over the current card, unlike the upload screen, which enters from the right.
    return Spots.GROW_OVER;
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Written after the superclass data, matching what CREATOR reads.
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }
}
