/*
 * Implements CameraHelper as a stateless singleton: it reports the camera and gallery as
 * unavailable and ignores every start, listener and view call.
 */
package com.squareup.camerahelper

/**
 * This no-op implementation has no effects.
 */
object NoOpCameraHelper : CameraHelper {
  override fun isCameraAndGalleryAvailable() = false
  override fun isCameraOrGalleryAvailable() = false
  override fun isGalleryAvailable() = false
  override fun startCamera() {}
  override fun startGallery() {}
  /**
   * Listeners and views are never stored, so a drop call works without a matching set call.
   */
  override fun setListener(listener: CameraHelper.Listener) {}
  override fun dropListener(listener: CameraHelper.Listener) {}
  override fun takeView(view: CameraHelper.View) {}
  override fun dropView(view: CameraHelper.View) {}
}
