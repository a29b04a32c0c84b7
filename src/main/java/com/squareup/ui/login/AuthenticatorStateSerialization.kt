/*
 * Saves an AuthenticatorState to an okio sink and reads it back. The write order is the world flag
 * as an int, the session token as length-prefixed UTF-8, the units as one length-prefixed proto
 * list, and then the screen stack. Each screen is encoded into its own buffer as its class name
 * followed by its fields, and stored with a size prefix. The reader copies each screen into a
 * separate buffer and uses the class name to pick its branch. The readers must consume fields in
 * exactly the order the writers produced them.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.protos.multipass.common.TwoFactorDetails
import com.squareup.protos.multipass.mobile.Alert
import com.squareup.protos.register.api.Unit
import com.squareup.ui.login.AuthenticatorScreen.DeviceCode
import com.squareup.ui.login.AuthenticatorScreen.EmailPassword
import com.squareup.ui.login.AuthenticatorScreen.EnrollGoogleAuthCode
import com.squareup.ui.login.AuthenticatorScreen.EnrollGoogleAuthQr
import com.squareup.ui.login.AuthenticatorScreen.EnrollSms
import com.squareup.ui.login.AuthenticatorScreen.ForgotPassword
import com.squareup.ui.login.AuthenticatorScreen.ForgotPasswordFailed
import com.squareup.ui.login.AuthenticatorScreen.PickMerchant
import com.squareup.ui.login.AuthenticatorScreen.PickSms
import com.squareup.ui.login.AuthenticatorScreen.PickTwoFactorMethod
import com.squareup.ui.login.AuthenticatorScreen.PickUnit
import com.squareup.ui.login.AuthenticatorScreen.ProvidedDeviceCodeAuth
import com.squareup.ui.login.AuthenticatorScreen.ShowLoginAlert
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning
import com.squareup.ui.login.AuthenticatorScreen.VerifyCodeGoogleAuth
import com.squareup.ui.login.AuthenticatorScreen.VerifyCodeSms
import com.squareup.util.decodeAsList
import com.squareup.util.encodeOrNull
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import shadow.com.squareup.workflow.readBooleanFromInt
import shadow.com.squareup.workflow.readByteStringWithLength
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.com.squareup.workflow.writeBooleanAsInt
import shadow.com.squareup.workflow.writeByteStringWithLength
import shadow.com.squareup.workflow.writeEnumByOrdinal
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.okio.Buffer
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource
import shadow.okio.ByteString

/**
 * The field order here must match the order in which readAuthenticatorState reads its constructor
 * arguments.
 */
fun BufferedSink.writeAuthenticatorState(
  state: AuthenticatorState
) {
  writeBooleanAsInt(state.isWorldEnabled)
  // Only the secret's text is stored; the reader wraps it back in a SecretString.
  writeUtf8WithLength(state.temporarySessionToken.secretValue)
  writeUnitsAndMerchants(state.unitsAndMerchants)
  writeAuthenticatorStack(state.screens)
}

/**
 * Kotlin evaluates the arguments left to right, so each read lines up with the matching write
 * above; reordering these arguments would misread the stream.
 */
fun BufferedSource.readAuthenticatorState() = AuthenticatorState(
    readBooleanFromInt(),
    SecretString(readUtf8WithLength()),
    readUnitsAndMerchants(),
    readAuthenticatorStack()
)

/**
 * Only the units are stored, and the reader builds UnitsAndMerchants from that list alone.
 */
private fun BufferedSink.writeUnitsAndMerchants(unitsAndMerchants: UnitsAndMerchants) =
  writeProtosWithLength(unitsAndMerchants.units)

private fun BufferedSource.readUnitsAndMerchants() =
  UnitsAndMerchants(readProtosWithLength(Unit.ADAPTER))

/**
 * Writes an [AuthenticatorStack] as a count followed by each serialized, size-prefixed
 * [AuthenticatorScreen]. Screens skipped by [writeAuthenticatorScreen] are left out.
 */
private fun BufferedSink.writeAuthenticatorStack(stack: AuthenticatorStack) {
  // mapNotNull drops the screens for which writeAuthenticatorScreen returns null, so the count
  // reflects only the kept screens. For example, a stack of [EmailPassword, ShowWarning] writes a
  // count of 1 and one entry.
  val screens = stack.mapNotNull {
    writeAuthenticatorScreen(it)
  }
  writeInt(screens.size)
  // Each screen gets its own length prefix, so the reader can slice exactly one screen's bytes
  // even though screens have different field layouts.
  screens.forEach { writeByteStringWithLength(it) }
}

/**
 * Converts the input to a ByteString. If the input [AuthenticatorScreen] should be skipped
 * on serialization then return null.
 */
private fun writeAuthenticatorScreen(result: AuthenticatorScreen): ByteString? {
  // The runtime class name comes first because readAuthenticatorScreen switches on it to choose
  // how to read the remaining fields.
  val buffer = Buffer().apply {
    writeUtf8WithLength(result::class.java.name)
  }
  when (result) {
    is EmailPassword -> {
      buffer.writeBooleanAsInt(result.asLandingScreen)
      buffer.writeBooleanAsInt(result.supportsDeviceCode)
      // A null email is written as an empty string. On read, any blank string becomes null, so a
      // non-null blank email also comes back as null.
      buffer.writeUtf8WithLength(result.emailForPrefill ?: "")
    }
    is ForgotPassword -> buffer.writeUtf8WithLength(result.emailForPrefill ?: "")
    is ForgotPasswordFailed -> {
      buffer.writeUtf8WithLength(result.title)
      buffer.writeUtf8WithLength(result.body)
    }
    is PickUnit -> buffer.writeUtf8WithLength(result.merchantToken)
    is ShowWarning -> return null
    is ShowLoginAlert -> buffer.writeProtoWithLength(result.alert)
    is PickTwoFactorMethod -> {
      // The count is followed by one ordinal per method. The reader indexes enumConstants by
      // ordinal, so reordering TwoFactorDetailsMethod constants would change the meaning of saved
      // data.
      buffer.writeInt(result.methods.size)
      result.methods.forEach { buffer.writeEnumByOrdinal(it) }
    }
    is PickSms -> buffer.writeProtosWithLength(result.smsTwoFactorDetails)
    is EnrollGoogleAuthQr -> buffer.writeProtoWithLength(result.twoFactorDetails)
    is EnrollGoogleAuthCode -> buffer.writeProtoWithLength(result.twoFactorDetails)
    is VerifyCodeSms -> {
      buffer.writeEnumByOrdinal(result.login)
      buffer.writeProtoWithLength(result.smsTwoFactorDetails)
      buffer.writeBooleanAsInt(result.resendCodeLinkEnabled)
    }
    is VerifyCodeGoogleAuth -> {
      buffer.writeEnumByOrdinal(result.login)
      buffer.writeProtoWithLength(result.googleAuthTwoFactorDetails)
      buffer.writeProtosWithLength(result.allTwoFactorDetails)
    }
    else -> {}
  }
  // Draining the buffer yields the class name plus the fields in write order.
  return buffer.readByteString()
}

private fun BufferedSource.readAuthenticatorStack(): AuthenticatorStack {
  val screenCount = readInt()
  val screens = ArrayList<AuthenticatorScreen>(screenCount)
  for (i in 0 until screenCount) {
    val byteString = readByteStringWithLength()
    // Copying into a fresh Buffer confines this screen's reads to its own bytes, so it cannot read
    // into the next screen.
    val source = Buffer().write(byteString)
    val readAuthenticatorScreen = source.readAuthenticatorScreen()
    screens.add(readAuthenticatorScreen)
  }
  return AuthenticatorStack(screens)
}

private fun BufferedSource.readAuthenticatorScreen(): AuthenticatorScreen {
  // An unrecognized name falls through to the IllegalArgumentException at the end.
  val className = readUtf8WithLength()
  return when (className) {
    EmailPassword::class.java.name -> {
      val asLandingScreen = readBooleanFromInt()
      val supportsDeviceCode = readBooleanFromInt()
      val email = readUtf8WithLength()

      // A null emailForPrefill is written as an empty string, so blank reads back as null.
      val fixedEmail = if (email.isNotBlank()) email else null

      // This return exits the whole function with the same value the branch would yield.
      return EmailPassword(asLandingScreen, supportsDeviceCode, fixedEmail)
    }
    DeviceCode::class.java.name -> DeviceCode()
    ProvidedDeviceCodeAuth::class.java.name -> ProvidedDeviceCodeAuth
    ForgotPassword::class.java.name -> ForgotPassword(readUtf8WithLength().let {
      if (it.isBlank()) null else it
    })
    ForgotPasswordFailed::class.java.name -> ForgotPasswordFailed(
        readUtf8WithLength(),
        readUtf8WithLength()
    )
    PickUnit::class.java.name -> PickUnit(readUtf8WithLength())
    PickMerchant::class.java.name -> PickMerchant()
    ShowLoginAlert::class.java.name -> ShowLoginAlert(
        readProtoWithLength(ProtoAdapter.get(Alert::class.java))
    )
    PickTwoFactorMethod::class.java.name -> {
      val size = readInt()
      val methods = ArrayList<TwoFactorDetailsMethod>(size)
      repeat(size) {
        // The int is an ordinal written by writeEnumByOrdinal. A value outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        val enumConstant = TwoFactorDetailsMethod::class.java.enumConstants[readInt()]
        methods.add(enumConstant)
      }
      PickTwoFactorMethod(methods)
    }
    PickSms::class.java.name -> PickSms(
        readProtosWithLength(ProtoAdapter.get(TwoFactorDetails::class.java))
    )
    EnrollSms::class.java.name -> EnrollSms
    EnrollGoogleAuthQr::class.java.name -> EnrollGoogleAuthQr(
        readProtoWithLength(ProtoAdapter.get(TwoFactorDetails::class.java))
    )
    EnrollGoogleAuthCode::class.java.name -> EnrollGoogleAuthCode(
        readProtoWithLength(ProtoAdapter.get(TwoFactorDetails::class.java))
    )
    VerifyCodeSms::class.java.name ->
      VerifyCodeSms(
          login = TwoFactorVerificationEndpoint::class.java.enumConstants[readInt()],
          smsTwoFactorDetails = readProtoWithLength(ProtoAdapter.get(TwoFactorDetails::class.java)),
          resendCodeLinkEnabled = readBooleanFromInt()
      )
    VerifyCodeGoogleAuth::class.java.name -> {
      // The read order (login, single details, details list) follows the writer. It differs from
      // the constructor's parameter order, which is why the values are read into locals first.
      val login = TwoFactorVerificationEndpoint::class.java.enumConstants[readInt()]
      val googleAuthTwoFactorDetails = readProtoWithLength(
          ProtoAdapter.get(TwoFactorDetails::class.java)
      )
      val detailsList =
        readProtosWithLength(
            ProtoAdapter.get(TwoFactorDetails::class.java)
        )
      VerifyCodeGoogleAuth(detailsList, googleAuthTwoFactorDetails, login)
    }
    else -> throw IllegalArgumentException(
        "Expected a valid AuthenticatorScreen class name, got $className"
    )
  }
}

/**
 * The legacy workflow's length-prefixed proto helpers, for the login messages (Wire 4) on the
 * snapshot's sink and source: a 4-byte length, then the encoded bytes.
 */
private fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSink.writeProtoWithLength(
  msg: M
): BufferedSink = msg.encode().let { protoBytes ->
  writeInt(protoBytes.size)
  // write returns the receiver, so the function returns this sink.
  write(protoBytes)
}

/**
 * Reads the 4-byte length, then exactly that many bytes, and hands them to the adapter to decode.
 */
private fun <M : Message<M, *>> BufferedSource.readProtoWithLength(adapter: ProtoAdapter<M>): M =
  adapter.decode(readByteArray(readInt().toLong()))

/**
 * The !! throws NullPointerException if encodeOrNull yields null for the list. Otherwise the whole
 * list is stored as one length-prefixed block.
 */
private fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSink.writeProtosWithLength(
  msgs: List<M>
): BufferedSink = msgs.encodeOrNull()!!.let { protoBytes ->
  writeInt(protoBytes.size)
  write(protoBytes)
}

/**
 * The !! throws NullPointerException if decodeAsList yields null. The length read must match the
 * block written by writeProtosWithLength.
 */
private fun <M : Message<M, B>, B : Message.Builder<M, B>> BufferedSource.readProtosWithLength(
  adapter: ProtoAdapter<M>
): List<M> = adapter.decodeAsList(readByteArray(readInt().toLong()))!!
