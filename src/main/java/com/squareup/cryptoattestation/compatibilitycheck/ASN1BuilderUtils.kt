/*
 * Builds explicitly tagged DER values for key description fields: one integer, a set of integers,
 * or a null, each wrapped in the context tag given by tagNumber.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject

/**
 * Utility methods to create various common Android Key Description elements.
 */
object ASN1BuilderUtils {
  fun taggedIntegerValue(tagNumber: Int, value: Int): DERTaggedObject {
    return DERTaggedObject(true, tagNumber, ASN1Integer(value.toLong()))
  }

  fun taggedIntegerVector(tagNumber: Int, vararg values: Int): DERTaggedObject {
    val integers = ASN1EncodableVector()
    for (value in values) {
      integers.add(ASN1Integer(value.toLong()))
    }
    // DER encodes a SET in sorted order, so the output order follows the encodings, not the
    // argument order; passing no values gives an empty set.
    return DERTaggedObject(true, tagNumber, DERSet(integers))
  }

  fun taggedNull(tagNumber: Int): DERTaggedObject {
    return DERTaggedObject(true, tagNumber, DERNull.INSTANCE)
  }
}
