/*
 * Shows a non-cancelable, two-button dialog that asks the user to confirm the reader being paired,
 * and lets the screen key survive parceling. The Factory reads the current
 * PairingConfirmationScreen from the context for its title and message, and takes a
 * PairingPresenter from the context's ParentComponent. It sends each button tap to that presenter
 * as PRIMARY or SECONDARY. Parceling writes title, content and parentKey after the superclass's
 * data, and the CREATOR reads those three fields back in the same order.
 */
package com.squareup.ui.settings.paymentdevices

import android.app.Dialog
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.DialogScreen
import com.squareup.dagger.Components
import com.squareup.sdk.reader.api.R
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.settings.paymentdevices.pairing.InR12PairingScope
import com.squareup.ui.settings.paymentdevices.pairing.PairingPresenter
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory

/**
 * Non-cancelable dialog asking the user to confirm the reader being paired.
 *
 * It has two buttons: a positive one and a negative "wrong reader" one.
 */
@DialogScreen(PairingConfirmationScreen.Factory::class)
class PairingConfirmationScreen(
  private val title: String,
  private val content: String,
  private val parentKey: RegisterTreeKey
) : InR12PairingScope(parentKey) {

  class Factory : DialogFactory {
    override fun create(context: Context): Single<out Dialog> {
      // The screen key held by the context supplies the title and message shown below.
      val screen = RegisterTreeKey.get<PairingConfirmationScreen>(context)
      // Both button handlers call the same presenter method and differ only in the ButtonTap value
      // they pass.
      val pairingPresenter =
        Components.component(context, ParentComponent::class.java).pairingPresenter()

      // Because setCancelable(false) is applied, back presses and outside taps don't dismiss the
      // dialog, so the user must choose one of the two buttons.
      val dialog = ThemedAlertDialog.Builder(context)
          .setPositiveButton(R.string.ok) { _, _ ->
            pairingPresenter.onConfirmationPopupButtonTap(TutorialPopup.ButtonTap.PRIMARY)
          }
          .setNegativeButton(R.string.pairing_confirmation_wrong_reader) { _, _ ->
            pairingPresenter.onConfirmationPopupButtonTap(TutorialPopup.ButtonTap.SECONDARY)
          }
          .setTitle(screen.title)
          .setMessage(screen.content)
          .setVerticalButtonOrientation()
          .setCancelable(false)
          .create()

      // The dialog is already built, so the Single emits it at once.
      return Single.just(dialog)
    }
  }

  /**
   * The write order must match doCreateFromParcel: title, content, then parentKey.
   */
  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)
    parcel.writeString(title)
    parcel.writeString(content)
    parcel.writeParcelable(parentKey, flags)
  }

  interface ParentComponent {
    fun pairingPresenter(): PairingPresenter
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PairingConfirmationScreen> =
      object : ContainerTreeKey.PathCreator<PairingConfirmationScreen>() {

    override fun newArray(size: Int): Array<PairingConfirmationScreen?> = arrayOfNulls(size)

    override fun doCreateFromParcel(parcel: Parcel): PairingConfirmationScreen {
      // Each !! throws if the parcel yields null where a value was expected.
      val title = parcel.readString()!!
      val content = parcel.readString()!!
      val parentKey = parcel.readParcelable<RegisterTreeKey>(RegisterTreeKey::class.java.classLoader)
      return PairingConfirmationScreen(title, content, parentKey!!)
    }
  }
}
}
