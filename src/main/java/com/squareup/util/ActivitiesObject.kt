package com.squareup.util

import android.os.Build
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * The functions of Activities.kt, called as `Activities.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Activities {
  @JvmStatic fun isRunning(receiver: ComponentActivity): Boolean =
    receiver.isRunning()
}
