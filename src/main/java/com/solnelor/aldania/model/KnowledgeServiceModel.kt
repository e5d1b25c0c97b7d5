/*
 * Keeps an in-memory, app-wide cache of the knowledge-service texts and the user's mall token,
 * filled from network calls. The request methods return the cached value unless a refresh is asked
 * for or nothing has been stored yet, and they decide from the response status and the `ignore`
 * flag whether to store the result. The update and summary methods change the cached services
 * object in place, but only after the server reports success. `signOut` resets both caches to
 * their starting state, so the next request after it goes back to the network.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.GetServicesResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.api.GenerateKnowledgeResponse
import com.solnelor.aldania.network.response.UserMallTokenResponse

object KnowledgeServiceModel {
    /**
     * Becomes true once a fetch result has been stored. While it stays true, `requestGetServices`
     * serves `services` without a network call.
     */
    var servicesInit = false
        private set
    var services = createDefault()
        private set

    var mallTokenInit = false
        private set
    var mallToken = ""
        private set


    /**
     * A new default object is built instead of reusing the old one, because `requestUpdateService`
     * and `requestGenerateSummary` may have changed the old object in place.
     */
    fun signOut() {
        servicesInit = false
        services = createDefault()
        mallTokenInit = false
        mallToken = ""
    }

    suspend fun requestGetServices(refresh: Boolean = false, ignore: Boolean = false): CommonResponse<GetServicesResponse> {

        // Users with VIP status -1 only get the built-in sample services
        if (AccountModel.user.vip.status == -1) {
            // Answers from whatever `services` currently holds and never touches `servicesInit`,
            // so no network call is made for these users.
            return CommonResponse("ok", "您可以查看服务信息样例", services)
        }

        if (servicesInit && !refresh) {
            return CommonResponse("ok", "", services)
        }

        val response = API.knowledge.getServices()
        // Stores the result when it succeeded, or on failure when `ignore` is false. For example,
        // a failed refresh with `ignore = true` keeps the previous cache, while a failed call with
        // `ignore = false` replaces it with the failed response's data and still marks it as
        // initialised.
        if (response.status == "ok" || !ignore) {
            servicesInit = true
            services = response.data
        }
        return response
    }

    suspend fun requestUpdateService(type: Int, content: String): CommonResponse<Unit> {
        // Looks up only the cached list. An unknown type is rejected locally with an error
        // response, and no request is sent.
        val service = services.services.find { it.type == type }
        if (service == null) {
            return CommonResponse("error", "选择的服务信息类型不正确", Unit)
        }

        val response = API.knowledge.updateService(type, content)
        if (response.status == "ok") {
            // Mutates the cached entry directly, so later cached reads show the new text without a
            // refetch. On a failed update the local text stays unchanged.
            service.text = content
        }
        return response
    }

    suspend fun requestGenerateSummary(): CommonResponse<GenerateKnowledgeResponse> {
        val response = API.generator.generateKnowledgeServiceInformationSummary()
        if (response.status == "ok") {
            // The cached summary is overwritten only after a successful generation. Equal text is
            // left as is.
            if (services.summary != response.data.information) {
                services.summary = response.data.information

            }
        }

        return response
    }

    suspend fun requestGetMallToken(refresh: Boolean = false, ignore: Boolean = false): CommonResponse<UserMallTokenResponse> {
        if (mallTokenInit && !refresh) {
            // Wraps the cached token in a fresh response object, so callers get the same shape as
            // a network result.
            val response = UserMallTokenResponse()
            response.token = mallToken
            return CommonResponse("ok", "", response)
        }

        val response = API.user.getUserMallToken()
        // Uses the same store rule as `requestGetServices`. With `ignore = false`, a failed
        // response's token is cached and `mallTokenInit` is set to true.
        if (response.status == "ok" || !ignore) {
            mallTokenInit = true
            mallToken = response.data.token
        }
        return response
    }

    /**
     * Requires the default `GetServicesResponse` list to have at least five entries, because
     * indices 0 to 4 are written. A shorter list would throw an index error when the object is
     * first initialised and on every `signOut`.
     */
    private fun createDefault(): GetServicesResponse {
        val services = GetServicesResponse()
        services.services[0].text = "我叫阿哲，我是一名AI商业博主。在人工智能行业有着十年资深的从业经验。是中欧商学院EMBA，长江商学院图灵学者，也是深圳市高层次后备级人才。获得了76项国内外AI相关专利，联合发布过3篇顶会AI论文，最早在国内将知识图谱纳入AI领域进行应用，于2015年，在深圳组织了第一场国际中文知识图谱大会。推出了国内最早的桌面机器人公子小白，创造了国内第一个AI数字虚拟人，并于2017年登上央视。\n" +
                "星河科技公司介绍：\n" +
                "星河科技是一家总部位于示例市示例区的AI企业。\n" +
                "企业使命：让小买卖也能够做成大生意。\n" +
                "企业愿景：连接每个人的AI智能体。\n" +
                "Slogan：是时候，用AI销售员挣钱了。"
        services.services[1].text = "独特观点和价值主张\n" +
                "星河AI，帮助每一个生意人打造自己的AI销售员。是国内第一个针对营销场景的销售智能体。每一个生意人都可以用AI销售员帮助自己挣钱。让生产内容获客引流、提供咨询服务、商品交易、售后服务和持续运营的边际成本为零。拥有1个AI销售员就相当于拥有了一个营销团队。\n" +
                "产品优势及用户价值\n" +
                "1. 智能文案生成：AI销售员可以自动生成高效、吸引人的营销文案和海报，帮助用户轻松设计出高质量的市场宣传材料，让销售变得更加简单、有效。\n" +
                "2. 客户互动：无论是面对现有客户还是潜在客户，AI销售员可以回答各种问题，提供24小时在线的支持与服务。这不仅提升了客户满意度，还提高了响应速度和服务质量。\n" +
                "3. 商城交易：AI销售员能够直接在商城中执行交易操作，实现从营销到销售的一体化服务。用户无需经过繁杂的中间环节，即可快速完成交易，大大简化购物流程，提高交易成功率。\n" +
                "4. 持续运营与转化：AI销售员具备持续运营的能力，通过不间断的运营和营销活动，实现用户的持续转化，创造更多的商业机会和价值。"
        services.services[2].text = "用户特征概述：  \n" +
                "我们的目标用户主要是中小企业主和个体经营者，这些用户通常具备一定的商业敏感性，但由于资源有限，他们希望通过高效、低成本的方式提升销售和客户服务质量。  \n" +
                "用户购买和使用场景描述：  \n" +
                "他们使用星河AI的场景包括营销文案的生成、客户互动和支持、商城交易管理及持续运营转化。无论是在线商城、社交媒体平台还是企业官网，他们都可以依赖星河AI来简化和优化这些业务流程。  \n" +
                "用户关注因素及背后的用户心理和情感需求：  \n" +
                "用户关注点在于：  \n" +
                "1. 效率提升 - 希望通过自动化工具提高营销和销售效率，节省时间和人力成本。  \n" +
                "2. 客户满意度 - 希望提供即时、高质量的客户支持和服务，增强客户体验和满意度。  \n" +
                "3. 业务增长 - 希望借助AI技术实现业务的持续增长和扩展，增加商业机会。  \n" +
                "背后的心理和情感需求主要是对成功的渴望和对未来发展的期待，希望通过技术的赋能，让自己的事业更上一层楼。\n" +
                "案例描述：  \n" +
                "某有机农产品商家在使用星河AI销售员后，取得了显著的成果。以下是具体数据和效果展示：  \n" +
                "1. 营销文案生产效率提升500% - AI销售员自动生成的高质量文案和海报，使商家无需花费大量时间和精力在营销材料的设计上，大大提高了生产效率。  \n" +
                "2. 客户响应时间缩短至秒级 - AI销售员提供24小时在线支持，能够即时回答客户问题，显著提升了客户满意度和响应速度。  \n" +
                "3. 销售转化率提升35% - AI销售员在商城中直接执行交易操作，简化购物流程，提高交易成功率，最终带来显著的销售增长。  \n" +
                "用户反馈：  \n" +
                "这位有机农产品商家表示，星河AI销售员不仅帮助他们节省了大量的时间和人力成本，还显著提升了客户的满意度和销售业绩，使他们在市场竞争中获得了更多优势。  "
        services.services[3].text = "购买方式\n" +
                "1. 线上小程序下单：  \n" +
                "  - 通过其他星河用户的邀请海报识别二维码进入星河分身销售小程序页面。\n" +
                "  - 在产品列表中选择星河 AI 激活码，点击“立即购买”。\n" +
                "  - 激活码在我的订单详情中。\n" +
                "2. 联系代理购买：  \n" +
                "  - 您可以联系授权代理商进行购买，代理商将为您提供详细的产品介绍和购买指导。\n" +
                "操作说明\n" +
                "1. 下载App：  \n" +
                "  - 在应用商店搜索“星河AI”，下载并安装该应用。\n" +
                "2. 输入激活码：  \n" +
                "  - 打开App，注册账号按照提示输入购买时获得的激活码进行激活。\n" +
                "  - 激活成功后，即可使用全部功能。\n" +
                "注意事项\n" +
                "1. 确保激活码安全：  \n" +
                "  - 激活码是您使用星河AI全部功能的关键，请妥善保存，避免泄露。\n" +
                "2. 确认购买渠道：  \n" +
                "  - 请务必通过星河AI官方小程序或授权代理商进行购买，以确保您获得正品及完整的售后服务。\n" +
                "3. 注意使用环境：  \n" +
                "  - 确保在稳定的网络环境下进行App下载和激活操作，以避免因网络问题导致的激活失败。\n" +
                "通过以上方式和步骤，您即可顺利购买和使用星河AI的全部功能，享受智能销售的便捷与高效。"
        services.services[4].text = "发货、退换货、退款政策\n" +
                "1. 发货政策：\n" +
                "  - 所有订单下单支付完成后即可获取激活码\n" +
                "2. 退换货政策：\n" +
                "  - 由于本产品为非实物产品，一经激活，不支持退换货。\n" +
                "  - 如在未激活状态下发现问题，可联系代理或运营人员处理。\n" +
                "3. 退款政策：\n" +
                "  - 在产品激活前，若发现任何问题或更改购买决定，可申请退款。\n" +
                "  - 退款申请需在发货后7天内提交，经确认后将在7个工作日内处理完成。\n" +
                "后续服务政策\n" +
                "1. 售后服务：\n" +
                "  - 有任何售后问题，您可随时联系您的代理或我们的运营人员，我们会尽快为您处理。\n" +
                "  - 售后服务包括技术支持、产品使用咨询等。\n" +
                "2. 产品更新与升级：\n" +
                "  - 我们将定期对产品进行更新和升级，确保您始终享有最新的功能和最佳的用户体验。\n" +
                "通过以上售后服务政策，我们致力于为您提供全面、及时、高效的售后支持，确保您在使用星河AI产品时无后顾之忧。"

        return services
    }
}
