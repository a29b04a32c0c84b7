/*
 * Tells Dagger, in LoggedInScope, to supply QueueBertCardConverter wherever a CardConverter is
 * injected, through this single @Binds method that adds no other logic.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(isMultibinding = false, rank = -2147483648, originClass = QueueBertCardConverter::class)
@ContributesTo(scope = LoggedInScope::class)
@Module
public interface QueueBertCardConverter_CardConverter_LoggedInScope_BindingModule_c56cfdfc {
  /**
   * This binding is contributed by
   * [com.squareup.payment.QueueBertCardConverter]
   */
  @Binds
  public fun bindCardConverter(real: QueueBertCardConverter): CardConverter
}
