package com.squareup.cryptoattestation.attestation

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence

/**
 * The key attestation record that the Android keystore puts in a key's leaf certificate (the
 * KeyDescription sequence of the attestation extension), read as far as the keymaster version.
 */
class ParsedAttestationRecord private constructor(
  val attestationVersion: Int,
  val keymasterVersion: Int,
) {
  companion object {
    /** The Android key attestation extension. */
    private const val KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17"
    private const val ATTESTATION_VERSION_INDEX = 0
    private const val KEYMASTER_VERSION_INDEX = 2

    @JvmStatic
    fun createParsedAttestationRecord(cert: X509Certificate): ParsedAttestationRecord {
      val extension = cert.getExtensionValue(KEY_DESCRIPTION_OID)
          ?: throw CertificateParsingException("Couldn't find the keystore attestation extension")
      // The extension value is an OCTET STRING wrapping the DER of the KeyDescription sequence.
      val keyDescription = ASN1Sequence.getInstance(
          ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(extension).octets)
      )
      return ParsedAttestationRecord(
          attestationVersion = ASN1Integer.getInstance(keyDescription.getObjectAt(ATTESTATION_VERSION_INDEX)).intValueExact(),
          keymasterVersion = ASN1Integer.getInstance(keyDescription.getObjectAt(KEYMASTER_VERSION_INDEX)).intValueExact(),
      )
    }
  }
}
