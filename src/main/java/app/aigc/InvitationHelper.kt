/*
 * Decides from the profile's VIP level and the usage counters on AppVersion.latest whether voice,
 * digital-twin and voice-clone use is free, and bumps those counters after each use. A level of
 * exactly -1 is judged by its counter; any other level passes only when negative or at least 3, so
 * level 4 or -2 passes and level 1 fails.
 */
package app.aigc

import app.userprefs.AppVersion
import repository.ProfileRepository

object InvitationHelper {

    fun hasFreeVoiceQuota(): Boolean {
        val vipLevel = ProfileRepository.profile.vipInfo.level
        return if (vipLevel == -1) {
            AppVersion.latest.marketingUseCount >= 10
        } else {
            vipLevel < 0 || vipLevel >= 3
        }
    }

    fun hasFreeDigitalTwinQuota(): Boolean {
        val vipLevel = ProfileRepository.profile.vipInfo.level
        return if (vipLevel == -1) {
            AppVersion.latest.avatarCreateCount >= 1
        } else {
            vipLevel < 0 || vipLevel >= 3
        }
    }

    fun canUseVoiceClone(): Boolean {
        val profileRepository = ProfileRepository
        val vipLevel = profileRepository.profile.vipInfo.level

        // At level -1 both a prior clone and fewer than 100 points are needed: count 1 with 80
        // points passes, and count 1 with 120 points fails.
        return if (vipLevel == -1) {
            AppVersion.latest.voiceCloneCount >= 1 &&
                    profileRepository.profile.points < 100
        } else {
            vipLevel < 0 || vipLevel >= 3
        }
    }

    suspend fun useVoiceClone() {
        val profile = ProfileRepository.profile
        val vipLevel = profile.vipInfo.level

        // Level -1 also enters this branch; once a clone has been used, 100 points are taken from
        // the local profile before the profile is fetched.
        if (vipLevel < 0 || vipLevel >= 3) {
            if (AppVersion.latest.voiceCloneCount >= 1) {
                profile.points = profile.points - 100
                ProfileRepository.requestGetProfile()
            }
        }

        // The clone counter is increased on every call, whichever branch ran above.
        AppVersion.latest.voiceCloneCount = (
            AppVersion.latest.voiceCloneCount + 1
        )
    }

    suspend fun incrementTwinCount() {
        AppVersion.latest.avatarCreateCount = (
            AppVersion.latest.avatarCreateCount + 1
        )
    }

    suspend fun incrementVoiceCount() {
        AppVersion.latest.marketingUseCount = (
            AppVersion.latest.marketingUseCount + 1
        )
    }
}
