/*
 * Creates a button for contact-book rows in the recycler's context and applies the button type
 * passed in to it.
 */
package com.squareup.ui.crm.edit

import com.squareup.noho.NohoButton
import com.squareup.noho.NohoButtonType
import shadow.com.squareup.cycler.Recycler

class ContactBookButtonCreator(
  private val type: NohoButtonType
) : (Recycler.CreatorContext) -> NohoButton {
  override fun invoke(creatorContext: Recycler.CreatorContext): NohoButton {
    // A null attribute set means the button's style comes only from the type applied below.
    return NohoButton(creatorContext.context, null).apply {
      apply(type)
    }
  }
}
