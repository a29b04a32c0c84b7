package com.squareup.accessibility.pin.impl

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.reader.api.R
import com.squareup.util.VectorFriendly
import com.squareup.util.Views

class CrossFadeViews : ConstraintLayout {
  constructor(context: Context, attrs: AttributeSet? = null) : super(VectorFriendly.ensureContext(context), attrs)

  private lateinit var frames: List<ImageView>

  fun assemble(drawableIds: List<Int>) {
    // Each drawable gets its own inflated template, attached to this layout, so frames line up
    // one-to-one with drawableIds.
    frames = drawableIds.map { frameId ->
      (Views.inflate(R.layout.tutorial_screen_image, this, true) as ViewGroup)
        .findViewById<ImageView>(R.id.tutorial_screen_image_view_template).apply {
          // The template's fixed id is replaced so later frames don't share an id.
          id = generateViewId()
          setImageResource(frameId)
          // Frames start hidden; only fade() makes them visible.
          alpha = 0f
        }
    }
  }

  /**
   * Adjust the alpha of the given frame and the one after it by [fadeBy].
   *
   * @param frame index of the frame to fade out
   * @param fadeBy how much to fade the transition to the next frame
   */
  fun fade(frame: Int, fadeBy: Float) {
    // the offset should always sum to 1
    check(frame <= frames.size)
    // The frame and the next one always sum to full alpha, e.g. 0.3 gives 0.7 and 0.3.
    check(fadeBy in 0.0..1.0)
    frames[frame].alpha = 1 - fadeBy
    // The last frame has no successor to fade in.
    if (frame < frames.size - 1) {
      // also fade in the next frame
      frames[frame + 1].alpha = fadeBy
    }
  }
}
