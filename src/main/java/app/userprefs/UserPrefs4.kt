/*
 * Stores user settings in MMKV through a custom property delegate for each setting, and acts as
 * one step of an AppVersion migration chain. Each delegate asks its provider for a store on every
 * get and set. UserPrefs4.getInstance supplies a store named after the current profile's user id,
 * and a null provider falls back to MMKV.defaultMMKV(). A get loads through MmkvStore.read only
 * when nothing is cached yet or when the store's mmapID differs from the one the cache came from.
 * A set updates the cache and writes through MmkvStore.write. next() deletes four marketing
 * schedule keys from the current user's store and then hands over to UserPrefs.
 */
package app.userprefs

import app.storage.MmkvStore.read
import app.storage.MmkvStore.write
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import repository.ProfileRepository
import files.FilePaths

/**
 * Per-user settings live in the MMKV store chosen by getInstance. agreement and firstGuide pass no
 * provider, so they live in the default MMKV instance that all users share. Each property has its
 * own delegate that reads storage once per store and then serves an in-memory copy.
 */
internal class UserPrefs4 : AppVersion.Migration {
    val version: Int = 114

    // 用户协议
    val agreement by AgreementPref(false, null, "app.agreement")

    // 软件启动引导
    val firstGuide by FirstGuidePref(false, null, "app.FirstGuide")

    // 服务协议引导
    val serviceGuide by ServiceGuidePref(false, ::getInstance, "user.ServiceGuide")


    // ===== 分身管理 BEGIN =====
    // 创建分身的次数
    var avatarCreateCount by AvatarCreateCountPref(0, ::getInstance, "user.AvatarCreateCount")
    // ===== 分身管理 END =====


    // ===== 声音管理 BEGIN =====
    // 声音克隆的次数
    var voiceCloneCount by VoiceCloneCountPref(0, ::getInstance, "user.VoiceCloneCount")
    // ===== 声音管理 END =====


    // ===== 营销管理 BEGIN =====
    // 营销使用的次数
    var marketingUseCount by MarketingUseCountPref(0, ::getInstance, "user.MarketingUseCount")
    // 营销提示最后一次弹窗的时间戳
    var marketingScheduleDialogLast by MarketingScheduleDialogLastPref(0, ::getInstance, "user.MarketingScheduleDialogLast")
    // 营销提示最后一次系统通知的时间戳
    var marketingScheduleAlarmLast by MarketingScheduleAlarmLastPref(0, ::getInstance, "user.MarketingScheduleAlarmLast")
    // 营销提示最后一次缓存的时间戳
    var marketingScheduleCacheLast by MarketingScheduleCacheLastPref(0, ::getInstance, "user.MarketingScheduleCacheLast")
    // 营销提示最后一次缓存的内容
    var marketingScheduleCacheContent by MarketingScheduleCacheContentPref("", ::getInstance, "user.MarketingScheduleCacheContent")
    // 营销图片的画质
    val marketingPictureQuality by MarketingPictureQualityPref(1, ::getInstance, "user.MarketingPictureQuality")
    // ===== 营销管理 END =====


    // ===== 知识库系统 BEGIN =====
    // 知识库切换经销商
    val knowledgeProductSwitchDealer by KnowledgeProductSwitchDealerPref(false, ::getInstance, "user.KnowledgeProductSwitchDealer")
    // ===== 知识库系统 END =====


    // ===== 首次启动应用 BEGIN =====
    // 首次启动应用
    val isFirstSignIn by FirstSignInPref(true, ::getInstance, "user.FirstSignIn")
    // ===== 首次启动应用 END =====


    override fun next(): AppVersion.Migration {
        // This runs against the store of whoever is signed in when it is called. Only that user's
        // store, or the anonymous one when the id is blank, loses the keys, and stores for other
        // user ids keep them. The four keys match the ones given to the marketing schedule
        // delegates above, so a key renamed there must be renamed here too.
        return getInstance().run {
            // 营销提示最后一次弹窗的时间戳
            removeValueForKey("user.MarketingScheduleDialogLast")
            // 营销提示最后一次系统通知的时间戳
            removeValueForKey("user.MarketingScheduleAlarmLast")
            // 营销提示最后一次缓存的时间戳
            removeValueForKey("user.MarketingScheduleCacheLast")
            // 营销提示最后一次缓存的内容
            removeValueForKey("user.MarketingScheduleCacheContent")
            // run returns its last expression, so the new UserPrefs instance becomes the next
            // migration. All four removals have already run by the time it is constructed.
            UserPrefs()
        }
    }

    // 按用户 ID 区分存储，用户 ID 为空时使用 anonymous
    fun getInstance(): MMKV {
        // The profile is read on every call rather than cached. Each delegate access therefore
        // follows the profile that is current at that moment, so a change of user switches stores
        // on the next get or set.
        var userId = ProfileRepository.profile.userId
        if (userId.isBlank()) {
            // Example: a userId of only spaces is blank, so both the store id and the directory
            // passed to FilePaths.resolve become anonymous.
            userId = "anonymous"
        }

        val userPrefsDir =
            FilePaths.resolve(userId)
        // Each user id is opened under its own resolved directory, and the id is passed as the
        // MMKV id. Whatever mmapID() reports for this instance is the value the delegates record
        // in storeId and compare against on later gets.
        return MMKV.mmkvWithID(userId, userPrefsDir.canonicalPath)
    }

    /**
     * This is the delegate for isFirstSignIn, a per-user Boolean whose defValue is true. Without a
     * stored entry, true is what gets passed to read.
     */
    private class FirstSignInPref(
        defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Boolean = synchronized(this) {
            // The first read runs under the lock, so concurrent first reads load from storage only
            // once. After that storage is read again only when the provider returns another
            // user's store. A blank key falls back to the property name.
            val store = mmkv()
            // Example: user A reads, so storeId becomes the id of A's store and loaded turns true,
            // and later reads return the cached value without touching storage. After a switch to
            // user B the ids differ, so the value is read from B's store and storeId moves to B.
            // Switching back to A reads A's store again; nothing from the earlier load is reused.
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Boolean::class)
                // These are recorded only after read returns. If read throws, value, storeId and
                // loaded all keep their old state, and the next get tries storage again.
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Boolean
        ): Unit = synchronized(this) {
            // The cache is updated before the write, and neither storeId nor loaded is touched. If
            // a set comes before any get, loaded stays false and the next get reads the value back
            // from storage. If the store changed since the last get, the next get sees a different
            // id and reloads from the new store, where this value was just written.
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }

        /**
         * This is called afresh on every get and set. With getInstance as the provider, each
         * access looks up the profile and opens the store by id again.
         */
        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        /**
         * The default is kept apart from value because value is overwritten by reads and sets.
         * Each reload must still hand read the original default.
         */
        private val defValue: Boolean = defaultValue
        @Volatile
        private var value: Boolean = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for knowledgeProductSwitchDealer, a Boolean kept per user id with false
     * as its default. It follows the same load and cache rules as FirstSignInPref.
     */
    private class KnowledgeProductSwitchDealerPref(
        defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Boolean = synchronized(this) {
            val store = mmkv()
            // The id check runs on every get, not just the first. A store switch after the first
            // load therefore refreshes this flag instead of returning the previous user's value.
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Boolean::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Boolean
        ): Unit = synchronized(this) {
            this.value = value
            // The write goes to whatever store the provider returns at set time. That can differ
            // from the store the cached value was loaded from.
            write(mmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Boolean = defaultValue
        @Volatile
        private var value: Boolean = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for marketingPictureQuality, an Int kept per user id whose defValue is
     * 1.
     */
    private class MarketingPictureQualityPref(
        defaultValue: Int,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Int = synchronized(this) {
            // The store is fetched once per get. The id check and the read below therefore use the
            // same instance even if the profile changes in between.
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Int::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Int
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Int::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Int = defaultValue
        @Volatile
        private var value: Int = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for marketingUseCount. Each get and each set takes the lock separately,
     * so marketingUseCount += 1 is a locked get followed by a locked set. Another thread's set can
     * land between those two steps.
     */
    private class MarketingUseCountPref(
        defaultValue: Int,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Int = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Int::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Int
        ): Unit = synchronized(this) {
            this.value = value
            // The Int is written with Int::class, the same type used on the read path, so a later
            // reload asks read for the type that was stored.
            write(mmkv(), key.ifBlank { property.name }, value, Int::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Int = defaultValue
        @Volatile
        private var value: Int = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for marketingScheduleDialogLast, a Long timestamp kept per user id with
     * 0 as its default. Its key is one of the four that next() removes.
     */
    private class MarketingScheduleDialogLastPref(
        defaultValue: Long,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Long> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Long = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                // The Int literal 0 given at the property declaration becomes this Long default.
                // Long::class tells read the expected type, matching the Long the property
                // exposes.
                value = read(store, key.ifBlank { property.name }, defValue, Long::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Long
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Long::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Long = defaultValue
        @Volatile
        private var value: Long = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for marketingScheduleCacheContent, a String kept per user id. Its key
     * is also removed by next().
     */
    private class MarketingScheduleCacheContentPref(
        defaultValue: String,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, String> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): String = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                // The String held in value is returned as is on every get until the store id
                // changes or a set replaces it.
                value = read(store, key.ifBlank { property.name }, defValue, String::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: String
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, String::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: String = defaultValue
        @Volatile
        private var value: String = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for marketingScheduleCacheLast, a Long timestamp per user id. Its key
     * is removed by next().
     */
    private class MarketingScheduleCacheLastPref(
        defaultValue: Long,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Long> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Long = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                // Only a changed store id or a first get reaches storage here. Repeated gets for
                // the same user return the cached Long.
                value = read(store, key.ifBlank { property.name }, defValue, Long::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Long
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Long::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Long = defaultValue
        @Volatile
        private var value: Long = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for marketingScheduleAlarmLast, a Long timestamp per user id. Its key
     * is also in the set that next() deletes.
     */
    private class MarketingScheduleAlarmLastPref(
        defaultValue: Long,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Long> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Long = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Long::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Long
        ): Unit = synchronized(this) {
            this.value = value
            // The write goes to storage on every set, even when the new Long equals the cached
            // one.
            write(mmkv(), key.ifBlank { property.name }, value, Long::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Long = defaultValue
        @Volatile
        private var value: Long = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for voiceCloneCount, an Int kept per user id with 0 as its default.
     */
    private class VoiceCloneCountPref(
        defaultValue: Int,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Int = synchronized(this) {
            val store = mmkv()
            // Example: if user A's cached count is 3 and the profile switches to user B, this
            // check fails on the id. B's stored count, or 0 when B has none, replaces the 3.
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Int::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Int
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Int::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Int = defaultValue
        @Volatile
        private var value: Int = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for avatarCreateCount, an Int kept per user id with 0 as its default.
     * Like marketingUseCount, its get and set each take the lock separately.
     */
    private class AvatarCreateCountPref(
        defaultValue: Int,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Int = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Int::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Int
        ): Unit = synchronized(this) {
            this.value = value
            // Both the cache and the store are updated inside one synchronized block. A get on
            // this delegate from another thread sees either the state before this set or the state
            // after it.
            write(mmkv(), key.ifBlank { property.name }, value, Int::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Int = defaultValue
        @Volatile
        private var value: Int = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /**
     * This is the delegate for serviceGuide. Unlike agreement and firstGuide, it goes through
     * getInstance, so each user id keeps its own copy of this Boolean.
     */
    private class ServiceGuidePref(
        defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Boolean = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                // When the key was never written for the current user, defValue false is passed to
                // read.
                value = read(store, key.ifBlank { property.name }, defValue, Boolean::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Boolean
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Boolean = defaultValue
        @Volatile
        private var value: Boolean = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    /*
     * 协议
     */

    private class AgreementPref(
        defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        /**
         * Here the provider is null, so mmkv() returns the default instance. The id check
         * therefore matches after the first load, and later gets come from the cache whichever
         * user is signed in.
         */
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Boolean = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Boolean::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Boolean
        ): Unit = synchronized(this) {
            this.value = value
            // The write lands in the shared default instance, so a value stored here is seen by
            // every user id on the device.
            write(mmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }

        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Boolean = defaultValue
        @Volatile
        private var value: Boolean = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }

    private class FirstGuidePref(
        defaultValue: Boolean,
        private val mmkvProvider: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        /**
         * Like agreement, firstGuide has no provider. It reads the default instance on its first
         * get and then serves the cached Boolean.
         */
        override operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Boolean = synchronized(this) {
            val store = mmkv()
            if (!loaded || storeId != store.mmapID()) {
                value = read(store, key.ifBlank { property.name }, defValue, Boolean::class)
                storeId = store.mmapID()
                loaded = true
            }
            return@synchronized value
        }

        override operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Boolean
        ): Unit = synchronized(this) {
            this.value = value
            write(mmkv(), key.ifBlank { property.name }, value, Boolean::class)
        }

        /**
         * The fallback to MMKV.defaultMMKV() applies only when the provider is null. When a
         * provider is given, the store it returns is used as is.
         */
        private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

        private val defValue: Boolean = defaultValue
        @Volatile
        private var value: Boolean = defaultValue
        @Volatile
        private var loaded: Boolean = false
        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null
    }
}
