package com.squareup.cdp.events.global.homemodule

/**
 * Status of a rendered home module ([HomeModuleRenderView.status]). No caller names a status yet,
 * so none is listed.
 */
enum class Status
