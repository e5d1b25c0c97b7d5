/*
 * Collects menu options: item configures a fresh option and stores it under its final title, so a
 * repeated title overwrites the earlier option.
 */
package com.solnelor.aldania.ui.knowledge.profile

class KnowledgeMenuSection {
    var title = ""
    private val optionMap = mutableMapOf<String, KnowledgeMenuOption>()
    val options: Map<String, KnowledgeMenuOption> get() = optionMap

    fun item(block: KnowledgeMenuOption.() -> Unit) {
        val instance = KnowledgeMenuOption()
        instance.block()
        optionMap[instance.title] = instance
    }
}
