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
  widthDp = 768,
  heightDp = 1024,
  device = T3_DEVICE_ID,
  name = "T3"
)
/**
 * Same 768 by 1024 dp frame as T2Preview; only the device id and name tell them apart.
 */
annotation class T3Preview
