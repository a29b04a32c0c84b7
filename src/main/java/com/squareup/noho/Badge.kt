package com.squareup.noho

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import kotlinx.parcelize.Parcelize

/**
 * A [Badge] contains a String [text] and a [type].
 *
 * @param text The text of the badge.
 * @param type Defines the badges button style; defaults to
 * [Type.NORMAL].
 */
@Parcelize
data class Badge(
  val text: String,
  val type: Type = Type.NORMAL
) : Parcelable {

  /**
   * Every type has no default style attribute and differs only by its style resource.
   */
  @SuppressLint("PrivateResource")
  enum class Type(
    @AttrRes val defStyleAttr: Int = 0,
    @StyleRes val defStyleRes: Int
  ) {
    /**
     * Default for a badge created without an explicit type.
     */
    NORMAL(defStyleRes = R.style.Widget_Noho_Notification),

    HIGH_PRI(
        defStyleRes = R.style.Widget_Noho_Notification_HighPri
    ),
    /**
     * Ordinals are written when parceling a badge, so reordering these entries changes how stored
     * badges read back.
     */
    FATAL(
        defStyleRes = R.style.Widget_Noho_Notification_Fatal
    )
  }
}
