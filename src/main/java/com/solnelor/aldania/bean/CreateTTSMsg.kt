/*
 * Holds the fields of a text-to-speech creation request and overrides equals and hashCode so the
 * inputs array is compared by content, not by reference.
 */
package com.solnelor.aldania.bean

data class CreateTTSMsg(
    var displayName: String,
    var description: String,
    var textType: String,
    var inputs: Array<MsgText>,
    var properties: Properties,
    var synthesisConfig: SynthesisConfig
) {
    /**
     * Only an instance of the exact same class can be equal; fields are checked in declared order,
     * with inputs compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateTTSMsg

        if (displayName != other.displayName) return false
        if (description != other.description) return false
        if (textType != other.textType) return false
        if (!inputs.contentEquals(other.inputs)) return false
        if (properties != other.properties) return false
        if (synthesisConfig != other.synthesisConfig) return false

        return true
    }

    /**
     * Combines the same six fields with factor 31, using contentHashCode for inputs, so equal
     * messages give equal hashes.
     */
    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + textType.hashCode()
        result = 31 * result + inputs.contentHashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + synthesisConfig.hashCode()
        return result
    }
}
