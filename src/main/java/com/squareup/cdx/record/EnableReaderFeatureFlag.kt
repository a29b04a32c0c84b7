/*
 * Suspending flow body that asks the connected smart reader for its enable_record_v2 feature flag;
 * it never emits anything into the collector it is given.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.Cardreader
import kotlinx.coroutines.flow.FlowCollector

internal class EnableReaderFeatureFlag(
  private val reader: Cardreader.Connected.ConnectedSmart,
) : suspend (FlowCollector<SystemFeatureOutput>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<SystemFeatureOutput>) {
    reader.sendMessage(SystemFeatureMessage.GetReaderFeatureFlag("enable_record_v2"))
  }
}
