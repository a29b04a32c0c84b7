/*
 * Combines an expiration field and a CVV field in one layout and reports whether both hold valid
 * input. Each edit in either field re-checks both values against a shared
 * CardPanValidationStrategy and pushes the result into a relay, which callers read with repeated
 * values dropped. Setting the card brand reconfigures the CVV field's brand and hint. Focus moves
 * forward to the CVV when the expiration becomes valid, and back to the expiration on a delete key
 * in the CVV.
 */
package com.squareup.register.widgets.card

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.card.CardBrands
import com.squareup.protos.client.bills.CardTender
import com.squareup.sdk.reader.api.R
import com.squareup.text.AutoAdvanceTextWatcher
import com.squareup.text.EmptyTextWatcher
import com.squareup.util.Views
import com.squareup.util.rx2.Rx2Views
import com.squareup.widgets.OnDeleteEditText
import io.reactivex.Observable
import shadow.com.squareup.Card

class CardExpirationCvvEditor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  private lateinit var expirationEditor: ExpirationEditor
  private lateinit var cvvEditor: CvvEditor

  var cardBrand: Card.Brand = Card.Brand.UNKNOWN
    set(brand){
      // The brand-guesser lambda captures the new brand, so the CVV editor checks input against
      // it.
      cvvEditor.setStrategyAndBrandGuesser(panValidationStrategy, { brand })
      cvvEditor.setBrand(brand)
      // The hint has one zero per CVV digit, so a brand whose cvvLength is 4 shows 0000.
      cvvEditor.setHint("0".repeat(brand.cvvLength()))
      field = brand
    }

  var cardTenderBrand: CardTender.Card.Brand = CardTender.Card.Brand.UNKNOWN_BRAND
    set(brand){
      cardBrand = CardBrands.toCardBrand(brand)
      field = brand
    }

  var cvv: String
      get() = cvvEditor.extractCvv() ?: ""
      set(value) {
        cvvEditor.setText(value)
      }

  var expiration: String
      get() = expirationEditor.extractCardExpiration() ?: ""
      set(value) {
        expirationEditor.setText(value)
      }

  /**
   * The relay fires on every text change, so distinctUntilChanged lets subscribers see only
   * changes between valid and invalid.
   */
  fun onInputsValidityChange(): Observable<Boolean> = onInputValidityChange.distinctUntilChanged()

  private val panValidationStrategy = CardPanValidationStrategy()
  private val onInputValidityChange = PublishRelay.create<Boolean>()

  /**
   * Runs after the property initializers above it, so the strategy and relay already exist. The
   * views must be bound before any setter touches the lateinit editors.
   */
  init {

    inflate(context, R.layout.card_expiration_cvv_editor, this)
    bindViews()

    expirationEditor.setStrategy(panValidationStrategy)

    disableSaveEnabledOnChildren()
    enableAutoNextForExpiration()
    enableAutoPreviousForCvv()
    listenForValidInput()
  }

  private fun disableSaveEnabledOnChildren() {
    expirationEditor.isSaveEnabled = false
    cvvEditor.isSaveEnabled = false
  }

  private fun enableAutoNextForExpiration() {
    Rx2Views.disposeOnDetach(this) {
      expirationEditor.onExpirationValid()
          .subscribe { AutoAdvanceTextWatcher.focusNextView(expirationEditor, cvvEditor, false) }
    }
    expirationEditor.addTextChangedListener(AutoAdvanceTextWatcher(false, expirationEditor, cvvEditor, 5))
  }

  private fun enableAutoPreviousForCvv() {
    cvvEditor.setOnDeleteKeyListener(object : OnDeleteEditText.OnDeleteKeyListener {
      override fun onDeleteKey(view: View) {
        AutoAdvanceTextWatcher.focusNextView(cvvEditor, expirationEditor, false)
      }
    })
  }

  private fun listenForValidInput() {
    val textWatcher = object : EmptyTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        checkIfAllInputsValid()
      }
    }

    expirationEditor.addTextChangedListener(textWatcher)
    cvvEditor.addTextChangedListener(textWatcher)
  }

  private fun checkIfAllInputsValid() {
    onInputValidityChange.accept(cvvValid() && expirationValid())
  }

  private fun cvvValid(): Boolean {
    return panValidationStrategy.cvvValid(cvvEditor.extractCvv(), cardBrand)
  }

  private fun expirationValid(): Boolean {
    return panValidationStrategy.expirationValid(expirationEditor.extractCardExpiration())
  }

  private fun bindViews() {
    expirationEditor = Views.findById(this, R.id.expiration_editor)
    cvvEditor = Views.findById(this, R.id.cvv_editor)
  }
}
