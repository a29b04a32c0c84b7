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
  widthDp = 1324,
  heightDp = 848,
  device = HODOR_DEVICE_ID,
  name = "Hodor",
)
/**
 * Landscape frame, 1324 by 848 dp, wider than it is tall.
 */
annotation class HodorPreview
