package app.home

import repository.ShareRepository

/** 检测 idleFile 与 talkFile 是否都已存在，或 task 为真 */
object HasAvatarCheck : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Throws if the state value is null; task alone can make the result true.
        return (ShareRepository.state.value.idleFile != null && ShareRepository.state.value.talkFile != null) || ShareRepository.state.value.task
    }
}
