/*
 * Queued task that uploads one item photo file and then points the catalog item at the uploaded
 * image. execute checks that the file exists and posts it as a multipart "image" part under the id
 * of a freshly built CatalogItemImage. It reports the result to the callback. On success it also
 * posts the new URL on the bus and writes the item and image to Cogs. After that catalog step it
 * clears the photo override, deletes the local file and starts a catalog sync. The transient
 * services are not kept with the task and must be filled by inject() before execute runs.
 */
package com.squareup.ui.library;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.QueueModule;
import com.squareup.server.ImageService;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;
import com.squareup.shared.catalog.CatalogTasks;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.thread.FileThread;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.util.Files;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.okhttp3.MultipartBody;
import shadow.okhttp3.RequestBody;
import shadow.timber.log.Timber;

public class UploadItemBitmapTask implements QueueModule.LoggedInQueueModuleTask {

  private static final long serialVersionUID = 0L;

  public final String itemId;
  public final UploadItem bitmapFile;

  @Inject transient ImageService imageService;
  @Inject transient ItemPhoto.Factory itemPhotos;
  @Inject transient BadEventSink bus;
  @Inject @FileThread transient Executor fileThreadExecutor;
  @Inject transient Cogs cogs;

  public UploadItemBitmapTask(String itemId, UploadItem bitmapFile) {
    this.itemId = itemId;
    this.bitmapFile = bitmapFile;
  }

  @Override public void execute(final SquareCallback<SimpleResponse> callback) {
    // Built before the upload so that its id names the upload and is reused, with the returned
    // URL, for the catalog image record.
    final CatalogItemImage image = new CatalogItemImage.Builder().build();
    // A missing file ends the task with a false response and a remote warning, not an exception.
    if (!bitmapFile.getFile().exists()) {
      RemoteLog.w(
          new FileNotFoundException("UploadItemBitmapTask could not find photo file " + bitmapFile.getFile()));
      callback.call(new SimpleResponse(false));
      return;
    }
    RequestBody requestBody = RequestBody.create(bitmapFile.getMimeType(), bitmapFile.getFile());
    MultipartBody.Part itemImage = MultipartBody.Part.createFormData("image",
        bitmapFile.getFile().getName(), requestBody);
    // Failure responses go straight to callback.accept and nothing else runs, so the local file
    // and the photo override are kept.
    imageService.upload(image.getId(), itemImage) //
        .successOrFailure() //
        .subscribe(successOrFailure -> successOrFailure.handle(success -> {
          // The callback hears of success before the catalog write starts, so it does not wait for
          // the write to finish.
          callback.call(success);
          Timber.d("ImageService: Uploaded item image (id=%s) %s", itemId, success.image_url);
          // Announce the remote URL of the uploaded image for this item.
          bus.post(new ItemPhoto.Factory.ImageUriUpdated(itemId, success.image_url));

          // Update the item's image in cogs; an item cogs doesn't have is skipped.
          cogs.<Void>execute(catalog -> {
            CatalogItem item =
                catalog.readItems(Collections.singleton(itemId)).get(itemId);

            if (item == null) {
              return null;
            }

            // Same id as the upload, now carrying the server URL.
            CatalogItemImage uploadImage = image.builder().setUrl(success.image_url).build();

            CatalogItem.Builder itemBuilder = new CatalogItem.Builder(item);
            itemBuilder.setImageId(uploadImage.getId());
            // The updated item and its image are written in one call, so the item's image id and
            // the image record are stored together.
            catalog.write(Arrays.asList(new CatalogObject<?>[] {itemBuilder.build(), uploadImage}),
                null);

            return null;
          }, task -> {
            // Runs after the catalog step whether or not the item was found. It drops the local
            // photo override, deletes the file on the file-thread executor and hands the finished
            // task to the catalog sync helper.
            itemPhotos.clearOverride(itemId);
            Files.deleteSilently(bitmapFile.getFile(), fileThreadExecutor);
            CatalogTasks.syncWhenFinished(cogs).call(task);
          });
        }, callback::accept));
  }

  /**
   * Fills the transient service fields from the queue component; execute relies on them being set.
   */
  @Override public void inject(QueueModule.Component component, MortarScope mortarScope) {
    component.inject(this);
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
