package com.squareup.merchantimages

import android.widget.ImageView
import com.squareup.util.Optional
import io.reactivex.Observable
import shadow.com.squareup.picasso.RequestCreator
import shadow.mortar.Scoped

/**
 * A #scoped service that encapsulates loading, picasso-fying, and caching the
 * curated merchant image.
 *
 * Note: This is NOT the same as the 'small' or 'large' merchant images that are uploaded by the
 * merchant.
 */
interface CuratedImage : Scoped {
  /**
   * Emits a [RequestCreator] with the cached image, and then emits a new one whenever the image
   * changes.
   */
  fun load(): Observable<Optional<RequestCreator>>

  /**
   * Emits a [RequestCreator] with the cached image, and then emits a new one whenever the image
   * changes. The returned [RequestCreator] will deliver a darkened image
   * that has a transparency overlay applied to it.
   */
  fun loadDarkened(): Observable<Optional<RequestCreator>>

  /**
   * Can be used by rendering code as an operator or binding (don't use it as both at the
   * same time).
   *
   * Cancels any requests this loader has placed, and releases any resources held.
   */
  fun cancelRequest(imageView: ImageView)

  /**
   * Emits the URI of the local resource from which the merchant image can be loaded, i.e.
   * a file:// URI of the file used to cache the curated image on this device.
   *
   * The returned observable emits [Absent] when the merchant has not yet chosen a curated merchant
   * image.
   */
  fun merchantImageUri(): Observable<Optional<String>>

  /**
   * Sets an override that is used instead of loading [merchantImageUri].
   */
  fun setLocalUriOverride(ui: String)
}
