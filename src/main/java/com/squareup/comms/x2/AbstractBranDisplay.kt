package com.squareup.comms.x2

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * Base class for a display whose screen data and view events travel over the
 * wire as protos. Handles serialization of both in either direction.
 */
public abstract class AbstractBranDisplay<BranScreenDataT : Message<*, *>, BranViewEventT : Message<*, *>> (
  private val branScreenDataClass: Class<BranScreenDataT>,
  private val branViewEventTClass: Class<BranViewEventT>
) {
  /**
   * The key is the runtime subclass name, so every instance of one subclass shares a key.
   */
  public val key: String
  get() {
    return this.javaClass.name
  }

  /**
   * Each call looks up the adapter from the class; decode throws when the bytes are not a valid
   * message of that type.
   */
  fun deserializeEvent(bytes: ByteString): BranViewEventT = ProtoAdapter.get(branViewEventTClass).decode(bytes)
  fun serializeEvent(viewEvent: BranViewEventT): ByteString = ProtoAdapter.get(branViewEventTClass).encodeByteString(viewEvent)

  fun deserializeData(bytes: ByteString): BranScreenDataT = ProtoAdapter.get(branScreenDataClass).decode(bytes)
  fun serializeData(screenData: BranScreenDataT): ByteString = ProtoAdapter.get(branScreenDataClass).encodeByteString(screenData)

  }
