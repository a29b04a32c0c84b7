/*
 * Turns a list of payment requests into whole percentages of the invoice total, and splits a total
 * into money amounts by such percentages. calculatePercentages picks a branch from the request
 * layout and asks per-request helpers, which read a stored percentage or convert a fixed amount
 * through toPercentage. calculatePercentageAmounts uses the private Money operators and
 * fractionToBigDecimal so that, when the percentages sum to 100, the amounts add up exactly to the
 * total.
 */
package com.squareup.invoices

import com.squareup.invoices.PaymentRequestsConfig.DEPOSIT_INSTALLMENTS
import com.squareup.invoices.PaymentRequestsConfig.DEPOSIT_REMAINDER
import com.squareup.invoices.PaymentRequestsConfig.FULL
import com.squareup.invoices.PaymentRequestsConfig.INSTALLMENTS
import com.squareup.invoices.PaymentRequestsConfig.INVALID
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_DEPOSIT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_INSTALLMENT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.PERCENTAGE_DEPOSIT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.PERCENTAGE_INSTALLMENT
import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

fun List<PaymentRequest>.calculatePercentages(
  invoiceAmount: Money
): List<Int> {
  // The layout sets the base for each request: a deposit is measured against the whole invoice,
  // and installments after a deposit against the balance from calculateBalanceAmount. Installments
  // without a deposit are measured against the whole invoice.
  return when (PaymentRequestsConfig.fromPaymentRequests(this)) {
    FULL -> {
      listOf(100)
    }
    DEPOSIT_REMAINDER -> {
      val deposit = calculatePercentageForDeposit(first(), invoiceAmount)
      // The remainder takes whatever the deposit leaves, so a deposit of 30 gives [30, 70].
      return listOf(deposit, 100 - deposit)
    }
    DEPOSIT_INSTALLMENTS -> {
      val deposit = calculatePercentageForDeposit(first(), invoiceAmount)
      val balanceAmount = calculateBalanceAmount(invoiceAmount)
      // The deposit is put back at index 0 so the result lines up, index for index, with the
      // requests.
      val amounts = drop(1)
          .map { calculatePercentageForInstallment(it, balanceAmount) }
          .toMutableList()
          .apply { add(0, deposit) }

      amounts
    }
    INSTALLMENTS -> {
      map { calculatePercentageForInstallment(it, invoiceAmount) }
    }
    INVALID -> {
      error("Invalid payment request config: ${map(PaymentRequest::amount_type)}")
    }
  }
}

fun List<Int>.calculatePercentageAmounts(
  totalMoney: Money
): List<Money> {
  // Here each amount is totalMoney times its percentage over 100, rounded half down, so the
  // amounts need not add up to the total.
  if (sum() != 100) {
    // Percentages don't add up to 100, calculate each amount independently.
    return map { totalMoney * it }
  }

  // Take each share from what is left so the amounts add up to the total.
  var remainingAmount = totalMoney
  var remainingPercentage = 100

  // Each share is its percentage over remainingPercentage of what is left, rounded half up. For a
  // total of 10 and [33, 33, 34], 3.3 gives 3, then 33/67 of 7 gives 3, then 34/34 of 4 gives 4,
  // for a sum of 10.
  return map { percentage ->
    val amount = if (percentage == 0) {
      // Zero shares skip the division, so zeros after the last nonzero share never divide by a
      // remainingPercentage of 0.
      MoneyBuilder.of(0, totalMoney.currency_code)
    } else {
      val newPercentage = fractionToBigDecimal(percentage, remainingPercentage)
      (remainingAmount * newPercentage).also {
        remainingAmount -= it
        remainingPercentage -= percentage
      }
    }

    amount
  }
}

/**
 * A percentage installment returns its stored value and a fixed one is converted against
 * balanceAmount. Any other type throws IllegalArgumentException.
 */
private fun calculatePercentageForInstallment(
  installment: PaymentRequest,
  balanceAmount: Money
): Int {
  return when (installment.amount_type) {
    PERCENTAGE_INSTALLMENT -> installment.percentage_amount.toInt()
    FIXED_INSTALLMENT -> {
      installment.fixed_amount.toPercentage(balanceAmount)
    }
    else -> throw IllegalArgumentException("$installment is not an installment")
  }
}

/**
 * A fixed deposit is measured against the full total, not a balance.
 */
private fun calculatePercentageForDeposit(
  deposit: PaymentRequest,
  totalAmount: Money
): Int {
  return when (deposit.amount_type) {
    PERCENTAGE_DEPOSIT -> {
      deposit.percentage_amount.toInt()
    }
    FIXED_DEPOSIT -> {
      deposit.fixed_amount.toPercentage(totalAmount)
    }
    else -> throw IllegalArgumentException("$deposit is not Deposit")
  }
}

/*
 * Calculates the given whole percentage of this amount.
 */
private operator fun Money.times(percentage: Int): Money =
  MoneyMath.divide(
      BigDecimal(percentage).let { MoneyMath.multiply(this, it, RoundingMode.UNNECESSARY) },
      BigDecimal.valueOf(100L),
      RoundingMode.HALF_DOWN
  )

private operator fun Money.times(
  percentage: BigDecimal
): Money =
  MoneyMath.multiply(this, percentage, RoundingMode.HALF_UP)

private operator fun Money.minus(other: Money): Money = MoneyMath.subtract(this, other)

/**
 * Represent as percentage the portion of the fraction that numerator equals
 */
private fun Money.toPercentage(totalAmount: Money): Int {
  val decimalPercentage = MoneyMath.divide(this, totalAmount, RoundingMode.HALF_DOWN)
  val fiftyFiftyPercentage = decimalPercentage * 100.toBigDecimal()
  // intValueExact throws ArithmeticException when the scaled ratio has a nonzero fraction or lies
  // outside Int range.
  val percentage = fiftyFiftyPercentage.intValueExact()
  return percentage
}

private fun fractionToBigDecimal(
  numerator: Int,
  denominator: Int
): BigDecimal {
  // DECIMAL128 (34 digits, half even) lets non-terminating quotients such as 33/67 succeed, where
  // a plain divide would throw ArithmeticException.
  return BigDecimal(numerator).divide(BigDecimal(denominator), MathContext.DECIMAL128)
}
