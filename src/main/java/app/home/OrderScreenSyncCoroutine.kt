/*
 * Suspends while the default ProfileRepository requests the user profile again.
 */
package app.home

import repository.ProfileRepository

suspend fun OrderScreenSyncCoroutine() {
    ProfileRepository.DEFAULT.requestGetProfile()
}
