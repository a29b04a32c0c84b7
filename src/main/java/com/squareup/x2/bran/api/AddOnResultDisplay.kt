package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Binds AddOnRequest as this display's screen data and AddOnResponse as its view event.
 */
object AddOnResultDisplay :
    AbstractBranDisplay<AddOnRequest, AddOnResponse>(
        branScreenDataClass = AddOnRequest::class.java,
        branViewEventTClass = AddOnResponse::class.java,
    )
