/*
 * Binds InternalBackendFactory in AppScope to an object that ignores the messenger, connection id,
 * reader type provider and init parameters, and returns an inert backend workflow.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.dagger.AppScope
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoopInternalBackendFactory : InternalBackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): InternalBackendWorkflow =
    object : StatelessWorkflow<Unit, BackendOutput, Unit>(), InternalBackendWorkflow {
      // Produces no rendering and no BackendOutput, because the context is never used.
      override fun render(
        renderProps: Unit,
        context: RenderContext<Unit, BackendOutput>
      ) = Unit

      // Always asks for remote features wrapping the default internal features, whatever the
      // create arguments were.
      override fun featureCreationMessage(): Lifecycle.CreateFeatures =
        Lifecycle.CreateFeatures.CreateRemoteFeatures(
          Lifecycle.CreateFeatures.CreateInternalFeatures.Default
        )
    }
}
