package com.squareup.metron.events.cart

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Logs how a modifier option line item was parsed.
 *
 * @property modifierClientId The ModifierOption.clientId that we're using
 * @property modifierServerId The ModifierOption server id that we're using
 * @property includesWriteOnlyBackingDetails whether or not this ModifierOption includes write only backing details
 * @property backingModifierOptionId if we're using write only details, these are the original details
 * @property backingModifierOptionModifierListId if we're using write only details, these are the original details
 */
public data class ParseModifierOptionLineItems(
  val modifierClientId: String?,
  val modifierServerId: String?,
  val includesWriteOnlyBackingDetails: Boolean,
  val backingModifierOptionId: String?,
  val backingModifierOptionModifierListId: String?,
) : LogEvent.Log(Team.CART_PLATFORM_ANDROID)
