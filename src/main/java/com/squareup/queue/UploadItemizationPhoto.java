/*
 * Turns a stored photo reference into an uploaded square JPEG for an item image token, as a queued
 * task. receivedResponse builds a Maybe that loads and encodes the image on the file-thread
 * scheduler, hands the body to PaymentService, and maps an empty Maybe to a Rejected response. The
 * injected fields are transient and filled by injectTask after the task is created or restored, so
 * receivedResponse must not run before injection.
 */
package com.squareup.queue;

import android.graphics.Bitmap;

import com.squareup.logging.RemoteLog;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.payment.PaymentService;
import com.squareup.thread.FileThread;
import com.squareup.ui.Bitmaps;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import shadow.com.squareup.picasso.MemoryPolicy;
import shadow.com.squareup.picasso.Picasso;
import shadow.mortar.MortarScope;

/**
 * Loads the photo at {@code photoUrl} on the file thread, center-crops it to a square JPEG and
 * uploads it as the itemization photo for {@code imageToken}. If the image can't be decoded the
 * task resolves as rejected.
 */
public class UploadItemizationPhoto
    extends Retrofit2Task<SimpleResponse, QueueModule.Component>
    implements QueueModule.LoggedInQueueModuleTask {

  final String photoUrl;
  final String imageToken;

  /**
   * Used for both the width and the height, so the photo is cropped to 512 by 512 pixels.
   */
  private static final int SERVER_IMAGE_SIZE = 512;

  @Inject transient PaymentService paymentService;
  @Inject transient Picasso picasso;
  @FileThread @Inject transient Scheduler fileThreadScheduler;

  public UploadItemizationPhoto(String imageToken, String photoUrl) {
    this.imageToken = imageToken;
    this.photoUrl = photoUrl;
  }

  @Override
  protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    return Maybe.<RequestBody>create(emitter -> {
      Bitmap downloaded;
      try {
        // Both memory policies are set, so this load neither reads from nor writes to Picasso's
        // memory cache. Each retry decodes the source again.
        downloaded = picasso.load(photoUrl)
            .resize(SERVER_IMAGE_SIZE, SERVER_IMAGE_SIZE)
            .centerCrop()
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .get();
      } catch (IOException e) {
        decodeFailed();
        // Complete empty; the task then resolves as rejected.
        emitter.onComplete();
        return;
      }

      // A null bitmap is handled the same way as an IOException: it is logged and the Maybe
      // completes with no body.
      if (downloaded == null) {
        decodeFailed();
        emitter.onComplete();
        return;
      }

      // Quality 100 is the highest JPEG quality setting, so the bytes are as large as the format
      // allows for a 512 by 512 image.
      byte[] jpegBytes = Bitmaps.getByteArrayFromBitmap(
          downloaded,
          Bitmap.CompressFormat.JPEG,
          100);

      RequestBody body = RequestBody.create(
          jpegBytes,
          MediaType.get("image/jpeg"));
      // The bitmap is recycled only after its bytes have been copied into jpegBytes, because the
      // request body is built from that array and not from the bitmap.
      downloaded.recycle();

      emitter.onSuccess(body);
    })
        .subscribeOn(fileThreadScheduler)
        .flatMapSingleElement(body -> paymentService.uploadItemizationPhoto(body, imageToken)
            .receivedResponse())
        .toSingle(new ReceivedResponse.Okay.Rejected(new SimpleResponse(false)));
  }

  private void decodeFailed() {
    RemoteLog.w(new IllegalStateException(String.format("Image decoding failed: %s", photoUrl)));
  }

  @Override public String toString() {
    return "UploadItemizationPhoto{"
        + "imageToken=" + imageToken
        + ", photoUrl=" + photoUrl
        + "}";
  }

  @Override protected void injectTask(QueueModule.Component daggerComponent, MortarScope scope) {
    daggerComponent.inject(this);
  }

  /**
   * Returns the task itself because its two fields, the token and the URL, are what get logged.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
