/*
 * Holds one version's app and per-user preferences in MMKV stores, and carries one flag forward
 * when migrating to the next version. Each property has its own nested delegate that reads the
 * stored value on first access, caches it in memory, and writes through to the store on every set.
 * Properties given ::getInstance resolve their store from the current profile's user id on every
 * get and set, while agreement and firstGuide pass no provider and fall back to the default MMKV
 * store. Reads and writes on one delegate are serialized by locking that delegate.
 */
package app.userprefs

import app.storage.MmkvStore
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import repository.ProfileRepository
import files.FilePaths

/**
 * Is one step in the AppVersion.Migration chain, and next() hands back the following step with
 * state carried over.
 */
class UserPrefs2 : AppVersion.Migration {

    // Moves the first sign-in flag from the shared cache store into the next version.
    override fun next(): AppVersion.Migration = UserPrefs3().apply {
        val oldMmkv = MMKV.mmkvWithID("MMKV_cache_data")
        // The default is the new instance's own current isFirstSignIn, so an absent old key leaves
        // it unchanged; e.g. with no stored key and isFirstSignIn true, the result is true.
        val curIsFirstSignIn = oldMmkv.decodeBool("user_first_sign_in", isFirstSignIn)
        isFirstSignIn = curIsFirstSignIn
        // The key is removed only after it has been read, so a second run of this migration finds
        // nothing and keeps whatever the new version holds.
        oldMmkv.removeValueForKey("user_first_sign_in")
    }

    // Per-user store, named after the user id and kept under that user's directory.
    fun getInstance(): MMKV {
        val profile = ProfileRepository.profile
        var rawId = profile.userId
        // A blank id, including whitespace only such as "  ", maps to the shared name "anonymous",
        // so signed-out use reads and writes one common store.
        if (rawId.isBlank()) {
            rawId = "anonymous"
        }
        // The store lives in a directory resolved from the same id, passed as its canonical path.
        val rootDir = FilePaths.resolve(rawId)
        return MMKV.mmkvWithID(rawId, rootDir.canonicalPath)
    }

    /**
     * Plain constant held in memory; unlike the properties below, it is not stored in MMKV.
     */
    val defaultLimit = 80

    /**
     * A null provider sends this flag to MMKV.defaultMMKV(), so it is shared across users rather
     * than kept per user.
     */
    var agreement: Boolean by AgreementPref(false, null, "app.agreement")

    /**
     * Also uses the default store like agreement, not the per-user one.
     */
    var firstGuide: Boolean by FirstGuidePref(false, null, "app.FirstGuide")

    /**
     * Declared val, so only the delegate's getValue is reached through this property; the value is
     * read from the current user's store.
     */
    val serviceGuide: Boolean by ServiceGuidePref(false, ::getInstance, "user.ServiceGuide")

    /**
     * Of the per-user properties here, only this one rereads when the active store's mmapID
     * changes; see its delegate.
     */
    var avatarCreateCount: Int by AvatarCreateCountPref(0, ::getInstance, "user.AvatarCreateCount")

    /**
     * Read once from the user store on first access, then served from the cache for the life of
     * this delegate.
     */
    var voiceCloneCount: Int by VoiceCloneCountPref(0, ::getInstance, "user.VoiceCloneCount")

    var marketingUseCount: Int by MarketingUseCountPref(0, ::getInstance, "user.MarketingUseCount")

    /**
     * Defaults to 0L when nothing has been loaded for the key.
     */
    var marketingScheduleDialogLast: Long by MarketingScheduleDialogLastPref(0L, ::getInstance, "user.MarketingScheduleDialogLast")

    var marketingScheduleAlarmLast: Long by MarketingScheduleAlarmLastPref(0L, ::getInstance, "user.MarketingScheduleAlarmLast")

    val marketingScheduleCacheLast: Long by MarketingScheduleCacheLastPref(0L, ::getInstance, "user.MarketingScheduleCacheLast")

    /**
     * The empty string is the starting value before anything is loaded.
     */
    val marketingScheduleCacheContent: String by MarketingScheduleCacheContentPref("", ::getInstance, "user.MarketingScheduleCacheContent")

    /**
     * Starts from 1 rather than 0 when nothing is loaded.
     */
    val marketingPictureQuality: Int by MarketingPictureQualityPref(1,::getInstance,"user.MarketingPictureQuality")

    val knowledgeProductSwitchDealer: Boolean by KnowledgeProductSwitchDealerPref(
        false,
        ::getInstance,
        "user.KnowledgeProductSwitchDealer"
    )

    /**
     * Write-through Boolean delegate: the first get loads from the store and marks itself
     * initialized, and later gets return the cached value without touching the store.
     */
    class AgreementPref(
        private val defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        // Volatile together with synchronized(this) in get and set makes a value stored by one
        // thread visible to the next reader on any thread.
        @Volatile
        private var cachedValue: Boolean = defaultValue

        @Volatile
        private var initialized: Boolean = false
        // Falls back to MMKV.defaultMMKV() both when no provider was given and when the provider
        // returns null.
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!initialized) {
                // A blank key falls back to the Kotlin property name; e.g. a blank key on
                // agreement would use "agreement". Every key passed in this class is non-blank.
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Boolean::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean): Unit = synchronized(this) {
            // Set does not mark the delegate initialized, so a set before any get leaves
            // initialized false and the next get reads back from the store and replaces the cache.
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }
    }

    /**
     * Same load-once, write-through logic as AgreementPref, for the first-guide flag.
     */
    class FirstGuidePref(
        private val defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        @Volatile
        private var cachedValue: Boolean = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Boolean::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }
    }

    /**
     * Same as AgreementPref but given the per-user provider; the store is resolved on the first
     * get, so the cached flag comes from whichever user was current then.
     */
    class ServiceGuidePref(
        private val defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        @Volatile
        private var cachedValue: Boolean = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Boolean::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }
    }

    /**
     * Lazily loaded, write-through Int like AgreementPref, loaded again when the user's store
     * changes.
     */
    class AvatarCreateCountPref(
        private val defaultValue: Int,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue

        @Volatile
        private var initialized: Boolean = false

        /**
         * Records the mmapID of the store the cached value came from; it is null until the first
         * get.
         */
        @Volatile
        private var cachedStoreId: String? = null
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            val mmkv = resolveMmkv()
            // Reloads when nothing has been loaded yet or when the current store's mmapID differs
            // from the cached one. For example, if the cache came from store "42" and the profile
            // now resolves to "anonymous", that store's count, or the default 0, is loaded.
            if (!initialized || cachedStoreId != mmkv.mmapID()) {
                cachedValue = MmkvStore.read(mmkv, key.ifBlank { property.name }, defaultValue, Int::class)
                cachedStoreId = mmkv.mmapID()
                initialized = true
            }
            cachedValue
        }

        /**
         * Unlike getValue, set does not record the store id, so a set before any get leaves
         * cachedStoreId null and the next get rereads from the store.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Int::class)
        }
    }

    /**
     * Int counterpart of AgreementPref: loaded once from the per-user store and then cached;
     * unlike AvatarCreateCountPref, it does not check for a change of store.
     */
    class VoiceCloneCountPref(
        private val defaultValue: Int,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Int::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Int::class)
        }
    }

    /**
     * Same load-once Int delegate as VoiceCloneCountPref, given a default of 0 in this class.
     */
    class MarketingUseCountPref(
        private val defaultValue: Int,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Int::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Int::class)
        }
    }

    /**
     * Long version of the load-once, write-through delegate.
     */
    class MarketingScheduleDialogLastPref(
        private val defaultValue: Long,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Long> {
        @Volatile
        private var cachedValue: Long = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Long::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Long::class)
        }
    }

    /**
     * Same Long delegate logic as MarketingScheduleDialogLastPref, kept under its own key.
     */
    class MarketingScheduleAlarmLastPref(
        private val defaultValue: Long,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Long> {
        @Volatile
        private var cachedValue: Long = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Long::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Long::class)
        }
    }

    /**
     * Backs a val, so only getValue runs through the marketingScheduleCacheLast property.
     */
    class MarketingScheduleCacheLastPref(
        private val defaultValue: Long,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Long> {
        @Volatile
        private var cachedValue: Long = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Long::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Long::class)
        }
    }

    /**
     * String version; the non-null String type keeps the cache non-null, starting from the given
     * default.
     */
    class MarketingScheduleCacheContentPref(
        private val defaultValue: String,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, String> {
        @Volatile
        private var cachedValue: String = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): String = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, String::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, String::class)
        }
    }

    /**
     * Int version of the load-once delegate, given a starting default of 1 in this class.
     */
    class MarketingPictureQualityPref(
        private val defaultValue: Int,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Int::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Int::class)
        }
    }

    /**
     * Boolean load-once delegate like ServiceGuidePref, read from the per-user store.
     */
    class KnowledgeProductSwitchDealerPref(
        private val defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV?)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        @Volatile
        private var cachedValue: Boolean = defaultValue

        @Volatile
        private var initialized: Boolean = false
        private fun resolveMmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!initialized) {
                cachedValue = MmkvStore.read(resolveMmkv(), key.ifBlank { property.name }, defaultValue, Boolean::class)
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean): Unit = synchronized(this) {
            cachedValue = value
            MmkvStore.write(resolveMmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }
    }
}
