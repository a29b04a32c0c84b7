package com.squareup.protos.client

import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.giftcards.EGiftOrderConfiguration
import com.squareup.protos.client.giftcards.EGiftTheme
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse
import com.squareup.protos.common.Money
import com.squareup.protos.common.location.GlobalAddress
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.reflect.KClass
import okio.ByteString.Companion.toByteString
import shadow.com.squareup.protos.common.time.DateTime
import shadow.com.squareup.protos.common.time.DateTimeInterval

/**
 * Codec of a message of the relocated Wire 3 runtime (protos.client Status, IdPair and CardData,
 * common Money, time and GlobalAddress, the eGift theme and order configuration) for the messages
 * written on Wire 4 that hold one (giftcards, multipass DisplayUnit): the field is carried as the bytes of its own adapter, so both runtimes share
 * one class and one wire format (the mirror of connect.v2.common.ShadowWire4Adapter).
 */
public class RelocatedWireAdapter<E : Any> private constructor(
  private val adapter: shadow.com.squareup.wire.ProtoAdapter<E>,
  type: KClass<E>
) : ProtoAdapter<E>(FieldEncoding.LENGTH_DELIMITED, type) {
  override fun encodedSize(value: E): Int = adapter.encodedSize(value)

  // The enclosing field's tag and length prefix are written by encodeWithTag.
  override fun encode(writer: ProtoWriter, value: E) {
    writer.writeBytes(adapter.encode(value).toByteString())
  }

  override fun encode(writer: ReverseProtoWriter, value: E) {
    writer.writeBytes(adapter.encode(value).toByteString())
  }

  override fun decode(reader: ProtoReader): E = adapter.decode(reader.readBytes().toByteArray())

  override fun redact(value: E): E = adapter.redact(value)

  public companion object {
    @JvmField
    public val STATUS: ProtoAdapter<Status> = RelocatedWireAdapter(Status.ADAPTER, Status::class)

    @JvmField
    public val ID_PAIR: ProtoAdapter<IdPair> = RelocatedWireAdapter(IdPair.ADAPTER, IdPair::class)

    @JvmField
    public val CARD_DATA: ProtoAdapter<CardData> =
      RelocatedWireAdapter(CardData.ADAPTER, CardData::class)

    @JvmField
    public val MONEY: ProtoAdapter<Money> = RelocatedWireAdapter(Money.ADAPTER, Money::class)

    @JvmField
    public val GLOBAL_ADDRESS: ProtoAdapter<GlobalAddress> =
      RelocatedWireAdapter(GlobalAddress.ADAPTER, GlobalAddress::class)

    @JvmField
    public val DATE_TIME: ProtoAdapter<DateTime> =
      RelocatedWireAdapter(DateTime.ADAPTER, DateTime::class)

    @JvmField
    public val DATE_TIME_INTERVAL: ProtoAdapter<DateTimeInterval> =
      RelocatedWireAdapter(DateTimeInterval.ADAPTER, DateTimeInterval::class)

    @JvmField
    public val EGIFT_THEME: ProtoAdapter<EGiftTheme> =
      RelocatedWireAdapter(EGiftTheme.ADAPTER, EGiftTheme::class)

    @JvmField
    public val EGIFT_ORDER_CONFIGURATION: ProtoAdapter<EGiftOrderConfiguration> =
      RelocatedWireAdapter(EGiftOrderConfiguration.ADAPTER, EGiftOrderConfiguration::class)

    @JvmField
    public val LIST_GIFT_CARDS_REPORT_ITEM: ProtoAdapter<ListGiftCardsReportResponse.ListGiftCardsReportItem> =
      RelocatedWireAdapter(
        ListGiftCardsReportResponse.ListGiftCardsReportItem.ADAPTER,
        ListGiftCardsReportResponse.ListGiftCardsReportItem::class
      )
  }
}
