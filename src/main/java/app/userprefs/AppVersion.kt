/*
 * Keeps a schema version in MMKV and, when AppVersion is first initialized, decides whether stored
 * preferences need migrating. If the version is below 114, it starts at PrivacyMigration and calls
 * next() until a step is a UserPrefs, then writes that step's kind back as the version.
 */
package app.userprefs

import com.tencent.mmkv.MMKV
import app.storage.MmkvStore.read
import app.storage.MmkvStore.write
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object AppVersion {
    // Backed by MMKV: read once on first access, written through on every set.
    private var version: Int by object : ReadWriteProperty<Any?, Int> {
        // Both accessors lock on this object, and loaded makes the MMKV read happen at most once
        // per process.
        @Volatile
        private var loaded = false

        @Volatile
        private var value: Int = 114

        private val key = "app.config.Version"

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            synchronized(this) {
                if (!loaded) {
                    value = read(MMKV.defaultMMKV(), if (key.isBlank()) property.name else key, 114, Int::class) as Int
                    loaded = true
                }
                return value
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            synchronized(this) {
                this.value = value
                write(MMKV.defaultMMKV(), if (key.isBlank()) property.name else key, value, Int::class)
            }
        }
    }

    /**
     * Computed once during object initialization, so the migration chain runs at most once per
     * process.
     */
    val latest = resolveLatest()

    private fun resolveLatest(): UserPrefs {
        if (version >= 114) {
            return UserPrefs()
        }

        var migration: Migration = PrivacyMigration()
        // Every step before a UserPrefs must override next(), because the default next() returns
        // the same step.
        while (migration !is UserPrefs) {
            migration = migration.next()
        }

        return migration.apply {
            // This is written through to MMKV, and later launches skip the chain only if kind is
            // 114 or more.
            version = kind
        }
    }

    interface Migration {
        /** The schema version this step stands for. */
        val kind: Int get() = 0

        fun self(): Migration = this

        fun next(): Migration = self()
    }
}
