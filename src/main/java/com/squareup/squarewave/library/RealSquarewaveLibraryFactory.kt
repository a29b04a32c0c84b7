/*
 * Builds a SquarewaveLibrary for one card reader connection. Each call creates a new
 * SquarewaveLibraryModule from the given messenger, connection id and reader type provider. It
 * then makes a fresh SquarewaveLibraryComponent from that module plus the injected parent
 * component, and returns the component's squarewave object.
 */
package com.squareup.squarewave.library

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.dagger.Components
import com.squareup.wavpool.swipe.ReaderTypeProvider
import javax.inject.Inject

class RealSquarewaveLibraryFactory @Inject constructor(
    private val parentComponent: SquarewaveLibraryComponent.ParentComponent,
) : SquarewaveLibraryFactory {
  override fun createSquarewave(
      messenger: SingleCardreaderMessenger,
      cardreaderConnectionId: CardreaderConnectionId,
      readerTypeProvider: ReaderTypeProvider
  ): SquarewaveLibrary {

    val module = SquarewaveLibraryModule(
        messenger,
        cardreaderConnectionId,
        readerTypeProvider
    )
    return Components.createComponent(
        SquarewaveLibraryComponent::class.java, listOf(module, parentComponent)
    ).squarewave()
  }
}
