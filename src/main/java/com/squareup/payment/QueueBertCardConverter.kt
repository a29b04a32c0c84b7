/*
 * Converts a Card into a CardData proto for a bill, choosing the reader-specific field from the
 * card's input type. Each InputTypeHandler callback sets reader_type and wraps card.trackData:
 * base64-decoded for the O1, R4, R6, A10, X2 and T2 readers, and passed as-is for Gen2. Manual
 * entry instead builds a KeyedCard and sends it only in encrypted form. The encryptor comes from
 * the optional public key manager, or from a JweEncryptor with FallbackKeyAdapter when no usable
 * key exists.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.offline.QueueBertPublicKeyManager
import com.squareup.posencryption.JweEncryptor
import com.squareup.protos.client.bills.CardData
import javax.inject.Inject
import shadow.okio.ByteString
import shadow.okio.ByteString.Companion.decodeBase64
import shadow.okio.ByteString.Companion.toByteString
import shadow.com.squareup.Card
import shadow.com.squareup.Card.InputType
import shadow.com.squareup.Card.InputType.InputTypeHandler
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class QueueBertCardConverter @Inject constructor(
  private val queueBertPublicKeyManager: QueueBertPublicKeyManager?
) : CardConverter {
  /**
   * One builder is made per call and every handler returns it after filling it, so the single
   * build() after dispatch produces the proto for whichever branch handled the card.
   */
  override fun getCardData(card: Card): CardData {
    val builder: CardData.Builder = CardData.Builder()
    return card.handleInputType(object:InputTypeHandler<CardData.Builder> {
      override fun handleManual(inputType: InputType): CardData.Builder {
        return addEncryptedCardData(builder, card)
      }

      // Gen2 track data is stored unchanged; unlike every other reader branch here, it is not
      // base64-decoded.
      override fun handleGen2(inputType: InputType): CardData.Builder {
        return builder.reader_type(CardData.ReaderType.UNENCRYPTED)
            .unencrypted_card(CardData.UnencryptedCard(card.trackData))
      }

      // okio's decodeBase64 returns null when trackData is not valid base64 text, so the reader
      // card receives null bytes in that case.
      override fun handleO1(inputType: InputType): CardData.Builder {
        return builder.reader_type(CardData.ReaderType.O1)
            .o1_card(CardData.O1Card(card.trackData.decodeBase64()))
      }

      override fun handleR4(inputType: InputType): CardData.Builder {
        return builder.reader_type(CardData.ReaderType.R4)
            .r4_card(CardData.R4Card(card.trackData.decodeBase64()))
      }

      override fun handleR6(inputType: InputType): CardData.Builder {
        // R6, X2 and T2 put the decoded bytes in encrypted_swipe_data, while A10 uses
        // encrypted_reader_data.
        return builder.reader_type(CardData.ReaderType.R6).r6_card(
            CardData.R6Card.Builder()
                .encrypted_swipe_data(card.trackData.decodeBase64()).build())
      }

      override fun handleA10(inputType: InputType): CardData.Builder {
        return builder.reader_type(CardData.ReaderType.A10).a10_card(
            CardData.A10Card.Builder()
                .encrypted_reader_data(card.trackData.decodeBase64()).build())
      }

      override fun handleX2(inputType: InputType): CardData.Builder {
        return builder.reader_type(CardData.ReaderType.X2).x2_card(
            CardData.X2Card.Builder()
                .encrypted_swipe_data(card.trackData.decodeBase64()).build())
      }

      override fun handleT2(inputType: InputType): CardData.Builder {
        return builder.reader_type(CardData.ReaderType.T2).t2_card(
            CardData.T2Card.Builder()
                .encrypted_swipe_data(card.trackData.decodeBase64()).build())
      }
    }).build()
  }

  /**
   * Collects the PAN, expiry, CVV and postal code into a KeyedCard, encodes it as protobuf bytes
   * and encrypts them. Only the ciphertext is stored, under the ENCRYPTED_KEYED reader type.
   */
  private fun addEncryptedCardData(
    builder: CardData.Builder,
    card: Card
  ): CardData.Builder {
    // A card without a PAN gets a null raw_card_number_utf8 instead of failing here.
    val cardNumber = if (card.pan != null) {
      card.pan!!.createByteArray().toByteString()
    } else {
      null
    }
    val keyedCard = CardData.KeyedCard.Builder()
        .raw_card_number_utf8(cardNumber)
        .expiry(CardData.KeyedCard.Expiry.Builder()
            .month(card.expirationMonth)
            .year(card.expirationYear)
            .build())
        .cvv(card.verification)
        .postal_code(card.postalCode)
        .build()
    // A null manager, a null encryptor and an expired key all lead to the fallback encryptor.
    val publicKey = queueBertPublicKeyManager?.encryptor
    val encryptor = if (publicKey == null || publicKey.isExpired) {
      // No usable public key (missing or expired): encrypt with the fallback key adapter instead.
      JweEncryptor(Unit, FallbackKeyAdapter)
    } else {
      // Public key is valid, so use it to encrypt the data.
      publicKey
    }
    // Encrypt the KeyedCard with headers describing its content.
    // cty (content type): the MIME type of the encrypted content
    // typ (type): the object type of encrypted content
    val encryptedComputation = encryptor.withAdditionalHeaders(
        mapOf(
            "cty" to "application/x-protobuf",
            "typ" to "com.squareup.protos.bills.CardData.KeyedCard"))
        .compute(CardData.KeyedCard.ADAPTER.encode(keyedCard))

    // The computed ciphertext bytes become encrypted_keyed_card_data.
    return builder.reader_type(CardData.ReaderType.ENCRYPTED_KEYED)
        .encrypted_keyed_card(
            CardData.EncryptedKeyedCard.Builder()
                .encrypted_keyed_card_data(
                    ByteString.of(*encryptedComputation.value))
                .build())
  }
}
