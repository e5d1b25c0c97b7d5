package app.home

import repository.AvatarRepository

/** 检测 idleFile 与 talkFile 是否都已存在，或 task 为真 */
object HasAvatarCheck : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Throws if the state value is null; task alone can make the result true.
        return (AvatarRepository.state.value.idleFile != null && AvatarRepository.state.value.talkFile != null) || AvatarRepository.state.value.task
    }
}
