/*
 * Maps BigDecimal to a single primitive kind per subclass: each decodes that kind and converts it
 * with toBigDecimal, and encodes by narrowing the value to that kind. The Long, Int, Short and
 * Byte forms drop any fraction; the Double and Float forms may round.
 */
package decimal

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** BigDecimal carried as one primitive kind; chosen by serialization.decimalSerializerFor. */
abstract class DecimalSerializer(kind: PrimitiveKind) : KSerializer<BigDecimal> {
    /**
     * The serial name is built from the kind, so each subclass gets its own descriptor name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("decimal.$kind", kind)
}

class DecimalStringSerializer : DecimalSerializer(PrimitiveKind.STRING) {
    override fun deserialize(decoder: Decoder) = decoder.decodeString().toBigDecimal()
    /**
     * toPlainString keeps exponent notation out of the text, so 1E+3 is written as "1000"; a
     * string that is not a number makes the decode throw.
     */
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeString(value.toPlainString())
}

class DecimalDoubleSerializer : DecimalSerializer(PrimitiveKind.DOUBLE) {
    override fun deserialize(decoder: Decoder) = decoder.decodeDouble().toBigDecimal()
    /**
     * Double.toBigDecimal goes through the double's string form, so a decoded 0.1 becomes exactly
     * 0.1.
     */
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeDouble(value.toDouble())
}

class DecimalFloatSerializer : DecimalSerializer(PrimitiveKind.FLOAT) {
    override fun deserialize(decoder: Decoder) = decoder.decodeFloat().toBigDecimal()
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeFloat(value.toFloat())
}

class DecimalLongSerializer : DecimalSerializer(PrimitiveKind.LONG) {
    override fun deserialize(decoder: Decoder) = decoder.decodeLong().toBigDecimal()
    /**
     * The fraction is truncated: 2.9 is sent as 2.
     */
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeLong(value.toLong())
}

class DecimalShortSerializer : DecimalSerializer(PrimitiveKind.SHORT) {
    /**
     * Short has no toBigDecimal of its own, so it is widened to Int first; encoding wraps
     * out-of-range values, e.g. 40000 becomes -25536.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeShort().toInt().toBigDecimal()
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeShort(value.toShort())
}

class DecimalIntSerializer : DecimalSerializer(PrimitiveKind.INT) {
    override fun deserialize(decoder: Decoder) = decoder.decodeInt().toBigDecimal()
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeInt(value.toInt())
}

class DecimalByteSerializer : DecimalSerializer(PrimitiveKind.BYTE) {
    /**
     * As with Short, out-of-range values wrap: 300 is sent as 44.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeByte().toInt().toBigDecimal()
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeByte(value.toByte())
}
