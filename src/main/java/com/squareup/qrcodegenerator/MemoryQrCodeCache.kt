package com.squareup.qrcodegenerator

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.util.LruCache
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Keeps rendered QR codes in memory, the most recently used first, up to [MAX_BYTES] of images;
 * the cache is emptied when the system runs low on memory.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class MemoryQrCodeCache @Inject constructor(
  application: Application
) : QrCodeCache {
  private val images = object : LruCache<String, ByteArray>(MAX_BYTES) {
    override fun sizeOf(key: String, value: ByteArray): Int = value.size
  }

  init {
    application.registerComponentCallbacks(object : ComponentCallbacks2 {
      override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) images.evictAll()
      }

      override fun onLowMemory() {
        images.evictAll()
      }

      override fun onConfigurationChanged(newConfig: Configuration) = Unit
    })
  }

  override fun put(url: String, qrCode: ByteArray) {
    images.put(url, qrCode)
  }

  override fun get(url: String): ByteArray? = images.get(url)

  private companion object {
    const val MAX_BYTES = 1024 * 1024
  }
}
