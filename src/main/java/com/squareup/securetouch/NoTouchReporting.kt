package com.squareup.securetouch

import com.squareup.util.allMethodsThrowUnsupportedOperation

/** A [TouchReporting] whose members all throw. */
internal object NoTouchReporting : TouchReporting by allMethodsThrowUnsupportedOperation()
