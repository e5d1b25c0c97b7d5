package viewmodel

import aldania.network.response.ApiResult
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ProfileRepository

/**
 * The profile's personal tags being edited: [tags] starts from the profile, [tagInput] is the tag
 * being typed. A tag is 1..10 characters, all tags together at most 30 (the TAGS limit of the
 * knowledge editor); [inputLengthRange] is what is left for a new tag.
 */
class TagsViewModel : ViewModel() {

    val tagLengthRange = 1..10

    val totalLengthRange = 0..30

    var inputLengthRange = totalLengthRange

    val tags = MutableStateFlow(ProfileRepository.profile.tags)

    val tagInput = MutableStateFlow("")

    suspend fun save(): ApiResult<Unit> = ProfileRepository.requestUpdateProfile(tags = tags.value)
}
