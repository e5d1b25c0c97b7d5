/*
 * Keeps one user-preferences schema as Kotlin property delegates over MMKV, where each property
 * owns its delegate instance and the delegate caches the value behind `synchronized(this)`. The
 * first read loads from the store, and every write updates the cache and then writes through. Most
 * properties take their store from `getInstance()`, so they follow the signed-in user, while
 * `agreement` and `firstGuide` pass a null supplier. Only the Boolean delegates reload after the
 * store changes; the Int, Long and String delegates keep their first loaded value. `next()` moves
 * to `UserPrefs4` and carries the token over.
 */
package app.userprefs

import com.tencent.mmkv.MMKV
import app.storage.MmkvStore.read
import app.storage.MmkvStore.write
import repository.AccountSession
import repository.ProfileRepository
import files.FilePaths
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UserPrefs3() : AppVersion.Migration {

    val dataVersion: Int = 81

    /** 是否同意用户协议 */
    var agreement: Boolean by AgreementPref(false, null, "app.agreement")

    /** 是否是第一次使用 */
    var firstGuide: Boolean by FirstGuidePref(false, null, "app.FirstGuide")

    /** 是否展示指引 */
    var serviceGuide: Boolean by ServiceGuidePref(false, ::getInstance, "user.ServiceGuide")

    /** 数字人创建次数 */
    var avatarCreateCount: Int by AvatarCreateCountPref(0, ::getInstance, "user.AvatarCreateCount")

    /** 声音复刻次数 */
    var voiceCloneCount: Int by VoiceCloneCountPref(0, ::getInstance, "user.VoiceCloneCount")

    /** 营销使用次数 */
    var marketingUseCount: Int by MarketingUseCountPref(0, ::getInstance, "user.MarketingUseCount")

    /** 营销定时任务弹窗最后一次展示时间 */
    var marketingScheduleDialogLast: Long by MarketingScheduleDialogLastPref(0L, ::getInstance, "user.MarketingScheduleDialogLast")

    /** 最后一次定时任务提醒时间 */
    var marketingScheduleAlarmLast: Long by MarketingScheduleAlarmLastPref(0L, ::getInstance, "user.MarketingScheduleAlarmLast")

    /** 定时任务缓存时间 */
    var marketingScheduleCacheLast: Long by MarketingScheduleCacheLastPref(0L, ::getInstance, "user.MarketingScheduleCacheLast")

    /** 定时任务缓存内容 */
    var marketingScheduleCacheContent: String by MarketingScheduleCacheContentPref("", ::getInstance, "user.MarketingScheduleCacheContent")

    /** 营销图片质量，默认 1 */
    var marketingPictureQuality: Int by MarketingPictureQualityPref(1, ::getInstance, "user.MarketingPictureQuality")
    /**
     * Per-user flag with no KDoc, default false, stored under "user.KnowledgeProductSwitchDealer"
     * in the `getInstance()` store, and reloaded when that store's id changes.
     */
    var knowledgeProductSwitchDealer: Boolean by ProductSwitchPref(false, ::getInstance, "user.KnowledgeProductSwitchDealer")

    /** 是否第一次登录 */
    var isFirstSignIn: Boolean by FirstSignInPref(true, ::getInstance, "user.FirstSignIn")

    /** 迁移到下一版本：把默认 MMKV 中的 token 写入 token 存储 */
    override fun next(): AppVersion.Migration {
        // The next schema is built before the token copy, and is returned after it.
        val schema = UserPrefs4()
        MMKV.mmkvWithID("MMKV_cache_data")
        val kv = MMKV.defaultMMKV()
        // A missing "token" entry in the default MMKV becomes an empty string, so `tokenStore` is
        // never given null from here.
        AccountSession.tokenStore.value = kv.decodeString("token") ?: ""
        return schema
    }

    /** 按用户 id 隔离的 MMKV 实例，用户 id 为空时使用 "anonymous" */
    fun getInstance(): MMKV {
        // This runs on every delegated get and set, because each supplier is invoked per access,
        // so the chosen store always follows the current profile.
        val userId = ProfileRepository.DEFAULT.profile.userId
        // For example, a `userId` of "" or "   " maps to the "anonymous" store, while "42" maps to
        // a store named "42".
        val mmapId = if (userId.isBlank()) "anonymous" else userId
        // The store id and its file location are derived from the same `mmapId`, which keeps each
        // user's data in a separate directory.
        return MMKV.mmkvWithID(mmapId, FilePaths.resolve(mmapId).canonicalPath)
    }

    /**
     * Boolean delegate that remembers which store its cached value came from, so a user switch
     * triggers a fresh read; all Boolean properties here use it or a subclass.
     */
    private open class AgreementPref(
        private val defValue: Boolean,
        private val mmkvBlock: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Boolean> {
        @Volatile
        private var isInit = false

        @Volatile
        private var value = defValue

        /**
         * Stays null until the first read, and after that holds the `mmapID` of the store the
         * cache was loaded from.
         */
        @Volatile
        private var loadedId: String? = null

        /**
         * The supplier is called anew on each access and its result is never stored.
         */
        private val mmkv: MMKV?
            get() = mmkvBlock?.invoke()

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            synchronized(this) {
                // After the first load, reads return the cached value until the supplier returns
                // a different store, which is then read again.
                // A null supplier falls back to the default MMKV.
                val kv = mmkv ?: MMKV.defaultMMKV()
                if (!isInit || kv.mmapID() != loadedId) {
                    // A blank key falls back to the Kotlin property name, e.g. a key of "" on
                    // `agreement` would store under "agreement"; all keys passed in this class are
                    // non-blank.
                    val k = if (key.isBlank()) property.name else key
                    value = read(kv, k, defValue, Boolean::class)
                    loadedId = kv.mmapID()
                    isInit = true
                }
                return value
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            synchronized(this) {
                // The cache is updated first and `loadedId` is left alone, so if the store has
                // changed the next read loads from the new store, which already holds this value.
                this.value = value
                val kv = mmkv ?: MMKV.defaultMMKV()
                val k = if (key.isBlank()) property.name else key
                write(kv, k, value, Boolean::class)
            }
        }

    }

    /**
     * Adds no behaviour to `AgreementPref`; it only gives this property its own delegate type.
     */
    private class FirstGuidePref: AgreementPref {
        constructor(
            defValue: Boolean,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(defValue, mmkv, key)
    }

    private class ServiceGuidePref: AgreementPref {
        constructor(
            defValue: Boolean,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(defValue, mmkv, key)
    }

    /**
     * Int delegate that loads once per instance: unlike `AgreementPref` it keeps no store id, so
     * after the supplier starts returning another store, reads still return the first loaded value
     * while writes go to the new store.
     */
    private abstract class NumberPref(
        private val defValue: Int,
        private val mmkvBlock: (() -> MMKV)?,
        private val key: String
    ) : ReadWriteProperty<Any?, Int> {
        @Volatile
        private var isInit = false

        @Volatile
        private var value = defValue

        private val mmkv: MMKV?
            get() = mmkvBlock?.invoke()

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            synchronized(this) {
                // `isInit` is checked and set inside the lock, so concurrent first reads perform
                // only one load.
                if (!isInit) {
                    val kv = mmkv ?: MMKV.defaultMMKV()
                    val k = if (key.isBlank()) property.name else key
                    value = read(kv, k, defValue, Int::class)
                    isInit = true
                }
                return value
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                // The cache changes even if nothing had been read yet, but `isInit` stays false,
                // so a later first read still reloads from the store.
                this.value = value
                val kv = mmkv ?: MMKV.defaultMMKV()
                val k = if (key.isBlank()) property.name else key
                write(kv, k, value, Int::class)
            }
        }
    }

    private class AvatarCreateCountPref : NumberPref {
        constructor(
            def: Int,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(def, mmkv, key)
    }

    private class VoiceCloneCountPref : NumberPref {
        constructor(
            def: Int,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(def, mmkv, key)
    }

    private class MarketingUseCountPref : NumberPref {
        constructor(
            def: Int,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(def, mmkv, key)
    }

    /**
     * Long counterpart of `NumberPref`, used here for the marketing schedule times with a default
     * of 0L; it follows the same load-once and write-through rules.
     */
    private abstract class LongPref(
        private val defValue: Long,
        private val mmkvBlock: (()-> MMKV)?,
        private val key: String): ReadWriteProperty<Any?, Long> {

        @Volatile
        private var isInit = false

        @Volatile
        private var value = defValue

        private val mmkv: MMKV?
            get() = mmkvBlock?.invoke()

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
            synchronized(this) {
                if (!isInit) {
                    val kv = mmkv ?: MMKV.defaultMMKV()
                    val k = if (key.isBlank()) property.name else key
                    // When the key is absent, `read` is given `defValue` as the fallback, so an
                    // unset time comes back as 0L.
                    value = read(kv, k, defValue, Long::class)
                    isInit = true
                }
                return value
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            synchronized(this) {
                this.value = value
                val kv = mmkv ?: MMKV.defaultMMKV()
                val k = if (key.isBlank()) property.name else key
                write(kv, k, value, Long::class)
            }
        }
    }

    private class MarketingScheduleDialogLastPref : LongPref {
        constructor(
            def: Long,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(def, mmkv, key)
    }

    private class MarketingScheduleAlarmLastPref : LongPref {
        constructor(
            def: Long,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(def, mmkv, key)
    }

    private class MarketingScheduleCacheLastPref : LongPref {
        constructor(
            def: Long,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(def, mmkv, key)
    }

    /**
     * String delegate for the cached schedule content, stored per user under
     * "user.MarketingScheduleCacheContent".
     */
    private class MarketingScheduleCacheContentPref : StringPref {
        constructor(def: String, mmkv: (() -> MMKV)?, key: String) : super(def, mmkv, key)
    }

    /**
     * An Int preference whose default is 1 rather than 0, so an unset quality reads as 1.
     */
    private class MarketingPictureQualityPref : NumberPref {
        constructor(def: Int, mmkv: (() -> MMKV)?, key: String): super(def, mmkv, key)
    }

    private class ProductSwitchPref: AgreementPref {
        constructor(
            defValue: Boolean,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(defValue, mmkv, key)
    }

    /**
     * Default is true, so a user whose store has no "user.FirstSignIn" entry reads as signing in
     * for the first time.
     */
    private class FirstSignInPref: AgreementPref {
        constructor(
            defValue: Boolean,
            mmkv: (() -> MMKV)?,
            key: String
        ) : super(defValue, mmkv, key)
    }

    /**
     * Same load-once cache as `NumberPref`, but the supplier is a protected var, so a subclass may
     * replace it; a new supplier affects writes at once, yet reads only if nothing has been loaded
     * yet.
     */
    private abstract class StringPref(
        private val defValue: String,
        protected var getMmkv: (() -> MMKV)?,
        private val key: String
    ): ReadWriteProperty<Any?, String> {

        @Volatile
        private var isInit = false

        @Volatile
        private var value: String = defValue

        private val mmkv: MMKV?
            get() = getMmkv?.invoke()

        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            synchronized(this) {
                if (!isInit) {
                    val kv = mmkv ?: MMKV.defaultMMKV()
                    val k = if (key.isBlank()) property.name else key
                    value = read(kv, k, defValue, String::class)
                    isInit = true
                }
                return value
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            synchronized(this) {
                // Cache first, then persist, both under the same lock as `getValue`, so a reader
                // never sees a value between the two steps.
                this.value = value
                val kv = mmkv ?: MMKV.defaultMMKV()
                val k = if (key.isBlank()) property.name else key
                write(kv, k, value, String::class)
            }
        }

    }

}
