/*
 * Data record for AIGC metadata, serialized to JSON under the PascalCase keys set by each
 * @SerialName.
 */
package app.aigc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The writers set only produceId and reservedCode1 on this record, so the other fields keep the
 * defaults declared here.
 */
@Serializable
@SerialName("com.solnelor.aldania.helper.AigcHelper.Aigc")
data class Aigc(
    @SerialName("Label")
    var label: String = "1",
    @SerialName("ContentProducer")
    var contentProducer: String = "77233b8096fac4ae154a86db1f58c39e17cfbb3fa48caf95c5ebbb735aba7648",
    @SerialName("ProduceID")
    var produceId: String = "",
    @SerialName("ReservedCode1")
    var reservedCode1: String = "",
    @SerialName("ContentPropagator")
    var contentPropagator: String = "",
    @SerialName("PropagateID")
    var propagateId: String = "",
    @SerialName("ReservedCode2")
    var reservedCode2: String = "",
)
