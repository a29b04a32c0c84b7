package com.squareup.ui.buyer.loyalty

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.widgets.MessageView

/**
 * Displays a summary of the information for a reward tier (such as the points required or the
 * reward tier name).
 */
class RewardTierView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  /**
   * Looked up lazily because the children exist only after the layout is inflated.
   */
  private val pointsAmount: MessageView by lazy { Views.findById<MessageView>(this, R.id.points_amount) }
  private val tierDescription: MessageView by lazy { Views.findById<MessageView>(this, R.id.tier_desc) }

  /**
   * Sets the reward data points text and the tier description text together.
   */
  fun setRewardData(
    pointsText: String,
    tierText: String
  ): RewardTierView {
    pointsAmount.setText(pointsText)
    tierDescription.setText(tierText)
    // Tier names are kept to one line and cut off at the end, so long names cannot change the row
    // height.
    tierDescription.textView.setSingleLine()
    tierDescription.textView.ellipsize = TextUtils.TruncateAt.END
    // Returns this so calls can be chained after inflating the view.
    return this
  }

  fun setTextColor(textColor: Int) {
    pointsAmount.setTextColor(textColor)
    tierDescription.setTextColor(textColor)
  }
}
