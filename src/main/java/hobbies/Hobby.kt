package hobbies

/** One hobby on the knowledge profile's hobbies screen. */
class Hobby(val name: String, var selected: Boolean = false)
