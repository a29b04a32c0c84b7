package com.squareup.server;

import shadow.okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Interface for uploading image data to the server.
 * <p>
 * The body is expected to contain a <pre>multipart/form-data</pre>
 * formatted message with a single item containing an image.
 */
public interface ImageService {

  /**
   * Uploads an item image file for the given image ID.
   */
  @PUT("/1.0/images/item/{id}.jpg")
  @Multipart
  SimpleStandardResponse<ItemImageUploadResponse> upload(
      @Path("id") String imageId,
      @Part MultipartBody.Part imageData
  );
}
