/*
 * Keeps one user's flags, counters and timestamps in MMKV. Each property is backed by its own
 * delegate object, which loads the stored value under a lock, caches it, and writes every change
 * to both the cache and the store. Most delegates get their store from getInstance(), which picks
 * an MMKV instance from the current profile's user id. agreement and firstGuide get no supplier
 * and use the default MMKV instance instead. Every accessor passes one entry of the companion's
 * propertyDelegates array, so each index must match that property's place in the array. next()
 * gives the current values to UserSettings2 as the following AppVersion.Migration step.
 */
package app.userprefs

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import repository.ProfileRepository
import app.storage.MmkvStore

/**
 * The constructor takes no arguments; all state lives in per-instance delegate fields, so two
 * UserSettings objects keep separate caches over the same MMKV stores.
 */
class UserSettings(
): AppVersion.Migration {

    /**
     * Reads each value through its getter, which may load it from the store first, and assigns it
     * to the matching UserSettings2 property. A property added to this class reaches UserSettings2
     * only if it is assigned in this block.
     */
    override fun next(): AppVersion.Migration {
        return UserSettings2().also {
            it.agreement = agreement
            it.firstGuide = firstGuide
            it.avatarCreateCount = avatarCreateCount
            it.avatarCreateLimit = avatarCreateLimit
            it.voiceCloneCount = voiceCloneCount
            it.voiceCloneLimit = voiceCloneLimit
            it.marketingUseCount = marketingUseCount
            it.marketingUseLimit = marketingUseLimit
            it.marketingScheduleDialogLast = marketingScheduleDialogLast
            it.marketingScheduleAlarmLast = marketingScheduleAlarmLast
        }
    }

    val storeVersion: Int = 66

    // Per-user store; a blank user id shares the "anonymous" store.
    fun getInstance(): MMKV {
        // The user id is read again on every call, so once the profile's userId changes, later
        // lookups open the store for the new id.
        val id = ProfileRepository.profile.userId.let {
            if (it.isBlank()) "anonymous" else it
        }
        // For example, user id "u42" opens the store named "u42", while "" or "   " opens
        // "anonymous".
        return MMKV.mmkvWithID(id)
    }

    /**
     * With a null supplier the delegate falls back to MMKV.defaultMMKV(), so this flag is one
     * value for every user id, not a per-user value.
     */
    private val agreementDelegate = AgreementDelegate(
        false, null, "app.agreement")
    /**
     * propertyDelegates[0] is UserSettings::agreement; the delegate uses that reference only for
     * its name when the key is blank.
     */
    var agreement: Boolean
        get() = agreementDelegate.getValue(this, propertyDelegates[0])
        set(value) = agreementDelegate.setValue(this, propertyDelegates[0], value)

    /**
     * This delegate is also null-supplied, so the first-guide flag stays in the default store and
     * does not follow user id changes.
     */
    private val firstGuideDelegate = FirstGuideDelegate(
        false, null, "app.first_guide")
    var firstGuide: Boolean
        get() = firstGuideDelegate.getValue(this, propertyDelegates[1])
        set(value) = firstGuideDelegate.setValue(this, propertyDelegates[1], value)

    /**
     * this::getInstance is a bound reference, so the store is picked by the user id current at
     * each read or write, not at construction.
     */
    private val serviceGuideDelegate = GuideFlagDelegate(
        false, this::getInstance, "user.service_guide")
    var serviceGuide: Boolean
        get() = serviceGuideDelegate.getValue(this, propertyDelegates[2])
        set(value) = serviceGuideDelegate.setValue(this, propertyDelegates[2], value)

    /**
     * This is the only delegate that reads the store on every get, so its value follows the
     * current user's store after a switch. The other per-user delegates keep whatever they cached
     * on their first get.
     */
    private val avatarCreateCountDelegate = AvatarCreateCountDelegate(
        0, this::getInstance, "user.avatar_create_count")
    var avatarCreateCount: Int
        get() = avatarCreateCountDelegate.getValue(this, propertyDelegates[3])
        set(value) = avatarCreateCountDelegate.setValue(this, propertyDelegates[3], value)

    /**
     * The limit defaults to 1 while the count defaults to 0, so a user with nothing stored reads
     * count 0 against limit 1.
     */
    private val avatarCreateLimitDelegate = AvatarCreateLimitDelegate(
        1, this::getInstance, "user.avatar_create_limit")
    var avatarCreateLimit: Int
        get() = avatarCreateLimitDelegate.getValue(this, propertyDelegates[4])
        set(value) = avatarCreateLimitDelegate.setValue(this, propertyDelegates[4], value)

    private val voiceCloneCountDelegate = VoiceCloneCountDelegate(
        0, this::getInstance, "user.voice_clone_count")
    var voiceCloneCount: Int
        get() = voiceCloneCountDelegate.getValue(this, propertyDelegates[5])
        set(value) = voiceCloneCountDelegate.setValue(this, propertyDelegates[5], value)

    /**
     * This has the same 0/1 default pair as the avatar count and limit, kept under separate keys
     * in the per-user store.
     */
    private val voiceCloneLimitDelegate = VoiceCloneLimitDelegate(
        1, this::getInstance, "user.voice_clone_limit")
    var voiceCloneLimit: Int
        get() = voiceCloneLimitDelegate.getValue(this, propertyDelegates[6])
        set(value) = voiceCloneLimitDelegate.setValue(this, propertyDelegates[6], value)

    private val marketingUseCountDelegate = MarketingUseCountDelegate(
        0, this::getInstance, "user.marketing_use_count")
    var marketingUseCount: Int
        get() = marketingUseCountDelegate.getValue(this, propertyDelegates[7])
        set(value) = marketingUseCountDelegate.setValue(this, propertyDelegates[7], value)

    /**
     * The marketing limit also defaults to 1 when the per-user store has no entry for its key.
     */
    private val marketingUseLimitDelegate = MarketingUseLimitDelegate(
        1, this::getInstance, "user.marketing_use_limit")
    var marketingUseLimit: Int
        get() = marketingUseLimitDelegate.getValue(this, propertyDelegates[8])
        set(value) = marketingUseLimitDelegate.setValue(this, propertyDelegates[8], value)


    /**
     * The literal 0 is typed as Long by the constructor parameter, so a missing entry reads as 0L.
     */
    private val marketingScheduleDialogLastDelegate = MarketingScheduleDialogLastDelegate(
        0, this::getInstance, "user.marketing_schedule_dialog_last")
    var marketingScheduleDialogLast: Long
        get() = marketingScheduleDialogLastDelegate.getValue(this, propertyDelegates[9])
        set(value) = marketingScheduleDialogLastDelegate.setValue(this, propertyDelegates[9], value)

    /**
     * This has the same Long layout as the dialog timestamp, under its own key in the per-user
     * store.
     */
    private val marketingScheduleAlarmLastDelegate= MarketingScheduleAlarmLastDelegate(
        0, this::getInstance, "user.marketing_schedule_alarm_last")
    var marketingScheduleAlarmLast: Long
        get() = marketingScheduleAlarmLastDelegate.getValue(this, propertyDelegates[10])
        set(value) = marketingScheduleAlarmLastDelegate.setValue(this, propertyDelegates[10], value)


    /**
     * The first getValue reads the store under the lock and marks the delegate initialized. Later
     * gets return cachedValue without touching the store, so changes made to the store by other
     * code after that are not seen here.
     */
    class FirstGuideDelegate(
        private val defaultValue: Boolean,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Boolean> {
        // Both fields are only touched inside synchronized(this), which already orders reads and
        // writes between threads; @Volatile adds visibility for any access outside it.
        @Volatile
        private var cachedValue: Boolean = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        // This runs on every read and write. With a supplier, a set goes to whichever store is
        // current at that moment, even if the cached value came from an earlier store.
        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!didInitialize) {
                // A key such as "app.first_guide" is used as it is; only an empty or whitespace
                // key switches to property.name, for example "firstGuide".
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Boolean::class)
                // This is set only after the read returns, so if MmkvStore.read throws, the flag
                // stays false and the next get tries again.
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                // The cache is updated before the store write, so gets see the new value even if
                // the write throws. didInitialize is left false, so the first later get still
                // reads the store, which by then holds the written value.
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Boolean::class)
            }
        }
    }


    /**
     * This has the same load-once pattern as FirstGuideDelegate. It serves serviceGuide with a
     * per-user supplier, so the flag stays cached from the store that was current on the first
     * get.
     */
    class GuideFlagDelegate(
        private val defaultValue: Boolean,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Boolean> {
        @Volatile
        private var cachedValue: Boolean = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        /**
         * synchronized returns the block's last expression, so the cached flag is both filled and
         * returned while the lock is held.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Boolean::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Boolean::class)
            }
        }
    }


    /**
     * This has the same load-once pattern again. It is given a null supplier, so every read and
     * write goes to the default store.
     */
    class AgreementDelegate(
        private val defaultValue: Boolean,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Boolean> {
        @Volatile
        private var cachedValue: Boolean = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                // defaultValue is handed to MmkvStore.read together with Boolean::class, which
                // names the stored type for the read.
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Boolean::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Boolean::class)
            }
        }
    }


    /**
     * Int version of the same pattern, except that a supplied store is read on every get; writes
     * update the cache and the store under the lock.
     */
    class AvatarCreateCountDelegate(
        private val defaultValue: Int,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue
        /**
         * With a supplier, this flag is set but never stops a read, because the getInstance !=
         * null check forces a reload every time.
         */
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            // With a supplier the current store is read on every get; otherwise only the first get
            // reads it and later gets return the cached Int.
            if (!didInitialize || getInstance != null) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Int::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                // The write goes to the store resolved now, which can differ from the store the
                // last get read if the user id changed in between.
                MmkvStore.write(resolveStore(), keyName, value, Int::class)
            }
        }
    }


    /**
     * Int load-once delegate: unlike AvatarCreateCountDelegate, it reads the per-user store only
     * on the first get and then serves the cache.
     */
    class AvatarCreateLimitDelegate(
        private val defaultValue: Int,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Int::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Int::class)
            }
        }
    }


    /**
     * This has the same Int load-once pattern, so a count set through another instance or store
     * after the first get is not seen here.
     */
    class VoiceCloneCountDelegate(
        private val defaultValue: Int,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Int::class)
                didInitialize = true
            }
            cachedValue
        }

        /**
         * The setter passes Int::class so MmkvStore writes the value with the same type that the
         * getter reads back.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Int::class)
            }
        }
    }


    class VoiceCloneLimitDelegate(
        private val defaultValue: Int,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Int::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Int::class)
            }
        }
    }


    /**
     * This has the same Int load-once pattern; after the first get, the count changes only through
     * this delegate's setValue.
     */
    class MarketingUseCountDelegate(
        private val defaultValue: Int,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Int::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Int::class)
            }
        }
    }


    /**
     * This has the same Int load-once pattern, applied to the marketing limit with default 1.
     */
    class MarketingUseLimitDelegate(
        private val defaultValue: Int,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Int> {
        @Volatile
        private var cachedValue: Int = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Int::class)
                didInitialize = true
            }
            cachedValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Int::class)
            }
        }
    }

    /**
     * Long version of the load-once pattern, with reads and writes typed by Long::class.
     */
    class MarketingScheduleDialogLastDelegate(
        private val defaultValue: Long,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Long> {
        @Volatile
        private var cachedValue: Long = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Long::class)
                didInitialize = true
            }
            cachedValue
        }

        /**
         * Writing a value such as 1700L updates the cache first, then the store returned by the
         * supplier at this moment.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Long::class)
            }
        }
    }

    /**
     * This has the same Long load-once pattern, used for the alarm timestamp.
     */
    class MarketingScheduleAlarmLastDelegate(
        private val defaultValue: Long,
        private val getInstance: (() -> MMKV)?,
        private val key: String,
    ): ReadWriteProperty<Any?, Long> {
        @Volatile
        private var cachedValue: Long = defaultValue
        @Volatile
        private var didInitialize: Boolean = false

        private fun resolveStore(): MMKV {
            return getInstance?.invoke() ?: MMKV.defaultMMKV()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = synchronized(this) {
            if (!didInitialize) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = MmkvStore.read(resolveStore(), keyName, defaultValue, Long::class)
                didInitialize = true
            }
            cachedValue
        }

        /**
         * Like the other setters, this holds the lock across the cache update and the store write,
         * so a concurrent get sees either the old pair or the new one.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            synchronized(this) {
                val keyName = key.takeUnless { it.isBlank() } ?: property.name
                cachedValue = value
                MmkvStore.write(resolveStore(), keyName, value, Long::class)
            }
        }
    }

    /**
     * Private to this class and created once, so every UserSettings instance passes the same
     * reference objects to its delegates.
     */
    private companion object {
        // Property references handed to the delegates; a blank key falls back to the property name.
        val propertyDelegates = arrayOf<KProperty<*>>(
            UserSettings::agreement,
            UserSettings::firstGuide,
            UserSettings::serviceGuide,
            UserSettings::avatarCreateCount,
            UserSettings::avatarCreateLimit,
            UserSettings::voiceCloneCount,
            UserSettings::voiceCloneLimit,
            UserSettings::marketingUseCount,
            UserSettings::marketingUseLimit,
            UserSettings::marketingScheduleDialogLast,
            UserSettings::marketingScheduleAlarmLast,
        )
    }
}
