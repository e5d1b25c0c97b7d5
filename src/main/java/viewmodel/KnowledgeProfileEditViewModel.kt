/*
 * load copies the profile field chosen by type into name and remembers the type; save sends the
 * trimmed name through the matching update parameter. load must run first: while type is still 0,
 * save fails without any request.
 */
package viewmodel

import aldania.network.response.ApiResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.ProfileRepository

/**
 * One text field of the profile (the "bundle.key.type" of the knowledge profile menu: 1 name,
 * 2 phone, 4 introduction, 5 company, 6 position, 7 link), edited in [name] and saved through
 * ProfileRepository.
 */
class KnowledgeProfileEditViewModel : ViewModel() {

    var type: Int = 0
        private set

    val name = MutableLiveData("")

    fun load(type: Int) {
        this.type = type
        val profile = ProfileRepository.profile
        // Types outside the list, 3 among them, show an empty field.
        name.value = when (type) {
            1 -> profile.nickname
            2 -> profile.telephone
            4 -> profile.introduction
            5 -> profile.companyName
            6 -> profile.designation
            7 -> profile.website
            else -> ""
        }
    }

    suspend fun save(): ApiResult<Unit> {
        // Trimming happens only here: "  Acme " is sent as "Acme", and a null value as an empty
        // string.
        val text = name.value.orEmpty().trim()
        return when (type) {
            1 -> ProfileRepository.requestUpdateProfile(nickname = text)
            2 -> ProfileRepository.requestUpdateProfile(telephone = text)
            4 -> ProfileRepository.requestUpdateProfile(introduction = text)
            5 -> ProfileRepository.requestUpdateProfile(companyName = text)
            // Type 6 goes to companyDesignation.
            6 -> ProfileRepository.requestUpdateProfile(companyDesignation = text)
            7 -> ProfileRepository.requestUpdateProfile(companyWebsite = text)
            else -> ApiResult.failure(Unit, "未知的编辑类型")
        }
    }
}
