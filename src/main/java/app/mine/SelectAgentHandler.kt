/*
 * For each agent passed in, calls target.h with that agent plus the items list and options map
 * fixed at construction.
 */
package app.mine

import e4.s1_2
import n5.z_2

internal class SelectAgentHandler(
    private val target: z_2,
    private val items: List<*>,
    private val options: Map<*, *>
) : (s1_2.a_2) -> Unit {

    override fun invoke(agent: s1_2.a_2) {
        onAgentSelected(agent)
    }

    private fun onAgentSelected(agent: s1_2.a_2) {
        target.h(agent, items, options)
    }
}
