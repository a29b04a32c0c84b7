package com.squareup.compose.utilities.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Annotations for creating Compose [Preview]s for specific Square devices.
 *
 * @see [SquareDevicesPreview]
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Preview(
  widthDp = 834,
  heightDp = 1112,
  device = BRAN_DEVICE_ID,
  name = "Bran"
)
/**
 * Width and height are in dp; the preview frame is portrait, taller than wide.
 */
annotation class BranPreview
