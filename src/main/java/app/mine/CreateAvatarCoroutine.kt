package app.mine

import kotlinx.coroutines.CoroutineScope as o0_2
import repository.ProfileRepository

internal class CreateAvatarCoroutine : suspend (o0_2) -> Unit {

    /**
     * Only requests the profile; its result is not handled here.
     */
    override suspend fun invoke(scope: o0_2) {
        ProfileRepository.requestGetProfile()
    }
}
