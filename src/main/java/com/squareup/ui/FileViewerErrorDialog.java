/*
 * Describes an error dialog screen for failing to open or load a file, keyed by a FileErrorType
 * that travels through a Parcel. The Factory reads the current screen from the context's Path,
 * picks a title and message for its error type, and returns a themed alert with an OK button
 * wrapped in a Single. The type is written as its enum name and read back with valueOf, so
 * renaming a constant breaks restoring saved screens.
 */
package com.squareup.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(FileViewerErrorDialog.Factory.class)
public class FileViewerErrorDialog extends RegisterTreeKey {
  public enum FileErrorType {
    NO_IMAGE_VIEWER,
    NO_PDF_VIEWER,
    LOAD_PDF_ERROR,
    LOAD_IMAGE_ERROR,
    DEFAULT_NO_VIEWER,
    LOAD_DEFAULT_ERROR,
  }

  final FileErrorType errorType;

  public FileViewerErrorDialog(FileErrorType errorType) {
    this.errorType = errorType;
  }

  public static class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      Resources resources = context.getResources();
      // The cast assumes the path in this context is a FileViewerErrorDialog; the DialogScreen
      // annotation ties this Factory to that key.
      FileErrorType errorType = ((FileViewerErrorDialog) Path.get(context)).errorType;

      String imageType = resources.getString(R.string.item_appeareance_option_image);
      String pdfType = resources.getString(R.string.uppercase_pdf);

      // Defaults used when a case leaves them unset: the load-error cases change only the title
      // and keep this download error description.
      CharSequence title = resources.getString(R.string.error_default);
      String message = resources.getString(R.string.download_file_error_description);

      switch (errorType) {
        case NO_IMAGE_VIEWER:
          // For example, NO_IMAGE_VIEWER fills the file_type placeholder of no_file_viewer_title
          // with the image type string.
          title = Phrase.from(resources, R.string.no_file_viewer_title)
              .put("file_type", imageType)
              .format();
          message = resources.getString(R.string.no_file_viewer_description_image);
          break;
        case NO_PDF_VIEWER:
          title = Phrase.from(resources, R.string.no_file_viewer_title)
              .put("file_type", pdfType)
              .format();
          message = resources.getString(R.string.no_file_viewer_description_pdf);
          break;
        case DEFAULT_NO_VIEWER:
          title = resources.getString(R.string.no_file_viewer_title_default);
          message = resources.getString(R.string.no_file_viewer_description_default);
          break;
        case LOAD_IMAGE_ERROR:
          title = Phrase.from(resources, R.string.download_file_error_title)
              .put("file_type", imageType)
              .format();
          break;
        case LOAD_PDF_ERROR:
          title = Phrase.from(resources, R.string.download_file_error_title)
              .put("file_type", pdfType)
              .format();
          break;
        case LOAD_DEFAULT_ERROR:
          title = resources.getString(R.string.download_file_error_title_default);
          break;
        // Reached only if a constant is added without its own case; the dialog then shows the
        // default title and message.
        default:
          break;
      }

      Dialog dialog = new ThemedAlertDialog.Builder(context)
          .setTitle(title)
          .setMessage(message)
          .setNegativeButton(R.string.ok)
          .create();
      // Touches outside the dialog do not dismiss it.
      dialog.setCanceledOnTouchOutside(false);
      return Single.just(dialog);
    }
  }

  public static final Parcelable.Creator<FileViewerErrorDialog> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          in -> new FileViewerErrorDialog(FileErrorType.valueOf(in.readString())));

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    dest.writeString(errorType.name());
  }
}
