package com.squareup.cdx.payment

/**
 * What every action sent to a reader interaction (payment, TMN payment, record) is: the
 * interaction's action stream carries them side by side.
 */
interface InteractionActionApi
