/*
 * Ready-made back action that finishes the activity after its exit transition.
 */
@file:JvmName("RootViewBackPressedHandlerKt")

package com.squareup.container

import android.app.Activity

val FinishAfterTransition: (Activity) -> Unit = { activity ->
  activity.finishAfterTransition()
}
