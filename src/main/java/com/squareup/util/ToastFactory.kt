/*
 * Declares showing toast text for a given duration, and creating a nullable `Toast`.
 */
package com.squareup.util

import android.widget.Toast

interface ToastFactory {

  fun showText(text: CharSequence, duration: Int)
  fun showText(message: Int, duration: Int)
  fun makeToast(): Toast?
}
