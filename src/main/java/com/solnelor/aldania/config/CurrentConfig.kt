/*
 * Holds the user's persisted flags, counters, limits and timestamps, each read from the shared
 * MMKV store when an instance is built. Every setter writes the new value to the store before
 * updating the in-memory field, so the object and the store agree as long as changes go through
 * these properties. Values are read only at construction, so an instance built earlier does not
 * see writes made through a later one.
 */
package com.solnelor.aldania.config

/**
 * Not overriding update keeps the default that returns this, and being a CurrentConfig is what
 * ends ConfigUpdater's upgrade loop.
 */
internal class CurrentConfig : UpdatableConfig {

    companion object {
        private const val MMKV_USER_KNOWLEDGE_SERVICE_GUIDE = "mmkv.user.knowledge_service_guide"
        private const val MMKV_USER_AVATAR_CREATE_COUNT = "mmkv.user.avatar_create_count"
        private const val MMKV_USER_AVATAR_CREATE_LIMIT = "mmkv.user.avatar_create_limit"
        private const val MMKV_USER_MARKETING_USE_COUNT = "mmkv.user.marketing_use_count"
        private const val MMKV_USER_MARKETING_USE_LIMIT = "mmkv.user.marketing_use_limit"
        private const val MMKV_USER_MARKETING_SCHEDULE_DIALOG_LAST =
            "mmkv.user.marketing_schedule_dialog_last"
        private const val MMKV_USER_MARKETING_SCHEDULE_ALARM_LAST =
            "mmkv.user.marketing_schedule_alarm_last"
    }

    var serviceGuide: Boolean = ConfigManager.mmkv.decodeBool(MMKV_USER_KNOWLEDGE_SERVICE_GUIDE, false)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_KNOWLEDGE_SERVICE_GUIDE, value)
            field = value
        }

    var avatarCreateCount: Int = ConfigManager.mmkv.decodeInt(MMKV_USER_AVATAR_CREATE_COUNT, 0)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_AVATAR_CREATE_COUNT, value)
            field = value
        }

    /**
     * Count and limit are separate keys, and nothing in this class keeps avatarCreateCount at or
     * below this limit.
     */
    var avatarCreateLimit: Int = ConfigManager.mmkv.decodeInt(MMKV_USER_AVATAR_CREATE_LIMIT, 1)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_AVATAR_CREATE_LIMIT, value)
            field = value
        }

    var marketingUseCount: Int = ConfigManager.mmkv.decodeInt(MMKV_USER_MARKETING_USE_COUNT, 0)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_MARKETING_USE_COUNT, value)
            field = value
        }

    /**
     * With no stored value this reads 10, while marketingUseCount starts at 0.
     */
    var marketingUseLimit: Int = ConfigManager.mmkv.decodeInt(MMKV_USER_MARKETING_USE_LIMIT, 10)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_MARKETING_USE_LIMIT, value)
            field = value
        }

    /**
     * Reads 0L when nothing has been saved, which cannot be told apart from a saved 0.
     */
    var marketingScheduleDialogLast: Long =
        ConfigManager.mmkv.decodeLong(MMKV_USER_MARKETING_SCHEDULE_DIALOG_LAST, 0L)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_MARKETING_SCHEDULE_DIALOG_LAST, value)
            field = value
        }

    var marketingScheduleAlarmLast: Long =
        ConfigManager.mmkv.decodeLong(MMKV_USER_MARKETING_SCHEDULE_ALARM_LAST, 0L)
        set(value) {
            ConfigManager.mmkv.encode(MMKV_USER_MARKETING_SCHEDULE_ALARM_LAST, value)
            field = value
        }

}
