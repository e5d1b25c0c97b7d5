/*
 * Chooses which knowledge types the list screen offers and opens the editor for one of them. The
 * type is stored in KnowledgeEdit before navigation, so the edit screen reads it from there.
 */
package app.knowledge

import app.knowledge2.KnowledgeType
import com.solnelor.aldania.ui.MainActivity
import response.UserProfile
import repository.KnowledgeRepository
import repository.ProfileRepository
import androidx.compose.runtime.derivedStateOf

object KnowledgeNavigator {
    private val types = derivedStateOf { buildTypes() }

    fun getTypes(): List<KnowledgeType> = types.value

    private fun buildTypes(): List<KnowledgeType> {
        val isDistributor = ProfileRepository.DEFAULT.profile.role == UserProfile.RoleType.DISTRIBUTOR
        // Distributors get three types without Company; all other roles get four.
        return if (isDistributor) {
            listOf(KnowledgeType.Product, KnowledgeType.User, KnowledgeType.Other)
        } else {
            listOf(KnowledgeType.Company, KnowledgeType.Product, KnowledgeType.User, KnowledgeType.Other)
        }
    }

    fun navigateToEdit(type: KnowledgeType) {
        KnowledgeEdit.setType(type)
        MainActivity.instance.navigationState.navigate("/knowledge/edit")
    }

    suspend fun loadData() {
        KnowledgeRepository.DEFAULT.requestGetKnowledge()
    }
}
