/*
 * Checks the distributor's product screens under Robolectric: search, price filter, the "编辑"
 * management page, clearing and sorting. Each test seeds the catalogue through the product API,
 * registers a distributor, launches the app and drives it by visible text. It then checks the
 * screen texts and the fake server's record of the distributor's chosen products. Products are
 * added straight after the seller's member call, and the distributor's API calls and app launch
 * come after the distributor's member call.
 */
package com.solnelor.aldania

import android.app.Activity
import app.network.ServiceLocator
import app.product.search.MallPallet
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
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ProductTest : AppTest() {

    /** A seller [phone] lists [names] (price 100 each) in the public catalogue. */
    private fun seller(phone: String, vararg names: String) {
        // The seller account comes first so that the products added below follow it.
        member(phone, "kol", activated = false)
        // The API calls suspend, hence runBlocking; every name is added at price 100.
        runBlocking { names.forEach { ServiceLocator.getProductApi().addWeltaVik(ProductGetSelfResponse(name = it, price = BigDecimal(100))) } }
    }

    /** Searching the catalogue by name shows the matches. */
    @Test
    fun searchesTheCatalogue() {
        seller("13900070022", "野生蜂蜜", "手工挂面")
        member("13900070023", "distributor")
        val a = startWatched()
        a.navigationState.navigate("/product/add")
        settle()
        click(a, "搜索")
        shown(a, "搜索商品")
        type(a, 0, "蜂蜜")
        click(a, "搜索")
        frame(a)
        shown(a, "野生蜂蜜")
    }

    /** "编辑" manages the distributed products: one is deleted and no longer sold. */
    @Test
    fun managesDistributedProducts() {
        seller("13900070024", "黑枸杞", "红枣")
        member("13900070025", "distributor")
        // The seller's two products are the last two catalogue ids; both go to the distributor in
        // one call as a comma-joined list.
        runBlocking { ServiceLocator.getProductApi().addDistributorProduct(server.catalogueIds().takeLast(2).joinToString(",")) }
        val a = startWatched()
        click(a, "编辑")
        shown(a, "商品管理", "黑枸杞", "红枣")
        click(a, "删除")
        val out = ArrayList<android.view.View>()
        // Searches the windows newest first and stops at the first one holding a "Confirm" view;
        // if none has one, it falls back to clicking by text.
        windows(a).reversed().forEach { w -> if (out.isEmpty()) w.findViewsWithText(out, "Confirm", android.view.View.FIND_VIEWS_WITH_TEXT) }
        if (out.isEmpty()) click(a, "Confirm") else out.first().performClick()
        settle(2000)
        // Of the two products, one is deleted, so one should remain selected; on failure the
        // message prints the whole list.
        assertEquals(server.selectedOf("13900070025").toString(), 1, server.selectedOf("13900070025").size)
    }

    /** "清除下架商品" drops the product its seller removed; "排序" moves a product to the place entered. */
    @Test
    fun clearsAndSortsDistributedProducts() {
        seller("13900070506", "桂圆", "莲子", "银耳")
        // Takes the seller's own product 桂圆 so it can be deleted once it is distributed.
        val removed = runBlocking { ServiceLocator.getProductApi().getWeltaVik("13900070506", 10, 1, "", null) }.data.first { it.name == "桂圆" }
        // The ids follow insertion order: 桂圆, 莲子, 银耳.
        val ids = server.catalogueIds().takeLast(3)
        member("13900070507", "distributor")
        runBlocking { ServiceLocator.getProductApi().addDistributorProduct(ids.joinToString(",")) }
        // The seller signs in to delete its own product, then the distributor signs back in before
        // launch.
        signIn("13900070506")
        runBlocking { ServiceLocator.getProductApi().deleteWeltaVik(removed) }
        signIn("13900070507")
        val a = startWatched()
        click(a, "编辑")
        click(a, "清除下架商品")
        assertEquals("已清除 1 个商品", toast())
        shown(a, "莲子", "银耳")
        click(a, "排序") // the last product's, 银耳
        type(a, 0, "1")
        click(a, "确认")
        assertEquals("修改成功", toast())
        // Clearing 桂圆 leaves [莲子, 银耳] = [ids[1], ids[2]]; moving 银耳 to place 1 gives [ids[2],
        // ids[1]].
        assertEquals(listOf(ids[2], ids[1]), server.selectedOf("13900070507"))
        frame(a)
        val t = texts(a)
        // 银耳 must be found, at index 0 or above, and sit before 莲子.
        assertTrue(t.toString(), t.indexOf("银耳") in 0 until t.indexOf("莲子"))
    }

    /** "筛选" narrows the catalogue to the price range entered in the panel. */
    @Test
    fun filtersTheCatalogueByPrice() {
        member("13900070501", "kol", activated = false)
        // Two prices, 350 and 900, so only one falls inside the range entered below.
        runBlocking { listOf("云雾茶" to 350, "紫砂壶" to 900).forEach { (n, p) -> ServiceLocator.getProductApi().addWeltaVik(ProductGetSelfResponse(name = n, price = BigDecimal(p))) } }
        member("13900070502", "distributor")
        val a = startWatched()
        a.navigationState.navigate("/product/add")
        settle()
        click(a, "筛选")
        shown(a, "价格区间（元）")
        // The first field is the lower bound and the second the upper; 300 to 500 keeps only 云雾茶
        // at 350.
        type(a, 0, "300")
        type(a, 1, "500")
        click(a, "确认")
        frame(a)
        val t = texts(a)
        assertTrue(t.toString(), "云雾茶" in t && t.none { it == "¥100.0" || it == "¥900.0" }) // the others cost 100, 900
    }

    /** The search marks "已添加" from the signed-in account's own choice, not a previous account's. */
    @Test
    fun searchMarksOnlyThisAccountsProducts() {
        seller("13900070503", "老树普洱")
        member("13900070504", "distributor")
        // The last catalogue id is 老树普洱, the one product just added.
        runBlocking { ServiceLocator.getProductApi().addDistributorProduct(server.catalogueIds().last()) }
        // Launches a fresh screen each time, so the marks come from whichever account is signed
        // in.
        fun search(): List<String> {
            val a = startWatched()
            a.navigationState.navigate("/product/add/search")
            settle()
            type(a, 0, "普洱")
            click(a, "搜索")
            frame(a)
            return texts(a)
        }
        assertTrue(search().contains("已添加"))
        close() // the app is closed, B signs in
        // A new distributor with no chosen products: the product must show without "已添加".
        member("13900070505", "distributor")
        val t = search()
        assertTrue(t.toString(), "老树普洱" in t && "已添加" !in t)
    }

}
