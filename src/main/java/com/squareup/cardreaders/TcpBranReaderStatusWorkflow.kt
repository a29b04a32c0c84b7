package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow

/**
 * This workflow simply renders its initial reader status, logging each render.
 */
internal class TcpBranReaderStatusWorkflow(
  override val initialStatus: ReaderStatus,
  private val logger: StateLogger
) : StatelessWorkflow<ReaderStatusProp, Unit, ReaderStatus>(),
  ReaderStatusWorkflow {
  /**
   * Props are ignored and no state is kept, so every render returns the same initial status and
   * logs it once per render pass.
   */
  override fun render(
    renderProps: ReaderStatusProp,
    context: RenderContext<ReaderStatusProp, Unit>
  ): ReaderStatus =
    initialStatus.also(logger::onRendered)
}
