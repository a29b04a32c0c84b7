package com.squareup.receiving.retrofit

import java.io.IOException

/**
 * [IOException] indicating a failure to parse a response.
 */
class ResponseParseException(
  message: String,
  cause: Throwable
) : IOException(message, cause)
