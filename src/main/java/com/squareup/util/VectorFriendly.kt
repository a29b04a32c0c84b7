package com.squareup.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.VectorEnabledTintResources
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

public object VectorFriendly {
  public var VECTOR_CAPABLE_VERSION = 21
    private set

  private val cache = WeakHashMap<Context, WeakReference<Context>>()

  public fun ensureContext(original: Context): Context {
    // From version 21 the platform handles vector drawables itself, so the original context is
    // returned unwrapped and nothing is cached.
    if (Build.VERSION.SDK_INT >= VECTOR_CAPABLE_VERSION) return original

    // Both the WeakHashMap and the global AppCompat vector flag are touched without locking, so
    // callers must be on the main thread.
    AndroidMainThreadEnforcer.checkMainThread()

    // Weak keys allow a context to be collected, and the wrapper is held weakly as well so that it
    // does not keep that entry reachable.
    var context: Context? = cache[original]?.get()
    if (context != null) {
      return context
    }
    context = createGoodContext(original)
    cache[original] = WeakReference(context!!)
    return context
  }

  private fun createGoodContext(original: Context): Context {
    if (original.resources is VectorEnabledTintResources) {
      return original
    }

    AndroidMainThreadEnforcer.checkMainThread()

    // Temporarily enable vectors from resources while the wrapped context is created.
    val wasVectorFromResourcesEnabled = if (Build.VERSION.SDK_INT < VECTOR_CAPABLE_VERSION) {
      val wasEnabled = AppCompatDelegate.isCompatVectorFromResourcesEnabled()
      // Toggles a process-wide flag, so any other AppCompat inflation in the meantime also sees
      // vectors enabled.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
      wasEnabled
    } else {
      false
    }
    try {
      val cw = ContextWrapper(original)
      // Building an AppCompat widget causes its context to be wrapped with vector-capable tint
      // resources, and that wrapped context is returned.
      return AppCompatCheckBox(cw).context
    } finally {
      // Only switches the flag back off if this method was the one that turned it on, so a caller
      // who enabled it already keeps it enabled.
      if (Build.VERSION.SDK_INT < VECTOR_CAPABLE_VERSION && !wasVectorFromResourcesEnabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(false)
      }
    }
  }
}
