package com.squareup.librarylist

import androidx.core.content.ContextCompat
import com.squareup.noho.FadingDrawable
import com.squareup.noho.NohoRow
import com.squareup.noho.iconToDrawable
import com.squareup.sdk.reader.api.R

/**
 * Sets the row icon from thumbnail data; transitionTime is passed to fadeTo only when a fading
 * animation is requested.
 */
fun NohoRow.loadIconIntoRow(
  thumbnailData: ThumbnailLoader.ThumbnailData,
  transitionTime: Int
) {
  when (thumbnailData) {
    // We use a TextIcon to display the thumbnail's text.
    is ThumbnailLoader.ThumbnailData.TextThumbnailData -> {
      setIcon(
          NohoRow.Icon.TextIcon(
            text = thumbnailData.text,
            textColor = ContextCompat.getColor(
                context,
                R.color.library_item_background_color_action
            )
          )
      )
    }

    // We use a BoxedIcon to display the item's thumbnail.
    is ThumbnailLoader.ThumbnailData.ResourceThumbnailData -> {
      setIcon(
          NohoRow.Icon.BoxedIcon(
            drawable = thumbnailData.drawableRes,
            background = ContextCompat.getColor(context, R.color.library_item_background_color_action)
          )
      )
      // The style is applied after setIcon, so the boxed icon gets the action icon style.
      setIconStyleId(R.style.LibraryItemListNohoRow_IconAction)
    }

    // We use a PictureIcon to display the item's image.
    is ThumbnailLoader.ThumbnailData.LiteralThumbnailData -> {
      setIcon(
          if (thumbnailData.shouldShowFadingAnimation) {
            // Fades from whatever icon the row currently shows to the new drawable; it throws if
            // the row has no current icon to convert.
            NohoRow.Icon.PictureIcon(
              getBitmap = {
                FadingDrawable(iconToDrawable(this) ?: throw NullPointerException()).apply {
                  fadeTo(thumbnailData.drawable, transitionTime)
                }
              }
            )
          } else {
            NohoRow.Icon.PictureIcon(
              getBitmap = { thumbnailData.drawable }
            )
          }
      )
      // Resets the style in case a recycled row previously used the action icon style.
      setIconStyleId(R.style.Widget_Noho_Row_Icon)
    }
  }
}
