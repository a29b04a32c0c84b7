/*
 * Renders an AnimatedDrawableModel as an AnimatedVectorDrawableCompat that starts as soon as it is
 * created. Looping comes from a callback that restarts the animation on the main looper each time
 * it ends. The callback is registered at creation and registered again on each bind, but only when
 * the model asks for looping. A ref accepts a new model only if the drawable id is unchanged.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.squareup.ui.mosaic.core.DrawableRef

class AnimatedDrawableRef(
  val context: Context,
) : DrawableRef<AnimatedDrawableModel, AnimatedVectorDrawableCompat>() {

  private lateinit var animationCallback: AnimationCallbackLooper

  override fun createDrawable(model: AnimatedDrawableModel): AnimatedVectorDrawableCompat {
    animationCallback = AnimationCallbackLooper(context.mainLooper)

    // checkNotNull throws IllegalStateException if the resource cannot be loaded as an animated
    // vector.
    return checkNotNull(AnimatedVectorDrawableCompat.create(context, model.drawableId)).apply {
      if (model.loopAnimation) registerAnimationCallback(animationCallback)
      start()
    }
  }

  override fun doBind(
    oldModel: AnimatedDrawableModel?,
    newModel: AnimatedDrawableModel,
  ) {
    super.doBind(oldModel, newModel)
    // Clearing first keeps the callback from being registered twice across binds, and it also
    // drops the callback when looping is turned off.
    drawable.clearAnimationCallbacks()
    if (newModel.loopAnimation) drawable.registerAnimationCallback(animationCallback)
  }

  override fun canUpdateTo(
    currentModel: AnimatedDrawableModel,
    newModel: AnimatedDrawableModel,
  ): Boolean {
    return currentModel.drawableId == newModel.drawableId
  }

  // Restarts the animation on the main looper each time it ends, so it loops.
  private class AnimationCallbackLooper(
    val mainLooper: Looper,
  ) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
      super.onAnimationEnd(drawable)
      Handler(mainLooper).post { (drawable as Animatable).start() }
    }
  }
}
