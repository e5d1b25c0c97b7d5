/*
 * Requests generated product text from the generate API, adding the question answers when any are
 * given. On error the message is shown as a toast. For type 0 the text appears in a result dialog,
 * and clicking its content copies the text into editGuide and closes the dialog. Any other type
 * writes the text straight into editGuide. Being suspend, it must be called from a coroutine.
 */
package com.solnelor.aldania.ui.mall

import app.network.ServiceLocator
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.dialog.AiGuideDialog
import com.solnelor.aldania.dialog.AiResultDialog

suspend fun MallDealerEditFragment.generateResult(
    answers: List<AiGuideDialog.Question>,
    type: Int
) {
    val api = ServiceLocator.generateApi()
    // The service's name, price and introduction are the product fields of the request.
    val name = MallDealerEditFragment.viewModelOf(this).nameText.value
    val material = MallDealerEditFragment.viewModelOf(this).priceText.value
    val feature = MallDealerEditFragment.viewModelOf(this).introText.value
    val result = when {
        // A non-empty list must hold at least three answers, because indices 0 to 2 are read
        // without a bounds check.
        answers.isEmpty() -> api.generateProduct(name, material, feature)
        else -> api.generateProductAnswers(name, material, feature, answers[0].answer, answers[1].answer, answers[2].answer)
    }

    when {
        result.isError -> 
            result.message.toast()
        type == 0 ->
            AiResultDialog(requireContext()).setOnBindingCallback { dialog, binding ->
                binding.editInput.setText(result.data.information)
                binding.textContent.setOnClickListener {
                    MallDealerEditFragment.bindingOf(this).editGuide.setText(result.data.information)
                    dialog.dismiss()
                }
            }.show()
        else ->
            MallDealerEditFragment.bindingOf(this).editGuide.setText(result.data.information)
    }
}
