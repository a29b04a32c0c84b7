/*
 * Provides three invoice preferences from the logged-in settings, each stored as the hex text of
 * Wire-encoded proto bytes. Each provider pairs a fixed key with a default built from Res or the
 * currency code, plus a converter from relocatedProtoConverter. The two list preferences wrap the
 * element adapter in ShadowListProtoAdapter so a whole list is encoded as one value.
 */
package com.squareup.invoices

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.protos.client.invoice.GetMetricsResponse.Metric
import com.squareup.protos.client.invoice.InvoiceDefaults
import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import com.squareup.protos.common.CurrencyCode
import com.squareup.settings.LoggedInSettings
import com.squareup.util.Res
import com.squareup.util.ShadowListProtoAdapter
import dagger.Module
import dagger.Provides
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import shadow.com.squareup.wire.ProtoAdapter

@Module object InvoicesRxPreferencesModule {

  @Provides fun provideInvoiceUnitMetadata(
    @LoggedInSettings preferences: RxSharedPreferences,
    res: Res,
    currencyCode: CurrencyCode
  ): Preference<UnitMetadataDisplayDetails> {
    return preferences.getObject(
      "invoice-unit-metadata-display-details-proto",
      defaultUnitMetadataDisplayDetails(res, currencyCode),
      relocatedProtoConverter(UnitMetadataDisplayDetails.ADAPTER)
    )
  }

  @Provides fun provideInvoiceMetrics(
    @LoggedInSettings preferences: RxSharedPreferences,
    currencyCode: CurrencyCode
  ): Preference<List<Metric>> {
    return preferences.getObject(
      "invoice-metrics-proto",
      defaultInvoiceMetrics(currencyCode),
      relocatedProtoConverter(ShadowListProtoAdapter(Metric.ADAPTER))
    )
  }

  @Provides fun provideInvoiceDefaultsList(
    @LoggedInSettings preferences: RxSharedPreferences,
    res: Res
  ): Preference<List<InvoiceDefaults>> {
    // The default is a one-element list, so a fresh install still yields one InvoiceDefaults
    // entry.
    return preferences.getObject(
      "invoice-unit-defaults-list-proto",
      listOf(defaultInvoiceDefaults(res)),
      relocatedProtoConverter(ShadowListProtoAdapter(InvoiceDefaults.ADAPTER))
    )
  }
}

/**
 * The hex-encoded bytes of the message, as ProtoPreferenceConverter stores them, for these relocated
 * (Wire 3) messages and the unshaded rx-preferences that the logged-in settings hold.
 */
private fun <M : Any> relocatedProtoConverter(adapter: ProtoAdapter<M>): Preference.Converter<M> =
  object : Preference.Converter<M> {
    // Turns the hex text back into bytes, then decodes the proto; a string that isn't valid hex
    // makes decodeHex throw before the adapter runs.
    override fun deserialize(serialized: String): M = adapter.decode(serialized.decodeHex().toByteArray())

    // Does the reverse of deserialize: encodes the proto, then writes its bytes as lowercase hex,
    // so bytes 0x0A 0x01 become "0a01".
    override fun serialize(value: M): String = adapter.encode(value).toByteString().hex()
  }
