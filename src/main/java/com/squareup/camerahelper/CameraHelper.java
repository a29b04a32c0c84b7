package com.squareup.camerahelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import shadow.mortar.bundler.BundleService;

/**
 * Lets an implementation of {@link View} get a photo from either the device's camera or a supported
 * image gallery.
 */
public interface CameraHelper {
  /**
   * A {@code CameraHelper} uses this callback to let an interested class know its activity result has
   * yielded the image URL or a cancelation.
   */
  interface Listener {
    /**
     * Receives the Uri of the picked or captured image once the activity result comes back.
     */
    void onImagePicked(Uri url);

    void onImageCanceled();
  }

  /**
   * A view class that wishes to call a {@code CameraHelper} or receive callbacks from one needs to
   * implement this interface.
   */
  interface View {
    /**
     * Through these members the helper reaches the host without depending on a particular Android
     * class such as an activity.
     */
    PackageManager getPackageManager();

    String getPackageName();

    Context getApplicationContext();

    BundleService getBundleService();

    void toast(int messageId);

    /**
     * The result comes back to the helper, which reports it to the Listener as a pick or a
     * cancellation.
     */
    void startActivityForResult(Intent intent, int requestCode);
  }

  /**
   * Returns true if both a camera and a gallery are available on the device.
   */
  boolean isCameraAndGalleryAvailable();

  /**
   * Returns true if either a camera or a gallery is available on the device.
   */
  boolean isCameraOrGalleryAvailable();

  /**
   * Convenience that returns true if any kind of gallery supported by CameraHelper is available on the
   * device.
   */
  boolean isGalleryAvailable();

  /**
   * Sets the observer that will receive result callbacks.
   */
  void setListener(Listener listener);

  /**
   * Removes a listener set by {@link #setListener(Listener)}.
   */
  void dropListener(Listener oldListener);

  /**
   * Informs the helper its {@link View} class has become ready.
   */
  void takeView(View view);

  /**
   * Informs the helper that its {@link View} has become unavailable.
   */
  void dropView(View view);

  /**
   * Starting the camera or gallery needs a View taken with takeView to launch the activity.
   */
  void startCamera();

  void startGallery();
}
