package com.solnelor.aldania

import android.app.Activity
import android.Manifest
import android.content.ClipboardManager
import android.view.MotionEvent
import androidx.compose.ui.text.LinkAnnotation
import androidx.navigation.fragment.NavHostFragment
import app.product.search.MallPallet
import com.baidu.speech.EventManagerFactory
import com.solnelor.aldania.ui.home.HomeQAFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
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

    /** A seller [phone] lists [names] in the public catalogue. */
    private fun seller(phone: String, vararg names: String) {
        member(phone, "kol")
        runBlocking { names.forEach { ServiceLocator.getProductApi().addWeltaVik(ProductGetSelfResponse(name = it, price = BigDecimal(100))) } }
    }

    /** The home card leads a new account step by step: activate, become an influencer, create the avatar. */
    @Test
    fun homeLeadsThroughTheNextSteps() {
        member("13900070001", activated = false)
        val a = startWatched()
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
        member("13900070003", "merchant")
        val a = startWatched()
        tab(a, 1)
        shown(a, "商家")
        val url = shadowOf(app.home.MerchantWebViewModel.webview).lastLoadedUrl
        assertTrue(url, url.contains("shop_token=mall-"))
    }

    /** After a swipe back to the first page, the tab tapped before shows its page again. */
    @Test
    fun tabShowsItsPageAfterASwipeBack() {
        member("13900070911", "distributor")
        val a = startWatched()
        tab(a, 1)
        app.ui.main.MainScreenState.animatedOffsetState.requestScrollToPage(0) // the swipe back
        frame(a)
        assertEquals(0, app.ui.main.MainScreenState.animatedOffsetState.settledPage)
        tab(a, 1)
        assertEquals(1, app.ui.main.MainScreenState.animatedOffsetState.settledPage)
    }

    /** Activating from the home card: a wrong code is refused, the right one activates the account. */
    @Test
    fun activatesWithAnInvitationCode() {
        member("13900070005", activated = false)
        val a = startWatched()
        click(a, "激活")
        find<EditText>(a, R.id.edit_invitation_input).setText("WRONG")
        tapText(a, "激活")
        settle(2000)
        assertEquals("邀请码无效或已被使用", ShadowToast.getTextOfLatestToast())
        server.addInvitationCode("GOOD1")
        find<EditText>(a, R.id.edit_invitation_input).setText("GOOD1")
        tapText(a, "激活")
        settle(2000)
        shown(a, "您还未成为带货达人")
    }

    /** "认证" opens the influencer application; it is checked, sent, and the app goes back home. */
    @Test
    fun appliesToBecomeAnInfluencer() {
        member("13900070006")
        val a = startWatched()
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
        member("13900070007", "distributor")
        val a = startWatched()
        tab(a, 2)
        shown(a, "您还未创建智能体形象，还无法带货哦～", "形象 - 女", "形象 - 男")
    }

    /** Choosing an agent type: the list, its detail with recommended products, the switch confirmed and the products added. */
    @Test
    fun choosesAnAgentType() {
        seller("13900070011", "五常大米", "东北木耳")
        member("13900070008", "distributor")
        val a = startWatched()
        a.navigationState.navigate("/agent/select")
        settle(3000)
        frame(a)
        click(a, "电商带货智能体")
        settle(3000)
        frame(a)
        // the recommended products come selected, and are added with the switch
        click(a, "使用智能体并添加商品")
        click(a, "确认")
        settle(2000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals("电商带货智能体", runBlocking { ServiceLocator.getAgentApi().getUser() }.data.name)
        assertEquals(server.catalogueIds().take(10).toSet(), server.selectedOf("13900070008").toSet())
    }

    /** The new-year campaign: pop-up once, its detail page, and joining from the page. */
    @Test
    fun campaignPopsUpOnceAndIsJoined() {
        HomeScreenCampaignDialogContent.isShown = false // a fresh install
        member("13900070009", "distributor")
        var a = startWatched()
        shown(a, "年货节限时开启！", "了解详情")
        click(a, "了解详情")
        val web = CampaignScreenVM.webview
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("activityId=1"))
        val bridge = shadowOf(web).getJavascriptInterface("android")
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, "{\"name\":\"joinCampaign\"}")
        settle(2000)
        assertEquals(1, server.campaignsOf("13900070009"))
        a = startWatched()
        assertFalse(texts(a).any { it.contains("年货节限时开启！") })
    }

    /** Digital-human advertising explains the influencer price and leads to the application. */
    @Test
    fun advertisingLeadsToTheApplication() {
        member("13900070012")
        val a = startWatched()
        a.navigationState.navigate("/home/advertise")
        settle()
        shown(a, "什么是喵呜AI带货达人专享价？", "平台最低价购入")
        click(a, "申请成为带货达人")
        assertEquals("/review", a.navigationState.currentEntry.url)
    }

    /** A distributor's orders: totals, the list paged as it scrolls, and the status filter. */
    @Test
    fun ordersTabPagesTheOrders() {
        member("13900070013", "distributor")
        repeat(12) { server.placeOrder("13900070013", "商品$it", 10.0 + it) }
        val a = startWatched()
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

    /** An influencer's home grid lists the products the account sells. */
    @Test
    fun homeGridListsTheRolesProducts() {
        member("13900070016", "kol")
        runBlocking { ServiceLocator.getProductApi().addWeltaVik(ProductGetSelfResponse(name = "手工月饼", price = BigDecimal(88))) }
        makeAgent("13900070016")
        val a = startWatched()
        shown(a, "我的商品", "手工月饼", "¥88.00")
    }

    /** A distributor taps a product of the home grid: its detail opens in the mall, signed in to it. */
    @Test
    fun opensAProductsDetailFromTheGrid() {
        seller("13900070018", "高山云雾茶")
        member("13900070019", "distributor")
        makeAgent("13900070019")
        runBlocking { ServiceLocator.getProductApi().addDistributorProduct(server.catalogueIds().last()) }
        val a = startWatched()
        shown(a, "高山云雾茶", "佣金 10% ¥10.00")
        click(a, "高山云雾茶")
        assertEquals("/product/detail", a.navigationState.currentEntry.url)
        shown(a, "商品详情")
        val url = shadowOf(MallPallet.webview).lastLoadedUrl
        assertTrue(url, url.contains("mall_token=mall-") && url.contains("type=2") && url.contains("prodId=m"))
    }

    /** A distributor's grid lists a product priced at zero with no commission. */
    @Test
    fun gridListsAZeroPricedProduct() {
        member("13900070040", "kol")
        runBlocking { ServiceLocator.getProductApi().addWeltaVik(ProductGetSelfResponse(name = "试用装", price = BigDecimal.ZERO)) }
        member("13900070041", "distributor")
        makeAgent("13900070041")
        runBlocking { ServiceLocator.getProductApi().addDistributorProduct(server.catalogueIds().last()) }
        val a = startWatched()
        shown(a, "试用装", "佣金 0% ¥0.00")
    }

    /** The agent tab's shortcuts open the marketing tools, sharing, the agent's edit page and the FAQ. */
    @Test
    fun agentTabShortcutsOpenTheirPages() {
        member("13900070020", "distributor")
        makeAgent("13900070020")
        val a = startWatched()
        tab(a, 2)
        for ((name, route) in listOf("营销工具" to "/marketing", "分享" to "/share/index", "编辑" to "/avatar/edit")) {
            click(a, name)
            assertEquals(route, a.navigationState.currentEntry.url)
            a.onBackPressedDispatcher.onBackPressed()
            settle()
            frame(a)
            assertEquals("/main", a.navigationState.currentEntry.url)
        }
        click(a, "常见问题解答")
        val host = a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeQAFragment)
    }

    /** The AI class: a question held and spoken is recognized into the text box, then sent to the class chat. */
    @Test
    fun classChatTakesASpokenQuestion() {
        member("13900070021", "distributor")
        makeAgent("13900070021")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the microphone: a steady tone at 44.1 kHz, 16-bit mono, in real time; the recognizer hears the question
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size * 1000L / 88200)
                for (i in 0 until size) data[offset + i] = (i * 7).toByte()
                return size / 2 * 2
            }
        })
        EventManagerFactory.recognizedText = "私域怎么运营"
        val a = startWatched()
        // the class's recording bars animate without end: frames come only as the test's clock moves
        ShadowChoreographer.setPaused(true)
        try {
            tab(a, 2)
            click(a, "带货小课堂")
            shown(a, "带货小课堂开课啦！")
            val talk = find<View>(a, R.id.agent_class_label_third)
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
            settle(1000)
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10f, 300f, 0))
            settle(3000)
            tap(a, R.id.back_button) // the keyboard
            assertEquals("私域怎么运营", find<EditText>(a, R.id.input_edit).text.toString())
            tapText(a, "发送")
            settle(3000)
            assertEquals("", find<EditText>(a, R.id.input_edit).text.toString())
            shown(a, "私域怎么运营")
        } finally {
            ShadowChoreographer.setPaused(false)
            ShadowAudioRecord.clearSource()
            java.io.File("13900070021").deleteRecursively() // the recorder's takes, in the account's folder
        }
    }

    /** The AI class lists the agent's guide questions; a guide tapped is answered, and the answer stays on screen. */
    @Test
    fun classChatAnswersAGuide() {
        member("13900070024", "distributor")
        makeAgent("13900070024")
        runBlocking { ServiceLocator.getAgentApi().setTemplate(1) }
        val a = startWatched()
        ShadowChoreographer.setPaused(true) // the class's recording bars animate without end
        try {
            tab(a, 2)
            click(a, "带货小课堂")
            shown(a, "选品怎么做？", "讲解与下单引导怎么做？")
            tapText(a, "选品怎么做？")
            settle(3000)
            shown(a, "关于“选品怎么做？”，电商带货智能体建议按这几步来：选品、讲解与下单引导")
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** An unverified merchant's second tab sends them to the merchant portal; without a browser the link is copied. */
    @Test
    fun unverifiedMerchantsAreSentToThePortal() {
        member("13900070022", "unverified")
        val a = startWatched()
        tab(a, 1)
        shown(a, "请在电脑端打开，提交店铺资料完成商家认证", "商家")
        val portal = "https://www.merchant-portal.example"
        link(a, portal)
        assertEquals(portal, shadowOf(a).nextStartedActivity.data.toString())
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        link(a, portal)
        assertEquals("已复制到剪贴板", toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(portal, clip.getItemAt(0).text.toString())
    }

    /** Taps the link [tag] inside a Compose text. */
    private fun link(a: Activity, tag: String) {
        val item = composeNodes(a).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .flatMap { it.getLinkAnnotations(0, it.length) }.first { (it.item as? LinkAnnotation.Clickable)?.tag == tag }.item as LinkAnnotation.Clickable
        item.linkInteractionListener!!.onClick(item)
        settle()
    }
}
