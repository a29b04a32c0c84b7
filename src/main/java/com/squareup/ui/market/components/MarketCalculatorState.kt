package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Manages calculator state, holds formatted input by user and displays computed values.
 *
 * @param maxInputFractionDigits maximum number of digits the user can input into the calculator
 *  following the decimal point. Note that other internal operations may go to greater precision,
 *  and calculations after such internal operations may be to such precision if input is to that
 *  precision.
 * @param maxInputValue If specified, input will be capped to this value, with no more input
 *  allowed after that point.
 * @param decimalSeparator used with formatted display values and input.
 * @param groupingSeparator used with formatted display values. Supports single grouping.
 */
class MarketCalculatorState(
  private val maxInputFractionDigits: Int,
  private val maxInputValue: Long?,
  private val decimalSeparator: Char,
  private val groupingEnabled: Boolean,
  private val groupingSeparator: Char,
) {

  /**
   * The formatter comes from the default locale, while parsing uses the given separators. Display
   * and parse agree only when those separators match the locale.
   */
  private val formatter = NumberFormat.getInstance().apply {
    isGroupingUsed = groupingEnabled
    // Displayed values are limited to 15 fraction digits, rounded half-up.
    maximumFractionDigits = 15
    roundingMode = RoundingMode.HALF_UP
  }

  /**
   * Only setNextState and reset assign this. Every change must be followed by
   * updateCalculatorState so that the Compose-backed fields stay in sync.
   */
  private var state: CalcState = CalcState.AllCleared

  private val _hasError = mutableStateOf(false)

  val hasError: Boolean get() = _hasError.value

  /**
   * Set from the initial AllCleared state, so the first display is formatted zero.
   */
  private val _displayValue = mutableStateOf(displayValue())
  /** Formatted value for display. Empty if calculator is in an error state. */
  val displayText: String get() = _displayValue.value

  /** `null` if calculator is in error state, otherwise Big Decimal value of [displayText]. */
  val displayValue: BigDecimal? get() = if (hasError) null else displayText.toBigDecimalSafe()

  private val _canClearLastEntry = mutableStateOf(false)

  /**
   * Should return `true` if calculator state won't result in an unintended clear.
   */
  val canClearLastEntry: Boolean get() = _canClearLastEntry.value

  private val _canDeleteInput = mutableStateOf(false)

  internal val canDeleteInput get() = _canDeleteInput.value

  /**
   * Handle a key input. Keys represent the full state of the calculator - that is, all keys
   * including digits, operators, and control keys.
   */
  internal fun handleKey(key: CalculatorKey) {
    setNextState(key)
    updateCalculatorState()
  }

  private fun updateCalculatorState() {
    _hasError.value = state is CalcState.Error
    _displayValue.value = displayValue()
    _canClearLastEntry.value = canClearLastEntry()
    // Delete is allowed only on input the user is typing. After a percent, a sign toggle or an
    // equal, resetInput means the shown value is computed, not typed.
    _canDeleteInput.value = when (val state = state) {
      is CalcState.Lhs -> state.input.canDelete() && !state.resetInput
      is CalcState.Rhs -> state.input.canDelete() && !state.resetInput
      is CalcState.Ans,
      is CalcState.AllCleared,
      is CalcState.Cleared,
      is CalcState.Error,
      is CalcState.Op -> false
    }
  }

  fun reset() {
    state = CalcState.AllCleared
    updateCalculatorState()
  }

  /**
   * Clear-entry is offered only while an operand or operator is pending; a finished answer, a
   * cleared state or an error would be cleared without intent.
   */
  private fun canClearLastEntry() = state !is CalcState.AllCleared &&
    state !is CalcState.Cleared &&
    state !is CalcState.Error &&
    state !is CalcState.Ans

  private fun displayValue() = when (val s = state) {
    is CalcState.AllCleared,
    is CalcState.Cleared -> toFormattedString(BigDecimal.ZERO)

    is CalcState.Ans -> toFormattedString(s.value)
    is CalcState.Lhs -> formatRetainingFractionalInput(s.input)
    is CalcState.Rhs -> formatRetainingFractionalInput(s.input)
    is CalcState.Op -> toFormattedString(s.lhs)
    is CalcState.Error -> ""
  }

  private fun formatRetainingFractionalInput(input: CalcInput): String {
    var formatted = toFormattedString(input.toBigDecimalSafe())
    // When there is a separator, the typed fraction digits are put back, because the formatter
    // would drop trailing zeros. Example: input "1.50" formats to "1.5" and is shown as "1.50".
    // The condition only excludes a value ending in both "0" and ".", which a single string cannot
    // do, so it never excludes anything.
    if (input.hasDecimalSep() && !(input.value.endsWith("0") && input.value.endsWith("."))) {
      // If there's a decimal separator, both keep it and retain any fractional digits.
      val fractionDigits = input.value.substringAfter(decimalSeparator, "")
      // The integer part comes from the formatter, which keeps grouping; the fraction part is the
      // raw input.
      formatted = "${formatted.substringBefore(decimalSeparator)}${decimalSeparator}$fractionDigits"
    }
    return formatted
  }

  /**
   * This method is the meat of the state machine's calculation logic. States are immutable and must
   * be owned by this property. States may contain other states, as long as this class controls the
   * vended values. Entry actions are represented directly as sibling states.
   *
   * Uncaught key inputs for the given state are handled as no op. Explicit exceptions must be
   * thrown for any key inputs which should not be possible by the ui.
   */
  @Suppress("CyclomaticComplexMethod", "LongMethod")
  private fun setNextState(key: CalculatorKey) {
    when (val currState = state) {
      is CalcState.AllCleared -> onStateAc(key)
      is CalcState.Lhs -> onStateLhs(currState, key)
      is CalcState.Op -> onStateOp(currState, key)
      is CalcState.Rhs -> onStateRhs(currState, key)
      is CalcState.Ans -> onStateAns(currState, key)
      is CalcState.Cleared -> onClearedState(currState, key)
      is CalcState.Error -> onErrorState(key)
    }
  }

  private fun onStateAc(key: CalculatorKey) {
    when {
      key is CalculatorKey.DigitKey ->
        state = CalcState.Lhs(CalcInput("").appendDigit(key.n))

      key == CalculatorKey.DecimalPoint ->
        state = CalcState.Lhs(CalcInput("").appendDecimalSeparator())

      // An operator typed first uses zero as lhs.
      key == CalculatorKey.Add || key == CalculatorKey.Subtract ||
        key == CalculatorKey.Multiply || key == CalculatorKey.Divide -> {
        state = CalcState.Op(
          lhs = BigDecimal.ZERO,
          value = key.toOpOrFail()
        )
      }

      // These keys cannot occur in this state, because the UI is expected to disable them.
      key == CalculatorKey.Backspace || key == CalculatorKey.Clear ->
        error("unexpected key: $key in state: $state")

      key == CalculatorKey.AllClear || key == CalculatorKey.PlusMinus ||
        key == CalculatorKey.Percent ||
        key == CalculatorKey.Equal -> {
        // no state change
      }
    }
  }

  private fun onStateLhs(
    currState: CalcState.Lhs,
    key: CalculatorKey
  ) {
    when {
      key is CalculatorKey.DigitKey -> {
        // resetInput marks a computed value, so the next digit starts fresh input and does not
        // append to it.
        state = if (currState.resetInput) {
          currState.copy(
            input = CalcInput("").appendDigit(key.n),
            resetInput = false
          )
        } else {
          currState.copy(
            input = currState.input.appendDigit(key.n)
          )
        }
      }

      key == CalculatorKey.DecimalPoint -> {
        state = if (currState.resetInput) {
          currState.copy(
            input = CalcInput("").appendDecimalSeparator(),
            resetInput = false
          )
        } else {
          currState.copy(
            input = currState.input.appendDecimalSeparator()
          )
        }
      }

      key == CalculatorKey.AllClear ->
        state = CalcState.AllCleared

      key == CalculatorKey.Clear -> {
        state = CalcState.Cleared(
          currState.copy(
            input = CalcInput("")
          )
        )
      }

      key == CalculatorKey.Backspace ->
        state = currState.copy(
          input = currState.input.removeLastInput()
        )

      // The sign toggle sets resetInput, so the next digit starts a new number and does not extend
      // the negated one.
      key == CalculatorKey.PlusMinus -> {
        state = currState.copy(
          input = currState.input.toggleMinusSign(), resetInput = true
        )
      }

      // Without a pending op, percent is the value / 100. Example: 50 gives 0.5.
      key == CalculatorKey.Percent -> {
        val value = currState.input.toBigDecimalSafe().percentage()
        state = if (value != null) {
          currState.copy(
            input = CalcInput(toFormattedString(value)),
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }

      key == CalculatorKey.Add || key == CalculatorKey.Subtract ||
        key == CalculatorKey.Multiply || key == CalculatorKey.Divide ->
        state = CalcState.Op(
          lhs = currState.input.toBigDecimalSafe(),
          value = key.toOpOrFail()
        )

      // Equal reformats the input into canonical form, for example "3." becomes "3".
      key == CalculatorKey.Equal -> {
        // current value becomes canonical
        state = currState.copy(
          input = CalcInput(toFormattedString(currState.input.toBigDecimalSafe())),
          resetInput = true
        )
      }
    }
  }

  private fun onStateOp(
    currState: CalcState.Op,
    key: CalculatorKey
  ) {
    when {
      key is CalculatorKey.DigitKey ->
        state = CalcState.Rhs(
          input = CalcInput("").appendDigit(key.n),
          lhs = currState.lhs,
          op = currState.value
        )

      key == CalculatorKey.DecimalPoint ->
        state = CalcState.Rhs(
          input = CalcInput("").appendDecimalSeparator(),
          lhs = currState.lhs,
          op = currState.value
        )

      key == CalculatorKey.AllClear ->
        state = CalcState.AllCleared

      // Clear after an operator drops the operator. lhs comes back as formatted input with
      // resetInput set, so a new digit replaces it and does not append to it.
      key == CalculatorKey.Clear -> {
        state = CalcState.Cleared(
          CalcState.Lhs(
            CalcInput(toFormattedString(currState.lhs)),
            resetInput = true
          )
        )
      }

      key == CalculatorKey.Backspace ->
        error("unexpected key: $key in state: $state")

      // Plus-minus after an operator starts the right operand as the negated lhs. Example: 5 + ±
      // makes rhs -5.
      key == CalculatorKey.PlusMinus -> {
        val value = currState.lhs.negate()
        state = CalcState.Rhs(
          input = CalcInput(toFormattedString(value)),
          lhs = currState.lhs,
          op = currState.value,
          resetInput = true
        )
      }

      // Percent after an operator takes lhs as its own rhs. Example: 50 + % gives 50 × 50 / 100 =
      // 25 as the right operand.
      key == CalculatorKey.Percent -> {
        val value = currState.lhs.percentage(
          rhs = currState.lhs,
          currentOp = currState.value
        )
        state = if (value != null) {
          CalcState.Rhs(
            input = CalcInput(toFormattedString(value)),
            lhs = currState.lhs,
            op = currState.value,
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }

      key == CalculatorKey.Add || key == CalculatorKey.Subtract ||
        key == CalculatorKey.Multiply || key == CalculatorKey.Divide ->
        state = currState.copy(value = key.toOpOrFail())

      // Equal straight after an operator uses lhs as both operands. Example: 5 × = gives 25, and
      // Ans keeps rhs 5 so that further equals repeat × 5.
      key == CalculatorKey.Equal -> {
        val value = currState.lhs.performOp(
          operand = currState.lhs,
          op = currState.value
        )
        state = if (value != null) {
          CalcState.Ans(
            value = value,
            lhs = currState.lhs,
            op = currState.value,
            rhs = currState.lhs
          )
        } else {
          CalcState.Error
        }
      }
    }
  }

  private fun onStateRhs(
    currState: CalcState.Rhs,
    key: CalculatorKey
  ) {
    when {
      key is CalculatorKey.DigitKey -> {
        state = if (currState.resetInput) {
          currState.copy(
            input = CalcInput("").appendDigit(key.n),
            resetInput = false
          )
        } else {
          currState.copy(
            input = currState.input.appendDigit(key.n)
          )
        }
      }

      key == CalculatorKey.DecimalPoint ->
        state = if (currState.resetInput) {
          currState.copy(
            input = CalcInput("").appendDecimalSeparator(),
            resetInput = false
          )
        } else {
          currState.copy(
            input = currState.input.appendDecimalSeparator()
          )
        }

      key == CalculatorKey.AllClear ->
        state = CalcState.AllCleared

      // Clear drops only the right operand. The Op it wraps still holds lhs and op, so the next
      // key carries on from there.
      key == CalculatorKey.Clear -> {
        state = CalcState.Cleared(
          CalcState.Op(
            lhs = currState.lhs,
            value = currState.op
          )
        )
      }

      key == CalculatorKey.Backspace -> {
        state = currState.copy(
          input = currState.input.removeLastInput()
        )
      }

      key == CalculatorKey.PlusMinus -> {
        state = currState.copy(
          input = currState.input.toggleMinusSign(), resetInput = true
        )
      }

      // With a pending add or subtract this is lhs × input / 100, and with multiply or divide it
      // is input / 100. Example: 200 + 10 % puts 20 as the right operand.
      key == CalculatorKey.Percent -> {
        val value = currState.lhs.percentage(
          rhs = currState.input.toBigDecimalSafe(),
          currentOp = currState.op
        )

        state = if (value != null) {
          currState.copy(
            input = CalcInput(toFormattedString(value)),
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }

      // Add or subtract closes both the pending op and any deferred one, so the result becomes the
      // lhs of the new Op state. Example: 2 + 3 × 4 + gives lhs 14.
      key == CalculatorKey.Add || key == CalculatorKey.Subtract -> {
        // Evaluate current operation
        // If there is a deferred op, apply it
        val postOp = currState.lhs.performOp(
          operand = currState.input.toBigDecimalSafe(),
          op = currState.op
        )?.let {
          // A deferred add or subtract receives the just-computed product as its operand.
          if (currState.deferred != null) {
            requireNotNull(currState.deferred.lhs).performOp(
              operand = it,
              op = requireNotNull(currState.deferred.op)
            )
          } else it
        }

        state = if (postOp != null) {
          CalcState.Op(value = key.toOpOrFail(), lhs = postOp)
        } else {
          CalcState.Error
        }
      }

      // Multiply and divide bind tighter than a pending add or subtract: the add or subtract is
      // parked in deferred and the old input becomes the new lhs. Example: 2 + 3 × 4 stores
      // Deferred(2, Add), lhs 3, op Multiply; pressing = gives 3 × 4 = 12, then 2 + 12 = 14.
      key == CalculatorKey.Multiply || key == CalculatorKey.Divide -> {
        // Lower precedent
        if (currState.op == Operator.Add || currState.op == Operator.Subtract) {
          state = currState.copy(
            lhs = currState.input.toBigDecimalSafe(),
            op = key.toOpOrFail(),
            deferred = CalcState.Rhs.Deferred(
              lhs = currState.lhs,
              op = currState.op
            ),
            resetInput = true
          )
          return
        }

        val postOp = currState.lhs.performOp(
          operand = currState.input.toBigDecimalSafe(),
          op = currState.op
        )

        state = if (postOp != null) {
          // Chained multiply or divide under a deferred add keeps the deferral, so the product is
          // folded into lhs and shown as input. Example: 2 + 3 × 4 × then shows 12 and still holds
          // Deferred(2, Add).
          if (currState.deferred != null) {
            currState.copy(
              input = CalcInput(toFormattedString(postOp)),
              lhs = postOp,
              op = key.toOpOrFail(),
              resetInput = true
            )
          } else {
            CalcState.Op(value = key.toOpOrFail(), lhs = postOp)
          }
        } else {
          CalcState.Error
        }
      }

      // The pending op runs first and the deferred op gets its result as operand, which keeps
      // precedence. Ans keeps this rhs and op so that pressing = again repeats them; lhs holds the
      // inner lhs, not the deferred one.
      key == CalculatorKey.Equal -> {
        val rhs = currState.input.toBigDecimalSafe()
        val postOp = currState.lhs.performOp(
          operand = rhs,
          op = currState.op
        )?.let { lhs ->
          if (currState.deferred != null) {
            requireNotNull(currState.deferred.lhs).performOp(
              operand = lhs,
              op = requireNotNull(currState.deferred.op)
            )
          } else lhs
        }

        state = if (postOp != null) {
          CalcState.Ans(
            value = postOp,
            lhs = currState.lhs,
            op = currState.op,
            rhs = rhs
          )
        } else {
          CalcState.Error
        }
      }
    }
  }

  private fun onStateAns(
    currState: CalcState.Ans,
    key: CalculatorKey
  ) {
    when {
      key is CalculatorKey.DigitKey -> {
        // clear ANSWER, go to lhs state
        state = CalcState.Lhs(CalcInput("").appendDigit(key.n))
      }

      key == CalculatorKey.DecimalPoint -> {
        // clear ANSWER, go to lhs state
        state = CalcState.Lhs(CalcInput("").appendDecimalSeparator())
      }

      key == CalculatorKey.AllClear ->
        state = CalcState.AllCleared

      key == CalculatorKey.Clear || key == CalculatorKey.Backspace ->
        error("unexpected key: $key in state: $currState")

      key == CalculatorKey.PlusMinus -> {
        // Negating an answer begins new left input and drops the stored repeat operation.
        val value = currState.value.negate()
        state = CalcState.Lhs(
          input = CalcInput(toFormattedString(value)),
          resetInput = true
        )
      }

      key == CalculatorKey.Percent -> {
        val value = currState.value.percentage()
        state = if (value != null) {
          CalcState.Lhs(
            input = CalcInput(toFormattedString(value)),
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }

      key == CalculatorKey.Add || key == CalculatorKey.Subtract ||
        key == CalculatorKey.Multiply || key == CalculatorKey.Divide ->
        state = CalcState.Op(
          value = key.toOpOrFail(),
          lhs = currState.value
        )

      // Repeated equal applies the stored op and rhs to the latest value. Example: 5 + 3 = gives
      // 8, a second = gives 11, then 14.
      key == CalculatorKey.Equal -> {
        // Compute using post-ans values
        val value = currState.value.performOp(
          operand = currState.rhs,
          op = currState.op
        )
        state = if (value != null) {
          currState.copy(value = value)
        } else {
          CalcState.Error
        }
      }
    }
  }

  /**
   * Cleared wraps the state it came from. The next key unwraps it and is handled by that inner
   * state, and one level of nesting is enforced here. The wrapped state is fixed when Clear is
   * pressed, so the key runs against it.
   */
  private fun onClearedState(
    currState: CalcState.Cleared,
    key: CalculatorKey
  ) {
    // A Cleared inside a Cleared would make this unwrap-and-dispatch step nest without end.
    check(currState.state !is CalcState.Cleared)

    // don't go recursive, undo the cleared state
    state = currState.state
    // Dispatch again so the key takes effect on the unwrapped state in the same press.
    setNextState(key)
  }

  private fun onErrorState(key: CalculatorKey) {
    when {
      key == CalculatorKey.AllClear ->
        state = CalcState.AllCleared

      key == CalculatorKey.Clear ->
        error("unexpected key: $key in state: $state")

      else -> {
        // no state change
      }
    }
  }

  @JvmInline
  private value class CalcInput(val value: String)

  private sealed interface CalcState {
    /** Error state reached when a calculation fails, e.g. division by zero. Recovery only via AC */
    data object Error : CalcState

    /** Used to clear input or undo last clear operation. */
    data class Cleared(
      val state: CalcState
    ) : CalcState

    /** Initial state of calculator. Can be reached via pressing AC. */
    data object AllCleared : CalcState

    /** Calculator state that represents ready to process an operand. */
    data class Op(
      val value: Operator,
      val lhs: BigDecimal
    ) : CalcState

    /**
     * Calculator state that represents an operand on the left side of an operator.
     */
    data class Lhs(
      val input: CalcInput,
      val resetInput: Boolean = false
    ) : CalcState

    /**
     * Calculator state that represents an operand on the right side of an operator.
     */
    data class Rhs(
      val input: CalcInput,
      val lhs: BigDecimal,
      val op: Operator,
      val deferred: Deferred? = null,
      val resetInput: Boolean = false
    ) : CalcState {

      data class Deferred(
        val lhs: BigDecimal,
        val op: Operator
      )
    }

    /**
     * The calculator has performed an operation and is showing the resultant value. The last input
     * of [Rhs] is remembered so that pressing equal again repeats the operation on the result.
     *
     * @param value The resulting value of the operation.
     */
    data class Ans(
      val value: BigDecimal,
      val lhs: BigDecimal,
      val op: Operator,
      val rhs: BigDecimal
    ) : CalcState
  }

  private enum class Operator { Add, Subtract, Multiply, Divide }

  @Suppress("ReturnCount")
  private fun BigDecimal.performOp(
    operand: BigDecimal,
    op: Operator
  ): BigDecimal? =
    try {
      when (op) {
        Operator.Add -> this.add(operand)
        Operator.Subtract -> this.subtract(operand)
        Operator.Multiply -> this.multiply(operand)
        // Division is held to DECIMAL128 precision (34 significant digits), rounded half-up, so
        // non-terminating results like 1/3 don't throw. Dividing by zero still throws and yields
        // null.
        Operator.Divide -> this.divide(operand, MathContext.DECIMAL128.precision, RoundingMode.HALF_UP)
      }
    } catch (_: ArithmeticException) {
      null
    }

  /**
   * With a pending "+" or "-", the percentage is this value multiplied by [rhs], divided by 100.
   *
   * With a pending "x" or "/", the percentage is [rhs] divided by 100.
   *
   * Without [rhs], the percentage is this value divided by 100.
   */
  private fun BigDecimal.percentage(
    rhs: BigDecimal? = null,
    currentOp: Operator? = null
  ): BigDecimal? =
    if (rhs != null) {
      // Any call that passes rhs must also pass currentOp.
      when (requireNotNull(currentOp)) {
        Operator.Add, Operator.Subtract -> {
          this.multiply(rhs).performOp(BigDecimal(100), Operator.Divide)
        }
        Operator.Multiply, Operator.Divide -> {
          rhs.performOp(BigDecimal(100), Operator.Divide)
        }
      }
    } else {
      this.performOp(BigDecimal(100), Operator.Divide)
    }

  private fun toFormattedString(value: BigDecimal): String = formatter.format(value)

  /**
   * Grouping separators are stripped and the decimal separator is mapped to '.' before parsing.
   * Empty text parses as zero.
   */
  private fun String.toBigDecimalSafe(): BigDecimal {
    return if (isEmpty()) {
      BigDecimal.ZERO
    } else {
      BigDecimal(
        this.replace(groupingSeparator.toString(), "")
          .replace(decimalSeparator, '.')
      )
    }
  }

  /**
   * Empty or all-zero input has nothing to delete, so backspace is not offered.
   */
  private fun CalcInput.canDelete(): Boolean = value.isNotEmpty() && !isZero()

  private fun CalcInput.toBigDecimalSafe(): BigDecimal = value.toBigDecimalSafe()

  private fun CalcInput.hasDecimalSep(): Boolean = value.contains(decimalSeparator)

  private fun CalcInput.fractionDigitsCount(): Int {
    val decimalSepPos = value.indexOf(decimalSeparator)

    if (decimalSepPos == -1) {
      return 0
    }

    return value.length - decimalSepPos - 1
  }

  /**
   * Zero test for whole input. A "-" makes it false.
   */
  private fun CalcInput.isZero(): Boolean {
    // Leading decimal separators are ignored; the rest must consist of zeros only.
    val val2 = value.trimStart(decimalSeparator)

    return val2.all { it == '0' }
  }

  private fun CalcInput.appendDigit(n: Int): CalcInput {
    require(n in 0..9) { "Expected digit to be in [0, 9], got: $n" }

    // Once the fraction already has maxInputFractionDigits digits, further digits are ignored.
    if (hasDecimalSep() && fractionDigitsCount() >= maxInputFractionDigits) {
      return this
    }

    var newInput = when {
      value.isEmpty() -> CalcInput(n.toString())

      hasDecimalSep() -> CalcInput(value + n)

      // A zero-valued whole input such as "0" does not grow leading zeros.
      isZero() && n == 0 -> this

      // A nonzero digit replaces a lone zero, so "0" then 5 gives "5".
      isZero() && n != 0 -> CalcInput(n.toString())

      else -> CalcInput(value + n)
    }

    // Input at or above maxInputValue is replaced by the cap itself, formatted. Example: with max
    // 100, typing 99 then 9 gives "100".
    maxInputValue?.also { max ->
      if (newInput.toBigDecimalSafe() >= BigDecimal.valueOf(max)) {
        newInput = CalcInput(toFormattedString(BigDecimal.valueOf(max)))
      }
    }

    return newInput
  }

  private fun CalcInput.removeLastInput() = when {
    value.isEmpty() -> this

    else -> CalcInput(value.dropLast(1))
  }

  private fun CalcInput.appendDecimalSeparator() = when {
    hasDecimalSep() -> this

    value.isEmpty() -> CalcInput("0$decimalSeparator")

    else -> CalcInput("$value$decimalSeparator")
  }

  private fun CalcInput.toggleMinusSign() = when {
    value.isEmpty() -> this

    isZero() -> this

    value.first() == '-' -> CalcInput(value.substring(1))

    else -> CalcInput("-$value")
  }

  private fun CalculatorKey.toOpOrFail(): Operator =
    when (this) {
      CalculatorKey.Add -> Operator.Add
      CalculatorKey.Subtract -> Operator.Subtract
      CalculatorKey.Multiply -> Operator.Multiply
      CalculatorKey.Divide -> Operator.Divide
      else -> error("expected operator key, got: $this")
    }
}
