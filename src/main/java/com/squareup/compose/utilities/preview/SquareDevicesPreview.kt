package com.squareup.compose.utilities.preview

/**
 * A preview that loops over all Square devices
 *
 * @see [BranPreview]
 * @see [T2Preview]
 * @see [T3Preview]
 * @see [HodorPreview]
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
@BranPreview
@T2Preview
@T3Preview
@HodorPreview
annotation class SquareDevicesPreview
