/*
 * Models every output a card reader's system feature can report as one sealed interface, made of
 * payload-free singleton objects, data classes holding one or more received values, and the enums
 * those data classes carry. Each type is marked for kotlinx serialization, with ProtoNumber fixing
 * each field's protobuf tag. The interface also extends java.io.Serializable, so instances can
 * pass through Java serialization as well.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface SystemFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  object SystemFeatureSuccess : SystemFeatureOutput

  @Serializable
  enum class SystemResult {
    SystemResultSuccess,
    SystemResultInvalidParameter,
    SystemResultNotInitialized,
    SystemResultAlreadyInitialized,
    SystemResultNotTerminated,
    SystemResultAlreadyTerminated,
    SystemResultSessionError,
    SystemResultCallUnexpected,
    SystemResultFatal
  }

  @Serializable data class FirmwareVersionReceived(
      @ProtoNumber(1)
      val fwVersion: String
  ) : SystemFeatureOutput

  @Serializable data class ReaderErrorReceived(
      @ProtoNumber(1)
      val error: ReaderError
  ) : SystemFeatureOutput

  @Serializable
  enum class ReaderNotificationType {
    ReaderNotificationTypeUnknown,
    ReaderNotificationTypeInformational,
    ReaderNotificationTypeActionRequired,
    ReaderNotificationTypeFatal,
    ReaderNotificationTypeDisconnect,
  }

  @Serializable
  enum class ReaderNotificationId {
    ReaderNotificationFuelGaugeConfiguration,
    ReaderNotificationK400MissingManifest,
    ReaderNotificationUsbPlugEventOverflow,
    ReaderNotificationTouchPanelSecurityEvent,
    ReaderNotificationSquidTouchDriverDisable,
    ReaderNotificationK450Cpu0MissingManifest,
    ReaderNotificationDisconnectFwupReset,
    ReaderNotificationDisconnectDailyReset,
    ReaderNotificationDisconnectCriticalBatteryPowerOff,
    ReaderNotificationDisconnectIdleTimeoutPowerOff,
    ReaderNotificationDisconnectPowerReset,
    ReaderNotificationDisconnectPowerOff,
    ReaderNotificationDisconnectBlePairing,
    ReaderNotificationDisconnectBleUnpair,
    ReaderNotificationUsbThermalFault,
    ReaderNotificationThermalFaultDisconnectUsb,
    ReaderNotificationThermalFaultPowerOff,
    ReaderNotificationDisconnectSwitchToUsb,
    ReaderNotificationMax,
  }

  @Serializable
  enum class ReaderNotificationAction {
    ReaderNotificationActionNone,
    ReaderNotificationActionRequestUsbUnplug,
    ReaderNotificationActionRequestFwup,
    ReaderNotificationActionDisablePinpad,
    ReaderNotificationActionCheckPinpad,
  }

  /**
   * Its four fields use tags 1 through 4 in declaration order.
   */
  @Serializable data class ReaderNotification(
      @ProtoNumber(1)
      val name: String,
      @ProtoNumber(2)
      val id: ReaderNotificationId,
      @ProtoNumber(3)
      val notificationType: ReaderNotificationType,
      @ProtoNumber(4)
      val action: ReaderNotificationAction
  ) : SystemFeatureOutput

  @Serializable data class FeatureFlagsFailed(
      @ProtoNumber(1)
      val error: SystemResult
  ) : SystemFeatureOutput

  /**
   * FeatureFlagsSuccess carries no payload and pairs with FeatureFlagsFailed, which carries a
   * SystemResult.
   */
  @Serializable object FeatureFlagsSuccess : SystemFeatureOutput

  @Serializable data class GetFeatureFlagResult(
    @ProtoNumber(1)
    val flagId: String,
    @ProtoNumber(2)
    val enabled: Boolean
  ) : SystemFeatureOutput
  
  /**
   * No range check is applied, so any Int, including a negative one, is accepted.
   */
  @Serializable data class ChargeCycleCountReceived(
      @ProtoNumber(1)
      val count: Int
  ) : SystemFeatureOutput

  @Serializable data class HardwareSerialNumberReceived(
      @ProtoNumber(1)
      val hardwareSerialNumber: String
  ) : SystemFeatureOutput
}
