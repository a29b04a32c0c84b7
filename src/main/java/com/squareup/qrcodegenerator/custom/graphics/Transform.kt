/*
 * Translation, scale and skew, each in an incremental and a set form; plus combines this transform
 * with a post-concatenated one.
 */
package com.squareup.qrcodegenerator.custom.graphics

interface Transform {
  fun translate(translateX: Float, translateY: Float)

  fun setTranslation(translateX: Float, translateY: Float)

  fun scale(scaleX: Float, scaleY: Float)

  fun setScale(scaleX: Float, scaleY: Float)

  fun skew(skewX: Float, skewY: Float)

  fun setSkew(skewX: Float, skewY: Float)

  operator fun plus(postConcat: Transform): Transform
}
