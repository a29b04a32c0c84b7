/*
 * Each time it is invoked as a function, it returns a Wire adapter that encodes and decodes maps
 * from string keys to boolean values.
 */
package com.squareup.comms.protos.seller

import com.squareup.wire.ProtoAdapter

internal object LcrFeatureFlagsAdapter : () -> ProtoAdapter<kotlin.collections.Map<kotlin.String, kotlin.Boolean>> {
    override fun invoke(): ProtoAdapter<kotlin.collections.Map<kotlin.String, kotlin.Boolean>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL)
    }
