/*
 * Backs a customer profile's attachment screens: the list, image preview, upload screen, and the
 * upload, overflow, delete and rename dialogs, each pushed onto Flow with the same scope key.
 * onEnterScope seeds the contact, attachment and file name relays from that key and registers a
 * camera listener. onExitScope drops the listener and cancels any pending auto-close. Screens read
 * state through the relays and trigger Rolodex calls to download, delete, rename and upload files,
 * and most of these refresh the attachment loader. Downloaded files are written into the public
 * Pictures directory and opened in an external viewer through an app chooser, or an error dialog
 * is shown instead.
 */
package com.squareup.ui.crm.flow;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.container.Flows;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.crm.RolodexAttachmentLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.intents.Intents;
import com.squareup.logging.RemoteLog;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.FileViewerErrorDialog;
import com.squareup.ui.crm.cards.ProfileAttachmentsDeleteFileDialog;
import com.squareup.ui.crm.cards.ProfileAttachmentsImagePreviewScreen;
import com.squareup.ui.crm.cards.ProfileAttachmentsOverflowBottomDialog;
import com.squareup.ui.crm.cards.ProfileAttachmentsRenameFileDialog;
import com.squareup.ui.crm.cards.ProfileAttachmentsScreen;
import com.squareup.ui.crm.cards.ProfileAttachmentsUploadBottomDialog;
import com.squareup.ui.crm.cards.ProfileAttachmentsUploadScreen;
import com.squareup.ui.crm.cards.ProfileAttachmentsUploadState;
import com.squareup.ui.crm.util.UriRequestBody;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Files;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.ToastFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.okhttp3.ResponseBody;
import shadow.okio.BufferedSink;
import shadow.okio.Okio;

public class ProfileAttachmentsScopeRunner implements Scoped, ProfileAttachmentsScreen.Runner {
  private final Flow flow;
  private final RolodexServiceHelper rolodex;
  private final RolodexAttachmentLoader attachmentLoader;
  private final CameraHelper cameraHelper;
  private final Features features;
  /**
   * Holds the currently selected attachment. getValue() returns null until a value is accepted,
   * which is why the token, name, download and image getters check it first.
   */
  private final BehaviorRelay<Attachment> attachment = BehaviorRelay.create();
  private final BehaviorRelay<Contact> contact = BehaviorRelay.create();
  private final ProfileAttachmentsUploadState uploadState;
  private final Res res;
  private final ToastFactory toastFactory;
  private final DateFormat dateFormatter;
  private final DateFormat timeFormatter;
  private final Locale locale;
  /** Autoclose the upload screen after a delay when the upload is attempted. */
  private final RxWatchdog<Unit> autoClose;
  private final ThreadEnforcer threadEnforcer;

  /**
   * The same instance is passed to setListener and dropListener, so leaving the scope removes
   * exactly the listener that entering it added.
   */
  private CameraListener cameraListener = new CameraListener();

  private static final String PDF_MIME_TYPE = "application/pdf";
  private static final long UPLOAD_SCREEN_TIMEOUT_SECONDS = 5L;
  /**
   * Matched exactly by getErrorType, so only these four lowercase types choose the image error
   * variants; "image/webp" falls through to the default variants.
   */
  private static final Set<String> IMAGE_MIME_TYPE_OK_TO_PREVIEW =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("image/jpeg", "image/png",
          "image/bmp", "image/gif")));

  /**
   * Emits the name the screens display. It is seeded from the scope's attachment and updated on
   * preview, on a successful rename, and at upload time, where it is also the name sent to the
   * server.
   */
  private final BehaviorRelay<String> fileName = BehaviorRelay.create();
  /**
   * Set in onEnterScope. Every screen and dialog this runner pushes is built from it, so those
   * methods must run only after the scope is entered.
   */
  private ProfileAttachmentsScope path;
  /**
   * Comes from the scope key or from a camera or gallery pick. uploadFile and getOrCreateFilename
   * both read it.
   */
  private Uri uploadFileUri;
  private final BehaviorRelay<Boolean> busy = BehaviorRelay.create();
  /**
   * Target file of the last download, kept so that a repeat download of the same name can reuse
   * it.
   */
  private File externalFile;
  /**
   * Only one auto-close subscription is kept at a time; each new upload replaces it, and leaving
   * the scope disposes it.
   */
  private Disposable autoCloseSubscription;

  @Inject ProfileAttachmentsScopeRunner(Flow flow,
      RolodexServiceHelper rolodex,
      RolodexAttachmentLoader attachmentLoader,
      CameraHelper cameraHelper, Features features,
      ProfileAttachmentsUploadState uploadState,
      Res res,
      ToastFactory toastFactory,
      DateFormat dateFormatter,
      DateFormat timeFormatter,
      Locale locale,
      @Main Scheduler uiScheduler,
      @Main ThreadEnforcer threadEnforcer) {
    this.flow = flow;
    this.rolodex = rolodex;
    this.attachmentLoader = attachmentLoader;
    this.cameraHelper = cameraHelper;
    this.features = features;
    this.uploadState = uploadState;
    this.res = res;
    this.toastFactory = toastFactory;
    this.dateFormatter = dateFormatter;
    this.timeFormatter = timeFormatter;
    this.locale = locale;
    // The watchdog is built on the main scheduler, so its timeout, and therefore
    // closeUploadScreen, fires on the UI thread.
    this.autoClose = new RxWatchdog<>(uiScheduler, threadEnforcer);
    this.threadEnforcer = threadEnforcer;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Scoped methods
  ///////////////////////////////////////////////////////////////////////////
  @Override public void onEnterScope(MortarScope scope) {
    // The scope key must be a ProfileAttachmentsScope; any other key type fails this cast.
    path = (ProfileAttachmentsScope) RegisterTreeKey.get(scope);

    // Values are pushed only when present because RxRelay rejects null. An absent contact or
    // attachment leaves the relay empty, and its getters then return null.
    if (path.contact != null) {
      contact.accept(path.contact);
    }
    if (path.attachment != null) {
      attachment.accept(path.attachment);
    }
    if (path.attachment != null && path.attachment.file_name != null) {
      fileName.accept(path.attachment.file_name);
    }
    if (path.uploadUri != null) {
      uploadFileUri = path.uploadUri;
    }
    // The loader is scoped to this contact's token, so results() and refresh() cover that
    // contact's attachments.
    if (path.contact != null && path.contact.contact_token != null) {
      attachmentLoader.setContactToken(path.contact.contact_token);
    }
    cameraHelper.setListener(cameraListener);
  }

  @Override public void onExitScope() {
    cameraHelper.dropListener(cameraListener);
    // Disposing here stops a pending auto-close from navigating after the scope is gone.
    if (autoCloseSubscription != null) autoCloseSubscription.dispose();
  }

  ///////////////////////////////////////////////////////////////////////////
  // ProfileAttachmentsScreen.Runner methods
  ///////////////////////////////////////////////////////////////////////////
  @Override public void closeProfileAttachmentsScreen() {
    // Pops the attachment screen together with its scope, then refreshes so the list is current if
    // the screen is shown again.
    Flows.goBackPast(flow, ProfileAttachmentsScreen.class, ProfileAttachmentsScope.class);
    // refresh the attachments loader
    attachmentLoader.refresh();
  }

  @Override public void showPreviewScreen(Attachment attachment) {
    // The relays are updated before the preview screen is pushed, so that screen reads the tapped
    // attachment and not the scope's original one.
    this.attachment.accept(attachment);
    fileName.accept(attachment.file_name);
    flow.set(new ProfileAttachmentsImagePreviewScreen(path));
  }

  @Override public void closePreviewScreen() {
    Flows.goBackPast(flow, ProfileAttachmentsImagePreviewScreen.class);
    // refresh the attachments loader after returning to the profile attachments screen
    attachmentLoader.refresh();
  }

  @Override public void closeUploadScreen() {
    Flows.goBackPast(flow, ProfileAttachmentsUploadScreen.class);
    // refresh the attachments loader after returning to the profile attachments screen
    attachmentLoader.refresh();
  }

  @Override public String getContactName() {
    if (contact.getValue() != null) {
      return contact.getValue().display_name;
    }
    return null;
  }

  @Override public void showUploadBottomSheet() {
    flow.set(new ProfileAttachmentsUploadBottomDialog(path));
  }

  @Override public void showOverflowBottomSheet() {
    flow.set(new ProfileAttachmentsOverflowBottomDialog(path));
  }

  @Override public void showDeleteFileConfirmation() {
    flow.set(new ProfileAttachmentsDeleteFileDialog(path));
  }

  @Override public void showRenameFileDialog() {
    flow.set(new ProfileAttachmentsRenameFileDialog(path));
  }

  @Override public void openCamera() {
    cameraHelper.startCamera();
  }

  @Override public void openGallery() {
    cameraHelper.startGallery();
  }

  @Override
  public Observable<AbstractLoader.LoaderState.Results<String, Attachment>> getLoaderResults() {
    return attachmentLoader.results();
  }

  @Override public String getAttachmentToken() {
    if (attachment.getValue() != null) {
      return attachment.getValue().attachment_token;
    }
    return null;
  }

  @Override public Observable<String> getFilename() {
    return fileName;
  }

  @Override public void setAttachment(Attachment attachment) {
    this.attachment.accept(attachment);
  }

  @Override public String getCurrentFilename() {
    if (attachment.getValue() != null) {
      return attachment.getValue().file_name;
    }
    return null;
  }

  @Override public void deleteAttachment(DialogInterface dialog) {
    // A missing token is passed through as null when no attachment is selected. On success or
    // failure the dialog is dismissed; on failure the preview stays open.
    rolodex.deleteAttachment(getAttachmentToken())
        .subscribe(deleteAttachmentsResponseFailure -> deleteAttachmentsResponseFailure.handle(
            deleteAttachmentsResponse -> {
              // Asserts the response is handled on the main thread before touching toasts, dialogs
              // and navigation.
              threadEnforcer.confine();
              toastFactory.showText(R.string.crm_profile_attachments_delete_success,
                  Toast.LENGTH_SHORT);
              dialog.dismiss();
              // refresh the attachments loader
              attachmentLoader.refresh();
              // Pops past the preview screen; closePreviewScreen refreshes the loader a second
              // time.
              closePreviewScreen();
            },
            failure -> {
              threadEnforcer.confine();
              toastFactory.showText(R.string.crm_profile_attachments_general_failure,
                  Toast.LENGTH_SHORT);
              dialog.dismiss();
            }));
  }

  @Override public void renameFile(DialogInterface dialog, String newFilename) {
    // Requires the contact relay to hold a value. The new name reaches fileName only on success,
    // so a failed rename leaves the displayed name unchanged.
    rolodex.updateAttachment(getAttachmentToken(), newFilename, contact.getValue().contact_token)
        .subscribe(updateAttachmentResponseFailure -> updateAttachmentResponseFailure.handle(
            response -> {
              threadEnforcer.confine();
              dialog.dismiss();
              // refresh the attachments loader
              attachmentLoader.refresh();
              fileName.accept(newFilename);
            },
            failure -> {
              toastFactory.showText(R.string.crm_profile_attachments_general_failure,
                  Toast.LENGTH_SHORT);
              dialog.dismiss();
            }));
  }

  @Override public Observable<Boolean> isBusy() {
    return busy;
  }

  @Override public void setBusy(Boolean busy) {
    this.busy.accept(busy);
  }

  @Override public void downloadFile(Context context) {
    if (attachment.getValue() == null) return;

    // Busy is true from subscription until the stream completes or errors, so a spinner bound to
    // isBusy covers the whole download.
    rolodex.downloadAttachment(attachment.getValue().attachment_token, false)
        .doOnSubscribe(disposable -> setBusy(true))
        .doOnTerminate(() -> setBusy(false))
        .subscribe(responseBodyFailure -> responseBodyFailure.handle(responseBody ->
                displayFileInViewer(context, responseBody, attachment.getValue().content_type),
            failure -> toastFactory.showText(R.string.crm_profile_attachments_general_failure,
                Toast.LENGTH_SHORT)));
  }

  @Override public void loadImage(ImageView imageView, ProgressBar imageViewProgressSpinner) {
    if (attachment.getValue() == null) return;

    // Unlike downloadFile, the spinner is hidden only on success; on failure only a toast is
    // shown.
    rolodex.downloadAttachment(attachment.getValue().attachment_token, true)
        .doOnSubscribe(disposable -> setBusy(true))
        .doOnTerminate(() -> setBusy(false))
        .subscribe(responseBodyFailure -> responseBodyFailure.handle(responseBody -> {
          threadEnforcer.confine();
          imageViewProgressSpinner.setVisibility(View.GONE);
          // BitmapFactory returns null for bytes it cannot decode, which leaves the ImageView
          // empty rather than throwing.
          imageView.setImageBitmap(BitmapFactory.decodeStream(responseBody.byteStream()));
          // The body is closed after decoding, which releases its underlying connection.
          responseBody.close();
        }, failure -> {
          threadEnforcer.confine();
          toastFactory.showText(R.string.crm_profile_attachments_general_failure,
              Toast.LENGTH_SHORT);
        }));
  }

  @Override public void uploadFile(Context context) {
    // The picked URI is streamed through the content resolver as the request body rather than read
    // into memory here.
    UriRequestBody uriRequestBody =
        new UriRequestBody(uploadFileUri, context.getContentResolver());

    // The name is resolved and published before the request, so the in-progress and result texts
    // show it.
    String filename = getOrCreateFilename(context);
    fileName.accept(filename);

    rolodex.uploadAttachment(contact.getValue().contact_token, filename, uriRequestBody)
        .doOnTerminate(() -> {
          // Runs after success or failure alike. The watchdog restarts with a 5-second timeout and
          // the old subscription is disposed, so only the latest upload's timer can close the
          // screen.
          autoClose.restart(Unit.INSTANCE, UPLOAD_SCREEN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
          if (autoCloseSubscription != null) autoCloseSubscription.dispose();
          autoCloseSubscription = autoClose.timeout().subscribe(ignored -> closeUploadScreen());
        })
        .subscribe(serverTokenResponseFailure -> serverTokenResponseFailure.handle(
            serverTokenResponse -> setSuccess(),
            failure -> setFailure()));
  }

  @Override public void setSuccess() {
    uploadState.successfulUpload();
  }

  @Override public void setFailure() {
    uploadState.failedUpload();
  }

  @Override public Observable<ProfileAttachmentsUploadState.UploadState> getUploadState() {
    return uploadState.uploadState();
  }

  @Override
  public CharSequence getUploadStatusText(View view,
      ProfileAttachmentsUploadState.UploadState uploadState) {
    // SUCCESS and FAILURE include the file name; every other state, such as one still in progress,
    // gets the generic in-progress text.
    switch (uploadState) {
      case SUCCESS:
        return Phrase.from(view, R.string.crm_profile_attachments_upload_succeeded)
            .put("filename", fileName.getValue())
            .format();
      case FAILURE:
        return Phrase.from(view, R.string.crm_profile_attachments_upload_failed)
            .put("filename", fileName.getValue())
            .format();
      default:
        return Phrase.from(view, R.string.crm_profile_attachments_upload_in_progress)
            .format();
    }
  }

  @Override public String getFormattedDateTime(DateTime dateTime) {
    return DateTimeFormatHelper.formatDateTimeForProfileAttachments(res, dateFormatter,
        timeFormatter, locale, dateTime);
  }

  /**
   * A null file means it could not be created or written; isDownload=false selects the LOAD_*
   * error type, e.g. LOAD_PDF_ERROR for "application/pdf".
   */
  private void displayFileInViewer(Context context, ResponseBody responseBody, String mimeType) {
    File file = loadResponseToExternalFile(responseBody);
    if (file == null) {
      flow.set(new FileViewerErrorDialog(getErrorType(mimeType, false)));
      return;
    }
    goToViewer(context, file, mimeType);
  }

  private class CameraListener implements CameraHelper.Listener {

    @Override public void onImagePicked(Uri imagePicked) {
      // Stores the pick and swaps the upload bottom dialog for the upload screen, so Back from the
      // upload screen does not return to the dialog.
      uploadFileUri = imagePicked;
      Flows.goBackPastAndAdd(flow,
          Direction.REPLACE,
          new ProfileAttachmentsUploadScreen(path),
          ProfileAttachmentsUploadBottomDialog.class);
    }

    @Override public void onImageCanceled() {
      // Cancelling the camera or gallery only dismisses the upload bottom dialog.
      Flows.goBackFrom(flow, ProfileAttachmentsUploadBottomDialog.class);
    }
  }

  /**
   * The existence check after saving matters because saveResponseBodyToFile deletes the file when
   * a write fails.
   */
  private File loadResponseToExternalFile(ResponseBody responseBody) {
    File file = getOrCreateExternalFile();
    if (file != null) {
      saveResponseBodyToFile(responseBody, file);
    }
    return file != null && file.exists() ? file : null;
  }

  /**
   * Reuses the cached file only while it still exists on disk and matches the attachment name. A
   * file with that name that is already present is reused.
   */
  private File getOrCreateExternalFile() {
    // Requires a selected attachment; downloadFile checks for one before reaching here.
    if (externalFile != null && externalFile.exists()
        && externalFile.getName().equals(attachment.getValue().file_name)) {
      return externalFile;
    }
    if (!isExternalStorageWritable()) return null;

    File directory = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES);
    // The attachment's own name is used as the file name in Pictures, so downloads of identically
    // named attachments share one file.
    File file = new File(directory, attachment.getValue().file_name);
    try {
      // A name whose canonical path leaves Pictures, for example one containing "../", makes
      // isInsideDirectory false and the method returns null. An existing file is reused because
      // createNewFile returns false in that case.
      if (isInsideDirectory(directory, file) && (file.exists() || file.createNewFile())) {
        externalFile = file;
        return externalFile;
      }
    } catch (IOException e) {
      // Error occurred, swallow the exception and return null.
    }
    return null;
  }

  private static boolean isInsideDirectory(File directory, File file) throws IOException {
    String base = directory.getCanonicalPath();
    // The trailing separator stops sibling prefixes from matching: with base "/x/Pictures/", a
    // path "/x/PicturesOld/a" fails startsWith.
    if (!base.endsWith(File.separator)) {
      base = base + File.separator;
    }
    return file.getCanonicalPath().startsWith(base);
  }

  /**
   * isDownload picks between the two families. true gives NO_*_VIEWER when no app can open the
   * file; false gives LOAD_*_ERROR when saving failed. For example, "image/png" with true yields
   * NO_IMAGE_VIEWER.
   */
  private FileViewerErrorDialog.FileErrorType getErrorType(String mimeType, boolean isDownload) {
    if (mimeType.equals(PDF_MIME_TYPE)) {
      return isDownload ? FileViewerErrorDialog.FileErrorType.NO_PDF_VIEWER
          : FileViewerErrorDialog.FileErrorType.LOAD_PDF_ERROR;
    }
    if (canPreviewImageMimeType(mimeType)) {
      return isDownload ? FileViewerErrorDialog.FileErrorType.NO_IMAGE_VIEWER
          : FileViewerErrorDialog.FileErrorType.LOAD_IMAGE_ERROR;
    }
    return isDownload ? FileViewerErrorDialog.FileErrorType.DEFAULT_NO_VIEWER
        : FileViewerErrorDialog.FileErrorType.LOAD_DEFAULT_ERROR;
  }

  private boolean canPreviewImageMimeType(String mimeType) {
    return IMAGE_MIME_TYPE_OK_TO_PREVIEW.contains(mimeType);
  }

  /* Checks if external storage is available for read and write */
  private boolean isExternalStorageWritable() {
    String state = Environment.getExternalStorageState();
    // Only MEDIA_MOUNTED counts; a read-only mount reports a different state and returns false.
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      return true;
    }
    return false;
  }

  /**
   * A write failure is logged and the partially written file is deleted, so it is not handed to
   * the viewer.
   */
  private void saveResponseBodyToFile(ResponseBody body, File file) {
    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
      sink.writeAll(body.source());
    } catch (IOException e) {
      RemoteLog.w(e, "Failed to download response to file.");
      file.delete();
    }
  }

  /**
   * Go to app chooser to view the file in an external viewer.
   */
  private void goToViewer(Context context, File file, String mimeType) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri uri = Files.getUriForFile(file, context);
    intent.setDataAndType(uri, mimeType);
    // From API 24 (N) the file is shared as a content URI, so the chosen app needs these grant
    // flags to open it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
          | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
    // Keeps the viewer activity out of the task's back stack once the user leaves it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    Intent chooser =
        Intent.createChooser(intent, context.getResources().getString(R.string.open_file));
    // If no Intent is available, then show error view.
    if (Intents.isIntentAvailable(context, chooser)) {
      context.startActivity(chooser);
    } else {
      // isDownload=true here, so the dialog reports that no viewer app exists rather than a load
      // failure.
      flow.set(new FileViewerErrorDialog(getErrorType(mimeType, true)));
    }
  }

  private String getOrCreateFilename(Context context) {
    // A null projection requests every column, which the column-count check below relies on.
    Cursor cursor = context.getContentResolver()
        .query(uploadFileUri, null, null, null, null);
    // Falls back to a timestamp name when the provider returns no cursor or too few columns, for
    // example at 2 or fewer. The cursor is closed on both branches.
    if (cursor != null && cursor.getColumnCount() > 2) {
      int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
      // Only the first row is read; the display name is taken from that row's DISPLAY_NAME column.
      cursor.moveToFirst();
      String name = cursor.getString(nameIndex);
      cursor.close();
      return name;
    } else {
      if (cursor != null) cursor.close();
      return DateTimeFormatHelper.formatDateTimeForProfileAttachmentsFilename(res, new Date(),
          locale);
    }
  }
}
