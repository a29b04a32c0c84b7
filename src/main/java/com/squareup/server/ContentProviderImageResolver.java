/*
 * Reads the display name, MIME type, size and raw bytes of content behind an Android Uri.
 * fileName(), mimeType() and length() each go through info(). info() queries the content resolver
 * for three columns and falls back when a column is missing: the Uri's path as a file, or a MIME
 * type guessed from the extension. The result is cached only when the query supplied all three
 * columns, so partial results are queried again on each accessor call. toByteString() opens the
 * Uri separately and reads the whole stream into memory.
 */
package com.squareup.server;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.squareup.logging.RemoteLog;
import com.squareup.util.Streams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import shadow.okio.ByteString;
import shadow.okio.Okio;
import shadow.okio.Source;

public class ContentProviderImageResolver {
  private final Context context;
  private final Uri uri;

  /**
   * Kept to avoid unnecessary queries.
   */
  private Info info;

  public ContentProviderImageResolver(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  public String fileName() {
    return info().name;
  }

  public String mimeType() {
    return info().mimeType;
  }

  public long length() {
    return info().length;
  }

  /**
   * Returns null when the resolver yields no stream; otherwise the stream is closed in the finally
   * block even if reading throws.
   */
  public ByteString toByteString() throws IOException {
    InputStream in = context.getContentResolver().openInputStream(uri);
    if (in == null) {
      return null;
    }

    try {
      Source source = Okio.source(in);
      return Okio.buffer(source).readByteString();
    } finally {
      Streams.closeQuietly(in);
    }
  }

  private Info info() {
    if (info != null) {
      return info;
    }

    Cursor cursor = null;
    try {
      cursor = queryUri();

      // An empty cursor is treated as if it were null.
      if (cursor != null && !cursor.moveToFirst()) {
        // no rows have been returned.
        cursor.close();
        // Nulling the closed cursor sends it down the same fallback paths as a failed query and
        // keeps the finally block from closing it again.
        cursor = null;
      }

      // -1 marks a column as absent, the same value getColumnIndex returns for an unknown column,
      // so a null cursor and a missing column take the same fallbacks.
      int nameColumn = -1;
      int mimeTypeColumn = -1;
      int sizeColumn = -1;
      if (cursor != null) {
        nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        // mime type isn't in OpenableColumns or MediaStore.Images.Media
        mimeTypeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
        sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
      }

      // Without a name column, fall back to the file at the uri's path.
      String name;
      File file = null;
      if (nameColumn >= 0) {
        name = cursor.getString(nameColumn);
      } else {
        // The File is kept so the size fallback below can reuse it instead of building a second
        // one.
        file = getFile(uri);
        name = file.getName();
      }

      String mimeType;
      if (mimeTypeColumn >= 0) {
        mimeType = cursor.getString(mimeTypeColumn);
      } else {
        mimeType = getMimeType(uri);
        if (mimeType == null) {
          // Used when the extension yields no known type.
          mimeType = "application/octet-stream";
        }
      }

      long length;
      if (sizeColumn >= 0) {
        length = cursor.getLong(sizeColumn);
      } else {
        if (file == null) {
          file = getFile(uri);
        }

        // -1 signals an unknown length when there is no size column and nothing exists at the
        // path.
        length = file.exists() ? file.length() : -1;
      }

      // For example, a query returning name and size but no MIME type column gives an Info that is
      // returned but not stored, so the next accessor queries again.
      Info newInfo = new Info(name, mimeType, length);

      if (nameColumn >= 0 && mimeTypeColumn >= 0 && sizeColumn >= 0) {
        // only cache if all columns are present.
        info = newInfo;
      }

      return newInfo;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Requests only the three columns info() reads. When the context has no content resolver it
   * returns null instead of throwing, after logging whether the hosting Activity, if any, has been
   * destroyed.
   */
  private Cursor queryUri() {
    String[] projection = new String[] {
        OpenableColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        OpenableColumns.SIZE
    };

    final ContentResolver resolver = context.getContentResolver();
    if (resolver != null) {
      return resolver.query(this.uri, projection, null, null, null);
    }
    // RemoteLog information about this failure but do not crash.
    Context baseContext = context;
    // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
    // wrapper.
    while (baseContext instanceof ContextWrapper) {
      if (baseContext instanceof Activity) {
        break;
      }
      baseContext = ((ContextWrapper) baseContext).getBaseContext();
    }
    String hostingActivityState;
    if (baseContext instanceof Activity) {
      Activity activity = (Activity) baseContext;
      boolean destroyed = isActivityDestroyed(activity);
      hostingActivityState = baseContext + " is destroyed? " + destroyed;
    } else {
      hostingActivityState = "baseContext is " + baseContext;
    }
    // The exception is created only to carry a stack trace into the remote log; it is never
    // thrown.
    RemoteLog.w(new NullPointerException("contentResolver is null"), hostingActivityState);
    return null;
  }

  /**
   * @return whether the given activity has been destroyed.
   */
  private boolean isActivityDestroyed(Activity activity) {
    return activity.isDestroyed();
  }

  /**
   * Building a File does not touch the disk; info() checks exists() before reading a length.
   */
  File getFile(Uri uri) {
    return new File(uri.getPath());
  }

  String getMimeType(Uri uri) {
    // Try to guess mime type based on the file extension.
    String url = uri.toString();
    // The extension is taken from the Uri's full string form. getMimeTypeFromExtension returns
    // null for an unknown extension, and info() replaces that null with the generic binary type.
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);

    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
  }

  /**
   * Holds one query's results; fields are final and set only in the constructor.
   */
  private static class Info {
    final String name;
    final String mimeType;
    final long length;

    private Info(String name, String mimeType, long length) {
      this.name = name;
      this.mimeType = mimeType;
      this.length = length;
    }
  }
}
