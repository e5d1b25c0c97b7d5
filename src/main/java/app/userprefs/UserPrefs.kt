/*
 * Stores a handful of user preferences in MMKV through property delegates, with one private
 * delegate class per property. Each delegate resolves its store on every access: the agreement
 * flag uses the default MMKV instance, while the rest call getInstance, which opens a store named
 * after the signed-in user's id. Reads are cached per delegate and reloaded whenever the resolved
 * store's mmapID differs from the one the cache was loaded from, so a change of signed-in user
 * shows up on the next read. Writes update the cache and the store together under the delegate's
 * own lock. The class also implements AppVersion.Migration through kind and self.
 */
package app.userprefs

import com.tencent.mmkv.MMKV

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import app.storage.decodeValue
import app.storage.encodeValue

import repository.ProfileRepository

import files.FilePaths

class UserPrefs : AppVersion.Migration {
    /**
     * Fixed kind value this class reports through AppVersion.Migration.
     */
    override val kind = 0x72

    /**
     * Returns this same instance, not a copy.
     */
    override fun self(): AppVersion.Migration = this

    /**
     * 用户隐私协议
     */
    var agreement by AgreementDelegate(false, null, "app.agreement")

    /**
     * 是否查看了新人引导页
     */
    var serviceGuide by ServiceGuideDelegate(false, ::getInstance, "user.ServiceGuide")

    /**
     * 形象创建数量
     */
    var avatarCreateCount by AvatarCreateCountDelegate(0, ::getInstance, "user.AvatarCreateCount")

    /**
     * 音色克隆数量
     */
    var voiceCloneCount by VoiceCloneCountDelegate(0, ::getInstance, "user.VoiceCloneCount")

    /**
     * 营销号使用数量
     */
    var marketingUseCount by MarketingUseCountDelegate(0, ::getInstance, "user.MarketingUseCount")

    /**
     * 营销号图片质量
     */
    var marketingPictureQuality by MarketingPictureQualityDelegate(1, ::getInstance, "user.MarketingPictureQuality")

    /**
     * 是否首次登录
     */
    var isFirstSignIn by FirstSignInDelegate(true, ::getInstance, "user.FirstSignIn")

    /**
     * 用户配置
     *
     */
    fun getInstance(): MMKV {
        // Read on every call, so each delegate access follows whoever is signed in at that moment.
        var userId = ProfileRepository.profile.userId
        // Blank covers both empty and whitespace-only ids. All signed-out access therefore shares
        // one "anonymous" store, and values written while signed out stay there instead of moving
        // to the user who signs in later.
        if (userId.isBlank()) userId = "anonymous"
        // The user id serves as the MMKV id and also picks the directory through
        // FilePaths.resolve. The delegates compare this store's mmapID to detect a user change.
        return MMKV.mmkvWithID(
            userId,
            FilePaths.resolve(userId).canonicalPath
        )
    }

    /**
     * 是否查看了新人引导页
     */
    private class ServiceGuideDelegate(
        private val default: Boolean,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Boolean> {
        /**
         * Set after the first read. From then on, getValue returns the cached value while the
         * store (the signed-in user's) stays the same.
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        /**
         * A null store lambda falls back to the process-wide default MMKV. Of the delegates here,
         * only AgreementDelegate is built with null, so its value is shared by every user.
         */
        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        /**
         * Starts at the default but is never returned before init is set, because the first
         * getValue always loads from the store.
         */
        @Volatile
        private var cache: Boolean = default

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            val k = key
            val default = this.default
            // The lock is per delegate instance, so the check, load and cache update happen as one
            // step with respect to setValue on the same property.
            synchronized(this) {
                val store = getStore()
                // Example: user u1 reads serviceGuide and the key "user.ServiceGuide" holds true,
                // so cache becomes true and storeId becomes u1's store id. After sign-out,
                // getInstance returns the "anonymous" store, the ids differ, and the next read
                // loads that store's value, or false if the key is absent.
                if (!init || storeId != store.mmapID()) {
                    // A blank key falls back to the property name. Every delegate in this class is
                    // given a non-blank key.
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Boolean::class
                    )
                    // storeId and init are set only after decodeValue returns, so if it throws,
                    // the next read tries the load again.
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }
        }

        /**
         * Leaves init and storeId untouched. If nothing was read yet, or the user changed since
         * the last read, the next getValue reloads from the current store rather than returning
         * this cache.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            val k = key
            // Sharing the lock with getValue stops a reader from reloading the old stored value
            // between the cache update and the store write.
            synchronized(this) {
                cache = value
                // getStore is resolved again here, so the value lands in whichever user's store is
                // current at write time, which can differ from storeId.
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Boolean::class
                )
            }
        }
    }

    /**
     * 形象创建数量
     */
    private class AvatarCreateCountDelegate(
        private val default: Int,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Int> {
        /**
         * Same user-aware read cache as ServiceGuideDelegate, but over an Int value.
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        @Volatile
        private var cache: Int = default

        /**
         * A user whose store lacks "user.AvatarCreateCount" reads 0. Switching to another user
         * reads that user's own count rather than carrying the previous one over.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            val k = key
            val default = this.default
            synchronized(this) {
                val store = getStore()
                if (!init || storeId != store.mmapID()) {
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Int::class
                    )
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }
        }

        /**
         * Replaces the stored count outright. A caller that increments must read, add and set, and
         * those steps are not atomic as a whole.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            val k = key
            synchronized(this) {
                cache = value
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Int::class
                )
            }
        }
    }

    /**
     * 音色克隆数量
     */
    private class VoiceCloneCountDelegate(
        private val default: Int,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Int> {
        /**
         * Same caching scheme as AvatarCreateCountDelegate, keyed by "user.VoiceCloneCount".
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        @Volatile
        private var cache: Int = default

        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            val k = key
            val default = this.default
            synchronized(this) {
                val store = getStore()
                // A changed mmapID means another user's store, so the count is reloaded from that
                // store, defaulting to 0.
                if (!init || storeId != store.mmapID()) {
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Int::class
                    )
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }

        }

        /**
         * Writes only to the currently resolved user's store; other users' counts are untouched.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            val k = key
            synchronized(this) {
                cache = value
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Int::class
                )
            }
        }
    }

    /**
     * 营销号使用数量
     */
    private class MarketingUseCountDelegate(
        private val default: Int,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Int> {
        /**
         * Same caching scheme again, keyed by "user.MarketingUseCount" with a default of 0.
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        @Volatile
        private var cache: Int = default

        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            val k = key
            val default = this.default
            synchronized(this) {
                val store = getStore()
                // The store is opened on every read just to compare ids, even when the cached
                // value ends up being returned.
                if (!init || storeId != store.mmapID()) {
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Int::class
                    )
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }

        }

        /**
         * As in the other count delegates, the new value overwrites the stored one with no range
         * check.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            val k = key
            synchronized(this) {
                cache = value
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Int::class
                )
            }
        }
    }

    /**
     * 营销号图片质量
     */
    private class MarketingPictureQualityDelegate(
        private val default: Int,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Int> {
        /**
         * Same scheme with a default of 1 rather than 0, so a user without a stored quality reads
         * 1.
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        @Volatile
        private var cache: Int = default

        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            val k = key
            val default = this.default
            synchronized(this) {
                val store = getStore()
                // Because the default is passed to decodeValue, a missing key yields 1 here and
                // caches it, without writing it to the store.
                if (!init || storeId != store.mmapID()) {
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Int::class
                    )
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }

        }

        /**
         * Any Int is accepted and stored as given.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            val k = key
            synchronized(this) {
                cache = value
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Int::class
                )
            }
        }
    }

    /**
     * 是否首次登录
     */
    private class FirstSignInDelegate(
        private val default: Boolean,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Boolean> {
        /**
         * Same scheme over a Boolean with a default of true.
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        @Volatile
        private var cache: Boolean = default

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            val k = key
            val default = this.default
            synchronized(this) {
                val store = getStore()
                // A user whose store has no "user.FirstSignIn" entry reads true, so each newly
                // seen user id, including "anonymous", starts as first sign-in.
                if (!init || storeId != store.mmapID()) {
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Boolean::class
                    )
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }

        }

        /**
         * Typically set to false for the current user; other users' flags keep their own stored
         * values.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            val k = key
            synchronized(this) {
                cache = value
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Boolean::class
                )
            }
        }
    }

    /**
     * 用户隐私协议
     */
    private class AgreementDelegate(
        private val default: Boolean,
        private val store: (() -> MMKV)? = null,
        private val key: String = ""
    ) : ReadWriteProperty<Any, Boolean> {
        /**
         * Same caching scheme, but built with a null store, so getStore always returns the default
         * MMKV.
         */
        @Volatile
        private var init = false

        /** The store the cache was read from; a read from another user's store loads again. */
        @Volatile
        private var storeId: String? = null

        private fun getStore(): MMKV {
            return store?.invoke() ?: MMKV.defaultMMKV()
        }

        @Volatile
        private var cache: Boolean = default

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            val k = key
            val default = this.default
            synchronized(this) {
                val store = getStore()
                // The default store's mmapID does not change when the user changes. After the
                // first read, the cached agreement flag is therefore returned for every user until
                // setValue changes it.
                if (!init || storeId != store.mmapID()) {
                    cache = store.decodeValue(
                        if (k.isBlank()) property.name else k, default, Boolean::class
                    )
                    storeId = store.mmapID()
                    init = true
                }
                return cache
            }

        }

        /**
         * Writes to the default store, so accepting the agreement applies to all users of the app,
         * signed in or not.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            val k = key
            synchronized(this) {
                cache = value
                getStore().encodeValue(
                    if (k.isBlank()) property.name else k, cache, Boolean::class
                )
            }
        }
    }
}
