package com.squareup.comms.x2

import com.squareup.wire.Message
import okio.ByteString

/**
 * A rendering whose screen data and view events are exchanged as proto payloads.
 *      The generically typed interface handles translation between proto payloads and typed
 *      information.
 */
public interface BranDisplayAdapterViewRendering<
  RenderingT : BranDisplayAdapterViewRendering<RenderingT, BranDisplayScreenData, BranDisplayViewEvent>,
  BranDisplayScreenData : Message<*, *>,
  BranDisplayViewEvent : Message<*, *>
> {
  public val branDisplay: AbstractBranDisplay<BranDisplayScreenData, BranDisplayViewEvent>

  /**
   * implement this on your rendering to receive user interaction over the wire
   */
  public fun onViewEvent(
    rendering: RenderingT,
    viewEvent: BranDisplayViewEvent
  )

  /**
   * Translate the received payload into a generically typed proto that can be handled by your implementation
  */
  public fun receiveViewEventByteString(viewEvent: ByteString) =
    this.onViewEvent(this as RenderingT, branDisplay.deserializeEvent(viewEvent))

  /**
   * implement this on your rendering to convert response data into a renderable object
  */
  public fun renderScreenData(rendering: RenderingT): BranDisplayScreenData

  /**
   * Serializes the screen data produced by [renderScreenData] for this rendering.
  */
  public fun asScreenDataByteString(): ByteString =
      this.branDisplay.serializeData(renderScreenData(this as RenderingT))

  /**
   * Combines the hash of this rendering's simple class name with the hash of its screen data.
   */
  public fun renderingScreenDataHashcode(): Int {
    return this::class.java.simpleName.hashCode() + renderScreenData(this as RenderingT).hashCode()
  }
}
