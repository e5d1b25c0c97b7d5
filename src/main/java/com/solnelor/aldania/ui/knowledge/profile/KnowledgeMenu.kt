/*
 * Builds a menu through a DSL: create runs the block on a new menu, and each section call
 * configures a fresh section and stores it by title in insertion order.
 */
package com.solnelor.aldania.ui.knowledge.profile

class KnowledgeMenu {
    private val sectionMap = mutableMapOf<String, KnowledgeMenuSection>()
    val sections: Map<String, KnowledgeMenuSection> get() = sectionMap

    fun section(title: String = "", block: KnowledgeMenuSection.() -> Unit) {
        val instance = KnowledgeMenuSection()
        instance.title = title
        instance.block()
        // The key is read after the block runs, so a title set inside the block wins, and a
        // repeated title replaces the earlier section.
        sectionMap[instance.title] = instance
    }

    companion object {
        fun create(block: KnowledgeMenu.() -> Unit): KnowledgeMenu {
            val instance = KnowledgeMenu()
            instance.block()
            return instance
        }
    }
}
