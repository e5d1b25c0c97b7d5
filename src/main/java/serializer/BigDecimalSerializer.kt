/*
 * Reading and writing each branch on whether the format is JSON: JSON gets the element's raw text
 * in and a number literal out, and any other format uses a plain string both ways.
 */
package serializer

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * BigDecimal from a JSON number or numeric string; null or blank reads as zero. Written as a JSON
 * number.
 */
open class BigDecimalSerializer : KSerializer<BigDecimal> {
    /**
     * String kind fits the non-JSON path.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("serializer.BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal {
        val text = if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            // Content ignores quoting, so 12.5 and "12.5" read alike; an object or array fails the
            // cast.
            if (element is JsonNull) "" else (element as JsonPrimitive).content
        } else decoder.decodeString()
        // Unparseable text also gives zero: " 12.50 " reads as 12.50 with scale 2, and "abc" reads
        // as 0.
        return text.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        if (encoder is JsonEncoder) encoder.encodeJsonElement(JsonPrimitive(value))
        else encoder.encodeString(value.toPlainString())
    }
}

/** Profit amounts: same wire form as prices. */
class ProfitBigDecimalSerializer : BigDecimalSerializer()
