/*
 * Models app verticals as singleton objects. The X2 and T2 device families are grouped under
 * sealed subclasses, so isX2 and isT2 match every member of a family by its type.
 */
package com.squareup.settings.server

/**
 * Represents possible verticals of the application for use when enabling/disabling certain
 * flows/features within the application.
 */
sealed class FeatureServiceVertical {

  object APos : FeatureServiceVertical()
  object IPos : FeatureServiceVertical()
  object ReaderSdk : FeatureServiceVertical()
  object DevelopmentApp : FeatureServiceVertical()
  object SPos : FeatureServiceVertical()
  sealed class X2Pos : FeatureServiceVertical() {
    object X2Rst : X2Pos()
    object X2Rtl : X2Pos()
    object X2Apos : X2Pos()
    object X2SPos : X2Pos()
  }

  sealed class T2Pos : FeatureServiceVertical() {
    object T2TerminalApi : T2Pos()
    object T2SPos : T2Pos()
  }

  /**
   * True for all four X2Pos objects and false for every other vertical.
   */
  val isX2: Boolean
    get() = this is X2Pos

  val isT2: Boolean
    get() = this is T2Pos

  val isX2Rst: Boolean
    get() = this is X2Pos.X2Rst
}
