package character

import androidx.lifecycle.ViewModel

/** The personality preferences the user picks one of (saved as the profile's character). */
class CharacterViewModel : ViewModel() {

    val characters: List<CharacterItem> = listOf(
        "热情开朗", "沉稳可靠", "幽默风趣", "温柔体贴", "专业严谨", "活泼可爱",
    ).map { CharacterItem(it) }
}
