/*
 * Maps each knowledge type to its wire number and back. WireSerializer writes the enum as a bare
 * int and reads it through of, so any number without a matching entry decodes as Unknown instead
 * of failing.
 */
package app.knowledge2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 知识库类型; value is the wire number (article/update "update_type"). Unknown numbers decode as
 * Unknown.
 */
@Serializable(with = KnowledgeType.WireSerializer::class)
enum class KnowledgeType(val value: Int) {
    Company(1),
    Product(2),
    User(3),
    Notice(4),
    Aftersale(5),
    Other(6),
    Unknown(-1);

    companion object {
        /**
         * Linear search over entries. For example, of(2) gives Product, while of(7) finds no entry
         * and falls back to Unknown; an explicit -1 matches Unknown directly.
         */
        fun of(value: Int): KnowledgeType = entries.firstOrNull { it.value == value } ?: Unknown
    }

    internal object WireSerializer : KSerializer<KnowledgeType> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("app.knowledge2.KnowledgeType", PrimitiveKind.INT)

        override fun deserialize(decoder: Decoder): KnowledgeType = of(decoder.decodeInt())

        override fun serialize(encoder: Encoder, value: KnowledgeType) = encoder.encodeInt(value.value)
    }
}
