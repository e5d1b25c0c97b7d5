/*
 * Lets kotlinx serialization treat android.net.Uri as a plain string. serialize writes the Uri's
 * toString(), and deserialize hands the decoded string to Uri.parse, so a value round-trips
 * through its string form.
 */
package serialization

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UriSerializer : KSerializer<Uri> {
  /**
   * The STRING kind makes formats encode this as a primitive string, and the serial name
   * identifies the descriptor.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
    serialName = "org.example.scaffold.serialization.UriContextual",
    kind = PrimitiveKind.STRING
  )

  override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())

  override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
}
