/*
 * Builds NonSquareDeviceUserRotationSettings for Dagger. create wraps the two providers. get()
 * asks each provider for a ContentResolver and a ToastFactory and passes them to newInstance,
 * which calls the injected constructor directly.
 */
package com.squareup.rotation

import android.content.ContentResolver
import com.squareup.util.ToastFactory
import dagger.internal.Factory
import javax.inject.Provider

public class NonSquareDeviceUserRotationSettings_Factory(
  private val contentResolver: Provider<ContentResolver>,
  private val toastFactory: Provider<ToastFactory>,
) : Factory<NonSquareDeviceUserRotationSettings> {
  /**
   * Each call asks both providers again and constructs a new object.
   */
  public override fun `get`(): NonSquareDeviceUserRotationSettings = newInstance(
      contentResolver.get(), toastFactory.get())

  public companion object {
    @JvmStatic
    public fun create(contentResolver: Provider<ContentResolver>,
        toastFactory: Provider<ToastFactory>): NonSquareDeviceUserRotationSettings_Factory =
        NonSquareDeviceUserRotationSettings_Factory(contentResolver, toastFactory)

    @JvmStatic
    public fun newInstance(contentResolver: ContentResolver, toastFactory: ToastFactory):
        NonSquareDeviceUserRotationSettings = NonSquareDeviceUserRotationSettings(contentResolver,
        toastFactory)
  }
}
