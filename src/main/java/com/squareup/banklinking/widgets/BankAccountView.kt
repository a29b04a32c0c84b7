/*
 * Shows a bank account's details as a vertical stack of rows separated by light gray dividers. The
 * init block inflates the contents layout and keeps a reference to each row. Each property or
 * setter then writes text straight into its row. Institution numbers take both a label and a
 * value, and a blank secondary label hides that row.
 */
package com.squareup.banklinking.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import com.squareup.widgets.ShorteningTextView
import com.squareup.widgets.list.NameValueRow

class BankAccountView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Each child reference is assigned once in init, from the layout inflated there.
   */
  private val titleView: TextView
  private val accountTypeView: ShorteningTextView
  private val accountHolderNameView: NameValueRow
  private val primaryInstitutionNumberView: NameValueRow
  private val secondaryInstitutionNumberView: NameValueRow
  private val accountNumberView: NameValueRow
  private val verificationStatusView: NameValueRow
  private val estimatedCompletionDateView: MessageView

  /**
   * Reads go through Views.getValue on the title view, while writes set its text directly.
   */
  var title: CharSequence
    get() = Views.getValue(titleView)
    set(value) {
      titleView.text = value
    }

  var accountType: CharSequence
    get() = accountTypeView.text
    set(value) {
      accountTypeView.text = value
    }

  var accountHolderName: CharSequence
    get() = accountHolderNameView.value
    set(value) {
      accountHolderNameView.value = value
    }

  var accountNumber: CharSequence
    get() = accountNumberView.value
    set(value) {
      accountNumberView.value = value
    }

  var verificationStatus: CharSequence
    get() = verificationStatusView.value
    set(value) {
      verificationStatusView.value = value
    }

  var estimatedCompletionDate: CharSequence
    get() = estimatedCompletionDateView.text
    set(value) {
      // Without an estimated completion date, also draw a divider after the last row.
      estimatedCompletionDateView.setTextAndVisibility(value)
      // A value made only of spaces also counts as blank here, so it adds the end divider as well.
      showDividers = if (value.isBlank()) {
        SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END
      } else {
        SHOW_DIVIDER_MIDDLE
      }
    }

  init {
    // Inflates the rows with this view as parent, so the findViewById calls below find them among
    // its children and must come after this line.
    inflate(context, R.layout.bank_account_view_contents, this)

    orientation = VERTICAL
    // The drawable only appears where showDividers asks: between rows from the start, and also
    // after the last row once a blank completion date is set.
    dividerDrawable = ContextCompat.getDrawable(context, R.drawable.marin_divider_horizontal_light_gray)
    showDividers = SHOW_DIVIDER_MIDDLE

    titleView = findViewById(R.id.title)
    accountTypeView = findViewById(R.id.account_type)
    accountHolderNameView = findViewById(R.id.account_holder_name)
    primaryInstitutionNumberView = findViewById(R.id.primary_institution_number)
    secondaryInstitutionNumberView = findViewById(R.id.secondary_institution_number)
    accountNumberView = findViewById(R.id.account_number)
    verificationStatusView = findViewById(R.id.status)
    estimatedCompletionDateView = findViewById(R.id.estimated_completion_date)
  }

  /**
   * Unlike the secondary row, this row is never hidden, whatever name is given.
   */
  fun setPrimaryInstitutionalNumber(
    name: CharSequence,
    value: CharSequence
  ) {
    primaryInstitutionNumberView.setName(name)
    primaryInstitutionNumberView.value = value
  }

  fun setSecondaryInstitutionalNumber(
    name: CharSequence,
    value: CharSequence
  ) {
    secondaryInstitutionNumberView.setName(name)
    secondaryInstitutionNumberView.value = value
    // An empty or whitespace label sets the row to GONE so it takes no space, and a non-blank
    // label shows it again.
    Views.setVisibleOrGone(secondaryInstitutionNumberView, !name.isBlank())
  }
}
