package com.squareup.securetouch

import com.squareup.workflow.pos.PosViewBuilder

/**
 * The view builder of the secure touch screens, bound in ActivityScope; [NoSecureTouchViewBuilder]
 * is the one that builds none of them.
 */
interface SecureTouchViewBuilder : PosViewBuilder
