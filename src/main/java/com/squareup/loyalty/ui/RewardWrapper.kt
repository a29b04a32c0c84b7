package com.squareup.loyalty.ui

/**
 * Data class of Reward.
 *
 * [Type.AppliedToCart] marks a reward already applied to the cart.
 *
 * [Type.Disabled] marks a reward that cannot be redeemed.
 *
 * [Type.Clickable] carries the click event for that reward.
 *
 * @param name the name of the reward
 * @param value the view holder's text value
 * @param type the type of the [Type]
 */
data class RewardWrapper(
  val name: String,
  val value: String?,
  val type: Type
) {
  /**
   * Sealed so a `when` over the three states can be exhaustive without an else branch.
   */
  sealed class Type {
    /**
     * @param clickEvent click listener event
     */
    class Clickable(
      val clickEvent: () -> Unit
    ) : Type()

    /**
     * Reward already applied to the cart
     */
    object AppliedToCart : Type()

    /**
     * Reward that cannot be redeemed
     */
    object Disabled : Type()
  }
}
