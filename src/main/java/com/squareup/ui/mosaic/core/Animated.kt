/*
 * Builds drawables from animated vector resources and decides whether and how they play. A Model
 * carries the resource id and play flags. Its Ref creates the drawable and either leaves it still
 * when playback is off or system animations are disabled, starts it once, or wraps it so it
 * restarts on every end. The wrapper ties playback to visibility and registers a restart callback
 * only while running.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import java.lang.ref.WeakReference

public object Animated {

  /** A model for an animated drawable resource. */
  public data class Model(
    val id: Int,
    val running: Boolean,
    val infiniteRepeat: Boolean
  ) : DrawableModel() {
    override fun createDrawableRef(context: Context): DrawableRef<*, *> {
      return Ref(context)
    }
  }

  public class Ref(
    public val context: Context
  ) : ImmutableDrawableRef<Model, Drawable>() {
    override fun createDrawable(model: Model): Drawable {
      val animatedVector = AnimatedVectorDrawableCompat.create(
        context.applicationContext, model.id
      )!!
      fun animationsAreDisabled() =
        !model.running || context.animationsAreDisabled()
      // First match wins: a disabled drawable is returned unstarted even when infiniteRepeat is
      // true.
      return when {
        animationsAreDisabled() -> animatedVector
        !model.infiniteRepeat -> animatedVector.apply { start() }
        else -> RepeatingDrawable(animatedVector)
      }
    }

    private class Repeater(
      animated: AnimatedVectorDrawableCompat
    ) : Animatable2Compat.AnimationCallback() {
      private val reference = WeakReference(animated)
      private val handler = Handler(Looper.getMainLooper())

      /**
       * A drawable that has already been collected is ignored; if it still reports running, the
       * restart is deferred to the main thread.
       */
      override fun onAnimationEnd(drawable: Drawable) {
        reference.get()?.let {
          if (!it.isRunning) {
            it.start()
          } else {
            handler.post { it.start() }
          }
        }
      }
    }

    private class RepeatingDrawable(
      val animated: AnimatedVectorDrawableCompat
    ) : DrawableWrapper(animated) {
      private var running = false
      private val callback = Repeater(animated)

      override fun setVisible(
        visible: Boolean,
        restart: Boolean
      ): Boolean {
        // The running flag keeps the callback from being registered twice; a hidden call with
        // restart set to true leaves playback on.
        when {
          (visible || restart) && !running -> {
            running = true
            animated.registerAnimationCallback(callback)
            animated.start()
          }
          !visible && !restart && running -> {
            running = false
            animated.unregisterAnimationCallback(callback)
            animated.stop()
          }
        }
        return super.setVisible(visible, restart)
      }
    }
  }
}
