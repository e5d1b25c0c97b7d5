/*
 * Picks a BigDecimal serializer whose wire form matches the primitive kind of a given serializer,
 * so decimals can be written as strings or as numeric primitives.
 */
package serialization

import decimal.DecimalByteSerializer
import decimal.DecimalDoubleSerializer
import decimal.DecimalFloatSerializer
import decimal.DecimalIntSerializer
import decimal.DecimalLongSerializer
import decimal.DecimalShortSerializer
import decimal.DecimalStringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import java.math.BigDecimal

internal fun decimalSerializerFor(serializer: KSerializer<*>): KSerializer<BigDecimal> {
  // Only the descriptor's kind is read, and the passed serializer is never used for encoding. For
  // example, String.serializer() has kind STRING and yields DecimalStringSerializer. Kinds such as
  // BOOLEAN or CHAR reach the else branch and throw IllegalArgumentException with the serial name.
  return when (serializer.descriptor.kind) {
    PrimitiveKind.STRING -> DecimalStringSerializer()
    PrimitiveKind.DOUBLE -> DecimalDoubleSerializer()
    PrimitiveKind.FLOAT -> DecimalFloatSerializer()
    PrimitiveKind.LONG -> DecimalLongSerializer()
    PrimitiveKind.SHORT -> DecimalShortSerializer()
    PrimitiveKind.INT -> DecimalIntSerializer()
    PrimitiveKind.BYTE -> DecimalByteSerializer()
    else -> throw IllegalArgumentException("DecimalSerializer unsupported type ${serializer.descriptor.serialName}")
  }
}
