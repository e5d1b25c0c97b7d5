/*
 * Holds sign-in form state as LiveData: account, password, password visibility and privacy-policy
 * flags, starting empty or false.
 */
package com.solnelor.aldania.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AccountSignInViewModel : ViewModel() {


    //账号
    val account = MutableLiveData("")
    //密码
    val password = MutableLiveData("")
    //布尔值切换密码是否可见
    val show = MutableLiveData(false)
    //隐私政策
    val privacy = MutableLiveData(false)

}
