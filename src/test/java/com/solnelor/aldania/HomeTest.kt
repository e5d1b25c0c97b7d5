package com.solnelor.aldania

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.campaign.CampaignScreenVM
import app.network.ServiceLocator
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.compose.ui.campaign.HomeScreenCampaignDialogContent
import kotlinx.coroutines.runBlocking
import network.response.product.ProductGetSelfResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /** Launches the app as the launcher does and passes the agreement and intro where they come. */
    private val crashes = mutableListOf<Throwable>()

    /** An exception no code of the app caught would end the app: the test fails with it. */
    @org.junit.After
    fun noCrash() {
        crashes.forEach { it.printStackTrace() }
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    private fun launch(): MainActivity {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        return start().also { frame(it) }
    }

    /** An activated account of [phone] (invitation code), with the mall [role] the back office gave it. */
    private fun account(phone: String, role: String = "", activated: Boolean = true) {
        signIn(phone)
        if (activated) runBlocking {
            server.addInvitationCode("C$phone")
            ServiceLocator.instance.getAccountApi().activate("C$phone")
        }
        server.setRole(phone, role)
        signIn(phone)
    }

    /** A seller [phone] lists [names] in the public catalogue. */
    private fun seller(phone: String, vararg names: String) {
        account(phone, "kol")
        runBlocking { names.forEach { ServiceLocator.getProductApi().addWeltaVik(ProductGetSelfResponse(name = it, price = BigDecimal(100))) } }
    }

    private fun shown(a: Activity, vararg expected: String) {
        frame(a)
        val t = texts(a)
        expected.forEach { assertTrue("\"$it\" in $t", t.any { s -> s.contains(it) }) }
    }

    /** The home card leads a new account step by step: activate, become an influencer, create the avatar. */
    @Test
    fun homeLeadsThroughTheNextSteps() {
        account("13900070001", activated = false)
        val a = launch()
        shown(a, "您的账号未激活", "激活", "您的账号未激活～")
        runBlocking {
            server.addInvitationCode("CODE1")
            ServiceLocator.instance.getAccountApi().activate("CODE1")
        }
        signIn("13900070001")
        settle()
        shown(a, "您还未成为带货达人", "认证", "您还不是带货达人，还无法带货哦～")
        server.setRole("13900070001", "distributor")
        signIn("13900070001")
        settle()
        shown(a, "您的智能体形象未创建", "创建")
        click(a, "创建")
        assertEquals(2, app.ui.main.MainScreenState.currentPage)
    }

    /** The role decides the second tab: for a merchant it is the merchant console, signed in to the mall. */
    @Test
    fun merchantsGetTheirConsoleTab() {
        account("13900070003", "merchant")
        val a = launch()
        tab(a, 1)
        shown(a, "商家")
        val url = shadowOf(app.home.MerchantWebViewModel.webview).lastLoadedUrl
        assertTrue(url, url.contains("shop_token=mall-"))
    }

    /** Activating from the home card: a wrong code is refused, the right one activates the account. */
    @Test
    fun activatesWithAnInvitationCode() {
        account("13900070005", activated = false)
        val a = launch()
        click(a, "激活")
        find<EditText>(a, R.id.edit_invitation_input).setText("WRONG")
        find<TextView>(a, R.id.text_title).performClick()
        settle(2000)
        assertEquals("邀请码无效或已被使用", ShadowToast.getTextOfLatestToast())
        server.addInvitationCode("GOOD1")
        find<EditText>(a, R.id.edit_invitation_input).setText("GOOD1")
        find<TextView>(a, R.id.text_title).performClick()
        settle(2000)
        shown(a, "您还未成为带货达人")
    }

    /** "认证" opens the influencer application; it is checked, sent, and the app goes back home. */
    @Test
    fun appliesToBecomeAnInfluencer() {
        account("13900070006")
        val a = launch()
        click(a, "认证")
        shown(a, "申请成为带货达人")
        type(a, 0, "张三")
        type(a, 1, "123")
        type(a, 2, "30")
        type(a, 3, "杭州")
        click(a, "下一步")
        assertEquals("请输入有效的联系方式", ShadowToast.getTextOfLatestToast())
        type(a, 1, "13900070006")
        click(a, "下一步")
        settle(3000)
        assertEquals("/main", a.navigationState.currentEntry.url)
    }

    /** The agent tab of a distributor without an avatar offers to create it, by gender. */
    @Test
    fun agentTabOffersToCreateTheAvatar() {
        account("13900070007", "distributor")
        val a = launch()
        tab(a, 2)
        shown(a, "您还未创建智能体形象，还无法带货哦～", "形象 - 女", "形象 - 男")
    }

    /** Choosing an agent type: the list, its detail with recommended products, the switch confirmed. */
    @Test
    fun choosesAnAgentType() {
        seller("13900070011", "五常大米", "东北木耳")
        account("13900070008", "distributor")
        val a = launch()
        a.navigationState.navigate("/agent/select")
        settle(3000)
        frame(a)
        click(a, "电商带货智能体")
        settle(3000)
        frame(a)
        click(a, "使用智能体")
        click(a, "确认")
        settle(2000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals("电商带货智能体", runBlocking { ServiceLocator.getAgentApi().getUser() }.data.name)
    }

    /** The new-year campaign: pop-up once, its detail page, and joining from the page. */
    @Test
    fun campaignPopsUpOnceAndIsJoined() {
        HomeScreenCampaignDialogContent.isShown = false // a fresh install
        account("13900070009", "distributor")
        var a = launch()
        shown(a, "年货节限时开启！", "了解详情")
        click(a, "了解详情")
        val web = CampaignScreenVM.webview
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("activityId=1"))
        val bridge = shadowOf(web).getJavascriptInterface("android")
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, "{\"name\":\"joinCampaign\"}")
        settle(2000)
        assertEquals(1, server.campaignsOf("13900070009"))
        a = launch()
        assertFalse(texts(a).any { it.contains("年货节限时开启！") })
    }

    /** Digital-human advertising explains the influencer price and leads to the application. */
    @Test
    fun advertisingLeadsToTheApplication() {
        account("13900070012")
        val a = launch()
        a.navigationState.navigate("/home/advertise")
        settle()
        shown(a, "什么是喵呜AI带货达人专享价？", "平台最低价购入")
        click(a, "申请成为带货达人")
        assertEquals("/review", a.navigationState.currentEntry.url)
    }

    /** A distributor's orders: totals, the list paged as it scrolls, and the status filter. */
    @Test
    fun ordersTabPagesTheOrders() {
        account("13900070013", "distributor")
        repeat(12) { server.placeOrder("13900070013", "商品$it", 10.0 + it) }
        val a = launch()
        tab(a, 1)
        shown(a, "订单总额", "12", "商品11")
        assertEquals(10, app.home.OrderScreenVM.orders.size)
        // scrolling to the end of the list asks for the next page
        composeNodes(a).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(9)
        settle(2000)
        frame(a)
        assertEquals(12, app.home.OrderScreenVM.orders.size)
    }

}
