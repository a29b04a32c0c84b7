/*
 * Invoked as a no-argument function, it returns a Wire adapter for protobuf maps with string keys
 * and boolean values.
 */
package com.squareup.comms.protos.seller

import com.squareup.wire.ProtoAdapter

internal object ReaderFwFeatureFlagsAdapter : () -> ProtoAdapter<kotlin.collections.Map<kotlin.String, kotlin.Boolean>> {
    override fun invoke(): ProtoAdapter<kotlin.collections.Map<kotlin.String, kotlin.Boolean>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL)
    }
