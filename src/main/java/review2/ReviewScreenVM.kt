/*
 * Holds a review form's four text fields as Compose state, then validates and submits them.
 * onClickNext checks for blanks in the order name, phone, age, location, then checks phone format
 * and age range, showing a toast and stopping at the first failure; only when every check passes
 * does it launch the request. clear resets all four fields.
 */
package review2

import androidx.compose.runtime.mutableStateOf
import app.aigc.RegexValidator
import app.coroutines.AppScope
import app.network.ServiceLocator
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ReviewScreenVM {
    /**
     * Compose state, so composables that read it through getName recompose when setName changes
     * it.
     */
    private val name = mutableStateOf("")
    fun setName(string: String) {
        name.value = string
    }

    fun getName(): String {
        return name.value
    }

    private val phone = mutableStateOf("")
    fun setPhone(string: String) {
        phone.value = string
    }

    fun getPhone(): String {
        return phone.value
    }

    private val age = mutableStateOf("")
    fun setAge(string: String) {
        age.value = string
    }

    fun getAge(): String {
        return age.value
    }

    private val location = mutableStateOf("")
    fun setLocation(string: String) {
        location.value = string
    }

    fun getLocation(): String {
        return location.value
    }


    fun onClickNext() {
        val name = getName()
        if (name.isBlank()){
            showToast("请输入您的姓名")
            return
        }
        val phone = getPhone()
        if (phone.isBlank()){
            showToast("请输入您的联系方式")
            return
        }

        val age = getAge()
        if (age.isBlank()){
            showToast("请输入您的年龄")
            return
        }
        val location = getLocation()
        if (location.isBlank()){
            showToast("请输入您的所在地")
            return
        }


        // Phone format is checked only after all four blank checks pass.
        if (!RegexValidator().isAccountValid(phone)) {
            showToast("请输入有效的联系方式")
            return
        }
        val ageValue = age.toIntOrNull()
        // Accepts 0 through 254, so "30" passes, while "255", "-1" or "3a" fail.
        if (ageValue == null || ageValue < 0 || ageValue >= 255) {
            showToast("请输入有效的年龄")
            return
        }

        // Runs on the app-wide scope, so the request continues after this screen closes; the toasts
        // and navigation need the main thread. The fields are not cleared here.
        AppScope.getAppScope().launch(Dispatchers.Main) {
            // The age is sent as the original string, not as the parsed ageValue.
            val response = ServiceLocator.getReviewApi().submitReview(
                name,
                phone,
                age,
                location
            )
            if (response.isError()) {
                showToast(response.errorMessage())
            }else{
                showToast("提交成功，我们将在3个工作日内完成审核")
                // Navigation happens only on success; on error the form keeps its input.
                MainActivity.instance.navigationState.popUpTo("/main")
            }

        }
    }


    fun clear() {
        setName("")
        setPhone("")
        setAge("")
        setLocation("")
    }
}
