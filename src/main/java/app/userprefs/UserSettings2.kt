/*
 * Keeps a set of settings in MMKV key-value stores and, as one step of a migration chain, copies
 * some of them into a new UserPrefs2. Each public property is backed by its own private delegate
 * object. The delegate reads the stored value once under its own lock, keeps it in memory, and
 * writes through to MMKV on every assignment. Two settings use MMKV's default store, and the rest
 * open a store named after the profile's user id through getInstance each time they touch MMKV.
 * The delegate fields must be initialized before the properties that delegate to them.
 */
package app.userprefs

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import repository.ProfileRepository
import app.storage.readValue
import app.storage.writeValue

/**
 * Per-user settings backed by MMKV, exposed as properties through one delegate per setting. As a
 * AppVersion.Migration, it hands selected values on to UserPrefs2 through next().
 */
class UserSettings2 : AppVersion.Migration {
    private val version = 68
    /**
     * storeProvider is null here and in firstGuidePref, so resolveStore falls back to
     * MMKV.defaultMMKV() for these two settings and they are not kept apart by the profile's user
     * id.
     */
    private val agreementPref = AgreementDelegate(false, null, "app.agreement")
    private val firstGuidePref = FirstGuideDelegate(false, null, "app.FirstGuide")
    /**
     * The bound reference this::getInstance is stored, not called, so the user id is looked up
     * again on every store access rather than once when this object is built.
     */
    private val serviceGuidePref = ServiceGuideDelegate(false, this::getInstance, "user.ServiceGuide")
    private val avatarCreateCountPref = AvatarCreateCountDelegate(0, this::getInstance, "user.AvatarCreateCount")
    /**
     * Each limit is passed 1 as the fallback given to readValue, while the matching counts are
     * passed 0.
     */
    private val avatarCreateLimitPref = AvatarCreateLimitDelegate(1, this::getInstance, "user.AvatarCreateLimit")
    private val voiceCloneCountPref = VoiceCloneCountDelegate(0, this::getInstance, "user.VoiceCloneCount")
    private val voiceCloneLimitPref = VoiceCloneLimitDelegate(1, this::getInstance, "user.VoiceCloneLimit")
    private val marketingUseCountPref = MarketingUseCountDelegate(0, this::getInstance, "user.MarketingUseCount")
    private val marketingUseLimitPref = MarketingUseLimitDelegate(1, this::getInstance, "user.MarketingUseLimit")
    /**
     * A default of 0L makes the delegate's T Long, matching the Long::class it hands to readValue
     * and writeValue; the same holds for the next two Long settings.
     */
    private val marketingScheduleDialogLastPref = MarketingScheduleDialogLastDelegate(0L, this::getInstance, "user.MarketingScheduleDialogLast")
    private val marketingScheduleAlarmLastPref = MarketingScheduleAlarmLastDelegate(0L, this::getInstance, "user.MarketingScheduleAlarmLast")
    private val marketingScheduleCacheLastPref = MarketingScheduleCacheLastDelegate(0L, this::getInstance, "user.MarketingScheduleCacheLast")
    /**
     * An empty string default makes T String, matching the String::class used by this delegate.
     */
    private val marketingScheduleCacheContentPref = MarketingScheduleCacheContentDelegate("", this::getInstance, "user.MarketingScheduleCacheContent")
    /**
     * Each getter on the right triggers that delegate's first load if none has happened yet, so
     * values come from whichever store getInstance resolves at the time of the call. serviceGuide,
     * the three limits, marketingScheduleCacheLast and marketingScheduleCacheContent are not
     * passed on.
     */
    override fun next(): AppVersion.Migration {
        val userPrefs = UserPrefs2()
        userPrefs.agreement = agreement
        userPrefs.firstGuide = firstGuide
        userPrefs.avatarCreateCount = avatarCreateCount
        userPrefs.voiceCloneCount = voiceCloneCount
        userPrefs.marketingUseCount = marketingUseCount
        userPrefs.marketingScheduleDialogLast = marketingScheduleDialogLast
        userPrefs.marketingScheduleAlarmLast = marketingScheduleAlarmLast
        // The filled UserPrefs2 is returned as the next migration step; this object writes nothing
        // to MMKV here.
        return userPrefs
    }
    /**
     * Each `by` expression reads its delegate field during construction, in declaration order. The
     * *Pref fields are declared above, so they are already set; moving a field below its property
     * would give that property a null delegate.
     */
    var agreement: Boolean by agreementPref
    var avatarCreateCount: Int by avatarCreateCountPref
    var firstGuide: Boolean by firstGuidePref
    // Store per user id; a blank id falls back to a shared anonymous store.
    fun getInstance(): MMKV = MMKV.mmkvWithID(ProfileRepository.DEFAULT.profile.userId.let { if (it.isBlank()) "anonymous" else it })

    var marketingScheduleAlarmLast: Long by marketingScheduleAlarmLastPref
    var marketingScheduleDialogLast: Long by marketingScheduleDialogLastPref
    var marketingUseCount: Int by marketingUseCountPref
    var voiceCloneCount: Int by voiceCloneCountPref
    var avatarCreateLimit: Int by avatarCreateLimitPref
    var marketingUseLimit: Int by marketingUseLimitPref
    var voiceCloneLimit: Int by voiceCloneLimitPref
    var serviceGuide: Boolean by serviceGuidePref
    var marketingScheduleCacheLast: Long by marketingScheduleCacheLastPref
    var marketingScheduleCacheContent: String by marketingScheduleCacheContentPref
    /**
     * Caching delegate for agreement. T is inferred as Boolean from the default false, and
     * Boolean::class tells readValue and writeValue which type to use; the unchecked `as T` relies
     * on these two agreeing.
     */
    private class AgreementDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        /**
         * Becomes true only in getValue after readValue returns. If readValue throws, it stays
         * false and the next read tries the store again.
         */
        @Volatile
        private var initialized = false
        /**
         * Holds the default only until the first load, because getValue always loads before
         * returning when initialized is false.
         */
        @Volatile
        private var cachedValue: T = defaultValue
        /**
         * Runs again on every load and every write. With a null provider it uses the default
         * store. With getInstance it uses the store for the current user id, for example
         * "anonymous" when the id is blank.
         */
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        /**
         * Locking on this delegate makes check, load and flag one step. If two threads read for
         * the first time together, only one loads, and the other then sees initialized as true.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                // A blank key would fall back to the property name, for example "agreement". Every
                // key passed in this class is non-blank, so the explicit keys are what get stored.
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Boolean::class) as T
                initialized = true
            }
            // After the first load the store is never consulted again, so a later change of user
            // id does not reload this value.
            cachedValue
        }

        /**
         * Updates the cache and writes under the same lock but leaves initialized untouched. If no
         * read has happened yet, the next getValue still loads from the store and replaces this
         * cached value.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Boolean::class)
        }
    }
    /**
     * Same flow as AgreementDelegate, also with a null provider, so "app.FirstGuide" lives in the
     * default store.
     */
    private class FirstGuideDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Boolean::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Boolean::class)
        }
    }
    /**
     * Boolean setting kept in the per-user store under "user.ServiceGuide". next() does not carry
     * it into UserPrefs2.
     */
    private class ServiceGuideDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Boolean::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Boolean::class)
        }
    }
    /**
     * Int setting: the default 0 fixes T as Int and Int::class is passed to MMKV access; next()
     * copies it into UserPrefs2.
     */
    private class AvatarCreateCountDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Int::class) as T
                initialized = true
            }
            cachedValue
        }

        /**
         * The lock covers only this single call. An increment such as avatarCreateCount++ is a
         * locked getValue followed by a separately locked setValue.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
    /**
     * Int setting read with fallback 1; kept in the per-user store and not copied by next().
     */
    private class AvatarCreateLimitDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Int::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
    /**
     * Int setting with default 0 under "user.VoiceCloneCount"; copied into UserPrefs2 by next().
     */
    private class VoiceCloneCountDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Int::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
    /**
     * Int setting with fallback 1 under "user.VoiceCloneLimit"; only readable and writable here,
     * not passed on by next().
     */
    private class VoiceCloneLimitDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Int::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
    /**
     * Int setting with default 0; next() reads it, which may trigger its first load, and copies it
     * into UserPrefs2.
     */
    private class MarketingUseCountDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Int::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
    /**
     * Int setting with fallback 1 under "user.MarketingUseLimit"; not part of what next() hands
     * on.
     */
    private class MarketingUseLimitDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Int::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Int::class)
        }
    }
    /**
     * Long setting with default 0L; the Long::class argument must match the Long default for the
     * `as T` cast to hold. next() copies it.
     */
    private class MarketingScheduleDialogLastDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Long::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Long::class)
        }
    }
    /**
     * Long setting under "user.MarketingScheduleAlarmLast" in the per-user store; copied into
     * UserPrefs2 by next().
     */
    private class MarketingScheduleAlarmLastDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Long::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Long::class)
        }
    }
    /**
     * Long setting with default 0L under "user.MarketingScheduleCacheLast"; next() does not copy
     * it.
     */
    private class MarketingScheduleCacheLastDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    Long::class) as T
                initialized = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, Long::class)
        }
    }
    /**
     * String setting with default "" under "user.MarketingScheduleCacheContent", read and written
     * with String::class; not passed on by next().
     */
    private class MarketingScheduleCacheContentDelegate<T : Any>(private val defaultValue: T, private val storeProvider: (() -> MMKV)?, private val key: String) : ReadWriteProperty<Any?, T> {
        @Volatile
        private var initialized = false
        @Volatile
        private var cachedValue: T = defaultValue
        private fun resolveStore(): MMKV = storeProvider?.invoke() ?: MMKV.defaultMMKV()
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) {
            if (!initialized) {
                cachedValue = resolveStore().readValue(
                    if (key.isBlank()) property.name else key,
                    defaultValue,
                    String::class) as T
                initialized = true
            }
            cachedValue
        }

        /**
         * The whole string is cached and written again on each assignment; the cache keeps the new
         * value even when the write call that follows fails.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
            cachedValue = value
            resolveStore().writeValue(if (key.isBlank()) property.name else key, value, String::class)
        }
    }
}
