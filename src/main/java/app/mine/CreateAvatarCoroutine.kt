/*
 * Suspending block that asks ProfileRepository to request the profile each time it is launched in
 * a scope.
 */
package app.mine

import kotlinx.coroutines.CoroutineScope
import repository.ProfileRepository

internal class CreateAvatarCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ProfileRepository.requestGetProfile()
    }
}
