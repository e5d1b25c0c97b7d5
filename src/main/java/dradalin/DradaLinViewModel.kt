/*
 * Backs the agent template picker. It pages templates through AgentApi, stores a chosen template
 * in DradaLinDetailScreenVM before navigating to the detail route, and builds a greeting hint from
 * AgentRepository's detail state.
 */
package dradalin

import agent.response.AgentGetTemplateResponse
import androidx.compose.runtime.derivedStateOf
import app.coroutines.AppScope
import app.network.ServiceLocator
import com.solnelor.aldania.ui.MainActivity
import paging.Pager
import repository.AgentRepository

object DradaLinViewModel {

    /**
     * The block receives (pageSize, pageNum) but getTemplate takes them in the reverse order. An
     * error result gives null instead of a list.
     */
    val page = Pager<AgentGetTemplateResponse>(
        pNum = 0,
        scope = AppScope.getAppScope(),
        block = { pageSize, pageNum ->
            val result = ServiceLocator.getAgentApi().getTemplate(pageNum, pageSize)
            if (result.isError) null else result.data.templates
        })

    fun select(template: AgentGetTemplateResponse) {
        // The selection must be stored before navigating, so the detail screen finds it when it
        // opens.
        DradaLinDetailScreenVM.selectedAgent = template
        MainActivity.instance.navigationState.navigate("/agent/select/detail")
    }

    /**
     * derivedStateOf recomputes the hint only when the state read in buildSelectionHint changes.
     */
    private val hintState = derivedStateOf { buildSelectionHint() }
    val hint:String get() = hintState.value
    /**
     * 根据当前智能体类型生成的选择提示
     */
    private fun buildSelectionHint():String{
        val state = AgentRepository.detailState.value
        val agentTypeName = state.name
        // A blank or whitespace-only name counts as no agent type selected.
        return if(!agentTypeName.isBlank()){
            "你好，您已选择 $agentTypeName 智能体。选择适合您的智能体可以让你带货更轻松哦。"
        }else{
            "你好，您还未选择智能体类型。选择适合您的智能体可以让你带货更轻松哦。"
        }
    }
}
