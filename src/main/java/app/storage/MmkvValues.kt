package app.storage

import com.tencent.mmkv.MMKV
import kotlin.reflect.KClass

/**
 * Typed reads and writes of MMKV values (Boolean, Int, Long, String): [type] says which MMKV
 * accessor holds the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MMKV.decodeValue(key: String, default: T, type: KClass<*>): T = when (type) {
    Boolean::class -> decodeBool(key, default as Boolean)
    Int::class -> decodeInt(key, default as Int)
    Long::class -> decodeLong(key, default as Long)
    String::class -> decodeString(key, default as String?)
    else -> throw IllegalArgumentException("unsupported type $type")
} as T

@Suppress("UNCHECKED_CAST")
fun <T> MMKV.encodeValue(key: String, value: T, type: KClass<*>) {
    when (type) {
        Boolean::class -> encode(key, value as Boolean)
        Int::class -> encode(key, value as Int)
        Long::class -> encode(key, value as Long)
        String::class -> encode(key, value as String?)
        else -> throw IllegalArgumentException("unsupported type $type")
    }
}

fun <T> MMKV.readValue(key: String, default: T, type: KClass<*>): T = decodeValue(key, default, type)

fun <T> MMKV.writeValue(key: String, value: T, type: KClass<*>) = encodeValue(key, value, type)

/** The same reads and writes with the store as the first argument. */
object MmkvStore {
    fun <T> read(mmkv: MMKV, key: String, default: T, type: KClass<*>): T = mmkv.decodeValue(key, default, type)

    fun <T> write(mmkv: MMKV, key: String, value: T, type: KClass<*>) = mmkv.encodeValue(key, value, type)
}
