/*
 * Contract for building a rendering from a request message plus a callback that receives response
 * messages.
 */
package com.squareup.comms.x2

import com.squareup.wire.Message

public interface BranRenderingBinding<
  Request: Message<*, *>,
  Response: Message<*, *>,
  Rendering: BranDisplayAdapterViewRendering<Rendering, Request, Response>
  > {
  public fun createRendering(
    request: Request,
    responseHandler: (Response) -> Unit
  ): Rendering
}
