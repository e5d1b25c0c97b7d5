package character

/** One personality preference on the knowledge profile's character screen. */
class CharacterItem(val name: String, var isSelected: Boolean = false)
