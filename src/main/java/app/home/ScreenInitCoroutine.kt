/*
 * Suspending step that calls requestGetProfile on ProfileRepository.DEFAULT and returns once that
 * call completes.
 */
package app.home

import repository.ProfileRepository

/** 协程：请求 profile */
suspend fun screenInitCoroutine() {
    ProfileRepository.DEFAULT.requestGetProfile()
}
