/*
 * Publishes the current thumbnail for one view as ThumbnailData on a BehaviorRelay, so a new
 * subscriber immediately gets the latest value. Each loadThumbnail call first cancels any pending
 * photo request, then emits text, a drawable or a resource id. For a library entry it emits a
 * placeholder, and for an item that is not a gift card it also starts an ItemPhoto load whose
 * bitmap later replaces the placeholder. Cancelling first stops a slow request for an earlier
 * entry from overwriting a newer thumbnail.
 */
package com.squareup.librarylist

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.librarylist.ThumbnailLoader.ThumbnailData.LiteralThumbnailData
import com.squareup.librarylist.ThumbnailLoader.ThumbnailData.ResourceThumbnailData
import com.squareup.librarylist.ThumbnailLoader.ThumbnailData.TextThumbnailData
import com.squareup.register.widgets.ItemPlaceholderDrawable
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.models.CatalogObjectType
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.ui.photo.ItemPhoto
import io.reactivex.Observable
import shadow.com.squareup.picasso.Picasso
import shadow.com.squareup.picasso.Target

/**
 * Loads thumbnails for library entries, using Picasso or stock placeholder drawables.
 */
class ThumbnailLoader(val context: Context) {
  private val resources: Resources = context.resources
  /**
   * Pixel size used both for the item placeholder and for the photo request.
   */
  private val thumbSize = resources.getDimensionPixelSize(R.dimen.marin_min_height)
  private val thumbnailRelay = BehaviorRelay.create<ThumbnailData>()
  /**
   * Set only by the entry overload while its photo request may still deliver. It is cleared when
   * that request is cancelled.
   */
  private var itemPhoto: ItemPhoto? = null

  fun thumbnailData(): Observable<ThumbnailData> = thumbnailRelay

  fun loadThumbnail(text: String) {
    maybeCancelImageLoading()
    thumbnailRelay.accept(TextThumbnailData(text))
  }

  fun loadThumbnail(drawable: Drawable) {
    maybeCancelImageLoading()
    thumbnailRelay.accept(LiteralThumbnailData(drawable, shouldShowFadingAnimation = false))
  }

  fun loadThumbnail(drawableRes: Int) {
    maybeCancelImageLoading()
    thumbnailRelay.accept(ResourceThumbnailData(drawableRes))
  }

  fun loadThumbnail(entry: LibraryEntry, itemPhotoFactory: ItemPhoto.Factory) {
    maybeCancelImageLoading()
    // Only ITEM, ITEM_CATEGORY and DISCOUNT are accepted. Any other type throws before anything is
    // emitted, though a pending load has already been cancelled.
    val placeHolderDrawable = when (entry.type) {
      CatalogObjectType.ITEM -> {
        if (entry.isGiftCard) {
          ItemPlaceholderDrawable.forGiftCard(entry.color, resources)
        } else {
          ItemPlaceholderDrawable.forItem(entry.abbreviation, entry.color, thumbSize, context)
        }
      }
      CatalogObjectType.ITEM_CATEGORY -> ItemPlaceholderDrawable.forItem(entry.abbreviation, entry.color, context)
      CatalogObjectType.DISCOUNT -> ItemPlaceholderDrawable.forDiscount(context)
      else -> throw IllegalArgumentException("Unrecognized entry type: ${entry.type}")
    }
    thumbnailRelay.accept(LiteralThumbnailData(placeHolderDrawable, shouldShowFadingAnimation = false))
    // Only regular items fetch a photo. Gift cards, categories and discounts keep their
    // placeholder.
    if (entry.type == CatalogObjectType.ITEM && !entry.isGiftCard) {
      itemPhoto = itemPhotoFactory.get(entry).apply {
        into(thumbSize, imageLoadingTarget)
      }
    }
  }

  private fun maybeCancelImageLoading() {
    itemPhoto?.let {
      it.cancel(imageLoadingTarget)
      itemPhoto = null
    }
  }

  /**
   * The same target instance is passed to into and to cancel, which lets cancel find the running
   * request.
   */
  private val imageLoadingTarget = object : Target {
    override fun onBitmapLoaded(
      bitmap: Bitmap,
      from: Picasso.LoadedFrom
    ) {
      // The fade is shown unless the bitmap came from the memory cache.
      thumbnailRelay.accept(LiteralThumbnailData(
          BitmapDrawable(resources, bitmap),
          shouldShowFadingAnimation = from != Picasso.LoadedFrom.MEMORY
      ))
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
      // Do nothing
    }

    // On failure nothing is emitted, so the placeholder stays as the thumbnail.
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
      // Do nothing
    }
  }

  sealed class ThumbnailData {
    data class LiteralThumbnailData(
      val drawable: Drawable,
      val shouldShowFadingAnimation: Boolean
    ): ThumbnailData()

    data class TextThumbnailData(val text: String): ThumbnailData()
    data class ResourceThumbnailData(val drawableRes: Int): ThumbnailData()
  }
}
