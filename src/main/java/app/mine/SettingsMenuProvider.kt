/*
 * Builds the fixed settings menu and sends each row to its destination. The rows live in a
 * snapshot state list, so a composable that iterates menus recomposes when the list changes. Tap
 * actions navigate on the single MainActivity instance in one of three ways: a route string on
 * navigationState, a navigation id through navigateTo, or openWebsite with a WebPage. The two rows
 * that end the account show a confirmation dialog first. Once the user confirms, they run the
 * sign-out or sign-off request on the activity's lifecycle scope, then select page 0 and reset
 * navigation to /main.
 */
package app.mine

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.lifecycleScope
import app.ui.main.MainScreenState
import core.WebPage
import app.uri.showToast
import com.solnelor.aldania.R
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import repository.AccountSession
import repository.ProfileRepository

object SettingsMenuProvider{
    /**
     * The rows are listed in this order, and each onClick lambda only forwards to a member below.
     */
    private val MENUS = mutableStateListOf(
        SettingsMenuItem(name = "账号与安全", icon = R.drawable.mine_settings_1, onClick = {
            SettingsMenuProvider.openAccountSettings()
        }),
        SettingsMenuItem(name = "账号角色", icon = R.drawable.mine_settings_2, onClick = {
            SettingsMenuProvider.openAccountRole()
        }),
        SettingsMenuItem(name = "使用小技巧", icon = R.drawable.mine_settings_3, onClick = {
            SettingsMenuProvider.openTips()
        }),
        SettingsMenuItem(name = "举报与反馈", icon = R.drawable.mine_settings_4, onClick = {
            SettingsMenuProvider.openFeedback()
        }),
        SettingsMenuItem(name = "关于", icon = R.drawable.mine_settings_5, onClick = {
            SettingsMenuProvider.openAbout()
        }),
        SettingsMenuItem(name = "用户服务协议", icon = R.drawable.mine_settings_6, onClick = {
            SettingsMenuProvider.openUserAgreement()
        }),
        SettingsMenuItem(name = "隐私政策", icon = R.drawable.mine_settings_7, onClick = {
            SettingsMenuProvider.openPrivacy()
        }),
        SettingsMenuItem(name = "退出登录", icon = R.drawable.mine_settings_8, onClick = {
            logout()
        }),
        SettingsMenuItem(name = "注销", icon = R.drawable.mine_settings_cancel, onClick = {
            unregister()
        })
    )

    /**
     * Returns the same mutable list instance, not a copy, so a caller that changes it changes the
     * shared menu.
     */
    val menus:SnapshotStateList<SettingsMenuItem> get() = MENUS


    private fun openAccountSettings(){
        MainActivity.instance.navigationState.navigate("/mine/settings/account")
    }

    private fun openAccountRole(){
        MainActivity.instance.navigateTo(R.id.navAccountRole)
    }

    private fun openTips(){
        MainActivity.instance.openWebsite(
            WebPage.Tips
        )
    }
    private fun openFeedback(){
        MainActivity.instance.navigationState.navigate("/mine/settings/feedback")
    }
    private fun openAbout(){
        MainActivity.instance.navigateTo(R.id.navAbout)
    }

    private fun openUserAgreement(){
        MainActivity.instance.openWebsite(
            WebPage.Service
        )
    }

    private fun openPrivacy(){
        MainActivity.instance.openWebsite(
            WebPage.Privacy
        )
    }


    fun logout(){
        val activity = MainActivity.instance
        AlertDialog.Builder(activity).apply{
            setTitle("温馨提示")
            setMessage("退出登录后本地缓存将清空")
            setNegativeButton("取消"){di,_->
                di.dismiss()
            }
            setPositiveButton("退出登录"){ di,_ ->
                di.dismiss()
                // The dialog is dismissed first. The sign-out runs on the activity's lifecycle
                // scope, so it is cancelled if the activity is destroyed. The page reset and the
                // route reset happen only after requestSignOut returns.
                activity.lifecycleScope.launch {
                    AccountSession.requestSignOut()
                    MainScreenState.setCurrentPage(0)
                    activity.navigationState.resetTo("/main")
                }
            }
            show()
        }
    }

    fun unregister(){
        val activity = MainActivity.instance
        AlertDialog.Builder(activity).apply{
            setTitle("温馨提示")
            setMessage("注销账户后本地以及服务器账户数据都将清空，请谨慎选择")
            setNegativeButton("取消"){di,_->
                di.dismiss()
            }
            setPositiveButton("注销账户"){ di,_ ->
                di.dismiss()
                activity.lifecycleScope.launch {
                    // The current profile's phone is sent as the account to sign off.
                    val account = ProfileRepository.DEFAULT.profile.phone
                    val result = AccountSession.requestSignOff(account)
                    // A failure only shows the returned message; the reset to page 0 and /main
                    // below still runs whether or not sign-off succeeded.
                    if(result.isError){
                        result.message.showToast()
                    }
                    //退出事件
                    MainScreenState.setCurrentPage(0)
                    activity.navigationState.resetTo("/main")
                }
            }
            show()
        }
    }
}
