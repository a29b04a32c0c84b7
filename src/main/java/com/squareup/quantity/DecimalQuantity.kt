package com.squareup.quantity

import com.squareup.util.Preconditions
import java.lang.reflect.Type
import java.math.BigDecimal
import shadow.com.google.gson.JsonDeserializationContext
import shadow.com.google.gson.JsonDeserializer
import shadow.com.google.gson.JsonElement

/**
 * A value class that holds a [value] of type BigDecimal as well as the [roundingScale] that value should be rounded to.
 * See [ItemQuantities].
 */
@Deprecated(message = "Use BigDecimal and utility methods from BigDecimals instead")
class DecimalQuantity private constructor(
  private val value: BigDecimal,
  val roundingScale: Int
) : Comparable<DecimalQuantity> {

  /**
   * All factories go through the private constructor, so the init check on roundingScale always
   * runs.
   */
  companion object {
    /**
     * Creates a new DecimalQuantity, optionally with a rounding scale.
     * Default rounding scale is 0. Throws IllegalStateException if [roundingScale] is less than 0.
     */
    @JvmStatic
    @JvmOverloads
    fun of(value: BigDecimal, roundingScale: Int = 0): DecimalQuantity {
      return DecimalQuantity(value, roundingScale)
    }

    /**
     * Creates a new DecimalQuantity using the specified [value] string as the big decimal value and sets the rounding scale to value's scale.
     * See [roundingScale].
     */
    @JvmStatic
    fun of(value: String): DecimalQuantity {
      // The rounding scale follows the string's own scale. For example, "2.50" gives value 2.50
      // with roundingScale 2.
      return BigDecimal(value).run { DecimalQuantity(this, scale()) }
    }

    /**
     * Creates a new DecimalQuantity using the specified [value] string as the big decimal value and sets the rounding scale to [roundingScale].
     * See [value].
     */
    @JvmStatic
    fun of(value: String, roundingScale: Int): DecimalQuantity {
      return DecimalQuantity(BigDecimal(value), roundingScale)
    }

    /**
     * Creates a new DecimalQuantity using [value] as the big decimal value and sets the rounding scale to 0, the default.
     * See [value].
     */
    @JvmStatic
    fun of(value: Int): DecimalQuantity {
      // Integers carry no fractional digits, so the rounding scale is 0.
      return DecimalQuantity(BigDecimal(value), 0)
    }
  }

  init {
    // Negative scales are rejected here, so roundingScale is always at least 0 after construction.
    Preconditions.checkState(roundingScale >= 0, "Rounding scale must be non-negative.")
  }

  fun asBigDecimal(): BigDecimal = value

  /**
   * compareTo ignores scale, so 2.5 and 2.50 compare as equal.
   */
  override fun compareTo(other: DecimalQuantity): Int = value.compareTo(other.value)

  override fun equals(other: Any?): Boolean {
    // Equality uses compareTo rather than BigDecimal.equals, so scale and roundingScale are
    // ignored. For example, of("1.0") equals of(1).
    return other is DecimalQuantity && value.compareTo(other.value) == 0
  }

  /**
   * This is computed once at construction because value never changes. It is declared after init,
   * so it is set once the scale check has passed.
   */
  @Transient
  private val hashCode: Int = hashCodeIgnoreScaleAndRoundingScale()
  override fun hashCode(): Int = hashCode

  /**
   * The hash has to agree with equals, so trailing fractional zeros and a bare decimal point are
   * stripped first. For example, "9.2320" hashes as "9.232" and "3.00" hashes as "3".
   */
  private fun hashCodeIgnoreScaleAndRoundingScale(): Int {
    return value.toPlainString()?.run {
      // Only strings with a fractional part are trimmed. Trimming zeros from "100" would wrongly
      // turn it into "1".
      if (this.contains('.')) {
        fun String.dropTrailingzeros() = this.dropLastWhile { it.equals('0') }
        fun String.dropTrailingDecimal() = this.dropLastWhile { it.equals('.') }
        // This will drop from a string "9.232000" -> "9.232"
        this.dropTrailingzeros().dropTrailingDecimal()
      } else {
        this
      }
    }?.hashCode() ?: 0
  }

  override fun toString() = "DecimalQuantity(value=${valueString()}, roundingScale=$roundingScale)"

  fun valueString(): String = value.toPlainString()

  class JsonAdapter : JsonDeserializer<DecimalQuantity> {
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): DecimalQuantity {
      val json = jsonElement.asJsonObject
      val bigDecimal = json["value"].asBigDecimal
      // roundingScale may also be stored under the key decimalPrecision
      val roundingScale = (json.get("roundingScale") ?: json.get("decimalPrecision")).asInt
      // Going through of() means a negative scale in the JSON throws here.
      return DecimalQuantity.of(bigDecimal, roundingScale)
    }
  }

  operator fun component1(): BigDecimal = value
  operator fun component2(): Int = roundingScale
}
