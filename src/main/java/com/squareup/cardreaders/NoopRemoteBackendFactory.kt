/*
 * Supplies a RemoteBackendFactory, bound for AppScope, whose backends do nothing except name the
 * features to create. Create ignores all four of its arguments, so every reader gets an equivalent
 * inert workflow.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.dagger.AppScope
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Creates remote backends that render nothing and emit no output.
 */
@ContributesBinding(AppScope::class)
class NoopRemoteBackendFactory @Inject constructor() : RemoteBackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): RemoteBackendWorkflow = object : RemoteBackendWorkflow,
    StatelessWorkflow<Unit, BackendOutput, Unit>() {
    // Asks for remote features built on the Default internal features; this is the backend's only
    // behavior.
    override fun featureCreationMessage(): Lifecycle.CreateFeatures =
      Lifecycle.CreateFeatures.CreateRemoteFeatures(
        Lifecycle.CreateFeatures.CreateInternalFeatures.Default
      )

    // Empty, so the rendering is Unit and no output ever reaches the parent.
    override fun render(
      renderProps: Unit,
      context: RenderContext<Unit, BackendOutput>
    ) {
    }
  }
}
