/*
 * Registers each screen path with the navigation graph builder, pairing a path string with the
 * content of a Route entry. Paths are slash-separated strings grouped by area (product, avatar,
 * marketing, mine, share), and a screen is opened by its exact path. The Route entry names do not
 * always match their paths, so the path string is what identifies a screen.
 */
package app.route

import app.navigation.NavGraphBuilder

object AppRoutes {

    /**
     * with(scope) sends each composable call to the builder; the expression body returns whatever
     * the last call returns.
     */
    fun registerRoutes(scope: NavGraphBuilder) = with(scope) {
        // Each path string in this block is used once, and each maps to its own Route entry.
        composable("/splash", Route.Splash.content)
        // Main tab host.
        composable("/main", Route.Main.content) // 主 Tab
        // 数字人广告获取
        composable("/home/advertise", Route.HomeAdvertise.content)
        // 产品详情
        composable("/product/detail", Route.ProductDetail.content)
        // 编辑产品分销
        composable("/product/edit/distributor", Route.ProductEditDistributor.content)
        // 编辑产品参数
        composable("/product/add", Route.ProductAdd.content)
        // 查找商品并选择
        composable("/product/add/search", Route.ProductAddSearch.content)
        //升级激活成功
        composable("/order/upgrade", Route.OrderUpgrade.content)
        //经纪人
        composable("/agent/select", Route.DradaLin.content)
        //经纪人详情
        composable("/agent/select/detail", Route.DradaLinDetail.content)
        //知识库
        composable("/knowledge", Route.Knowledge.content)
        //知识库编辑
        composable("/knowledge/edit", Route.KnowledgeEdit.content)

        // 生成形象
        composable("/avatar/edit", Route.AvatarEdit.content)
        //选择性别
        composable("/avatar/gender", Route.AvatarGender.content)
        // 选择模板
        composable("/avatar/template", Route.AvatarTemplate.content)
        //上传人物
        composable("/avatar/upload", Route.AvatarUpload.content)
        //选择声音
        composable("/voice/select", Route.VoiceSelect.content)
        // 营销内容
        composable("/marketing", Route.Marketing.content)
        composable("/marketing/poster/mine",Route.MarketingPosterList.content)
        // This path shows MarketingPoster, while the edit path below shows MarketingPoster04, so
        // the numeric suffix in the path does not follow the route names.
        composable("/marketing/poster/04",Route.MarketingPoster.content)
        composable("/marketing/poster/edit/04",Route.MarketingPoster04.content)
        composable("/mine/settings",Route.MineSettings.content)
        // Nested under /mine/settings along with the feedback screen below.
        composable("/mine/settings/account",Route.MineAccountInfo.content)
        composable("/mine/settings/feedback",Route.MineFeedback.content)
        composable("/mine/address",Route.MineShippingAddress.content)
        composable("/mine/order",Route.MineOrderList.content)
        composable("/mine/chart",Route.MineCharts.content)
        composable("/mine/agent",Route.MineAgent.content)
        composable("/share/index",Route.ShareIndex.content)
        // Lives under /share yet shows MineQA.
        composable("/share/qa",Route.MineQA.content)
        // Top-level paths for HomeCampaign and HomeReview, not under /home.
        composable("/campaign",Route.HomeCampaign.content)
        composable("/review",Route.HomeReview.content)
    }
}
