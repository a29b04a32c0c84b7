/*
 * Binds InternalConnectorFactory in AppScope to an object whose create returns a new connector
 * workflow on each call.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.workflow1.StatelessWorkflow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoopInternalConnectorFactory : InternalConnectorFactory {
  override fun create(): InternalConnector =
    object : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(),
      InternalConnector {
      // Renders Unit without using the context, so no CardreaderConnectionStatus is emitted.
      override fun render(
        renderProps: CardreaderConnectorProps,
        context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
      ) = Unit
    }
}
