// Stand-in back end (see StandInServer.kt): the route table. Paths are those of the real hosts;
// API paths are relative to https://api.example/api/ .
@file:Suppress("UNCHECKED_CAST")

package standin

import com.google.gson.JsonElement
import kotlin.random.Random

/**
 * Where these routes copy public services, namely Alipay's order string and MiniMax's voice API,
 * they honour and check less than those services do.
 */
internal fun fail(msg: String): Nothing = throw Fail(400, msg)

private fun JsonElement.str(): String = if (isJsonPrimitive) asString else toString()

/** Paging by page/current + page_size/size, or by the legacy start + size offset. */
private fun <T> Call.paged(list: List<T>, first: Int = 1): List<T> =
    query["start"]?.toIntOrNull()?.let { list.drop(it).take(i("size") ?: 10) }
        ?: list.page(i("page", "current"), i("page_size", "size"), first)

internal fun registerRoutes(s: StandInServer) {
    val st = s.state
    val FILES = StandInServer.FILE_HOST
    fun route(host: String, spec: String, auth: Boolean, h: (Call) -> Any?) {
        s.routes += Route(spec.substringBefore(' '), host, spec.substringAfter(' '), auth, h)
    }
    fun api(spec: String, auth: Boolean = true, h: (Call) -> Any?) =
        route(StandInServer.API_HOST, spec.substringBefore(' ') + " api/" + spec.substringAfter(' '), auth, h)
    fun url(key: String) = s.fileBase + key
    fun seedImage(key: String, seed: String): String { s.blobs[key] = Blob("image/png", Media.png(seed)); return key }

    // ---- server-side catalogues (the back end's own tables) ----
    val agents = listOf("电商带货" to "选品、讲解与下单引导", "本地生活" to "门店介绍、预约与到店服务", "知识付费" to "课程答疑与报名转化").mapIndexed { i, (n, d) ->
        val id = i + 1L
        m("id" to id, "name" to "${n}智能体", "prompt" to "你是${n}领域的销售助手：$d", "state" to 1L, "desc" to d,
            "imgs" to m("background" to seedImage("files.example/seed/agent_bg_$id.png", n), "profile_picture" to seedImage("files.example/seed/agent_$id.png", d)),
            "flow" to m("query" to "", "service_steps" to d.split('、').mapIndexed { k, step -> m("step" to k + 1L, "name" to step, "desc" to "$n：$step") }),
            "feature" to m("points" to d.split('、').map { m("text" to it) }), "model_id" to "standin", "sub_agents" to listOf<Long>(), "tags" to listOf(m("c_id" to "$id", "c_name" to n)), "create_time" to 0L, "update_time" to 0L)
    }
    val avatarTemplates = listOf("商务女" to 2, "知性女" to 2, "商务男" to 1, "阳光男" to 1).mapIndexed { i, (n, g) ->
        m("id" to i + 1, "name" to "形象-$n", "comment" to n, "gender" to g, "key" to seedImage("files.example/seed/avatar_${i + 1}.png", n))
    }
    val voicePresets = listOf("温柔女声" to "female", "知性女声" to "female", "沉稳男声" to "male", "青年男声" to "male").mapIndexed { i, (n, g) ->
        m("name" to n, "gender" to g, "voice_id" to "preset_${g}_${i + 1}", "source" to 1)
    }
    val scenes = listOf("朋友圈" to listOf("早安问候", "产品种草", "客户见证", "活动预告", "晚安心语"), "社群" to listOf("新人欢迎", "答疑解惑"))
        .mapIndexed { i, (n, types) ->
            m("scenesId" to i + 1, "scenesName" to n, "typeList" to types.mapIndexed { k, t ->
                m("typeId" to (i + 1) * 10 + k, "typeName" to t, "recommend" to "适合${n}发布的$t", "tagType" to if (i == 0) k % 4 + 1 else 1, "tagName" to t)
            })
        }
    val questions = SECTION_NAMES.take(5).associate { n ->
        n to listOf("请介绍您的$n", "关于$n，客户最常问什么？", "关于$n，您希望智能体怎么回答？").mapIndexed { k, q -> m("question" to q, "option" to k, "prompt" to "根据回答整理$n") }
    }
    val plans = listOf(Triple("月度会员", 30L, 39.0), Triple("季度会员", 90L, 99.0), Triple("年度会员", 365L, 299.0)).mapIndexed { i, (n, days, price) ->
        m("id" to i + 1, "comment" to n, "service_id_name" to n, "service_type" to 1, "service_time" to days, "price" to price, "original_price" to price * 1.5)
    }
    val categories = listOf("美妆个护" to listOf("护肤", "彩妆"), "食品生鲜" to listOf("零食", "生鲜"), "服务" to listOf("课程", "到店"))
        .mapIndexed { i, (n, subs) -> m("id" to i + 1, "name" to n, "children" to subs.mapIndexed { k, c -> m("id" to (i + 1) * 10 + k, "name" to c, "parent_id" to i + 1) }) }
    val start = now()
    val campaigns = listOf(m("activity_id" to 1L, "activity_type" to 1L, "activity_name" to "年货节", "activity_detail" to "年货节期间分享商品可获得额外奖励",
        "activity_rule" to "活动期间每位用户可参加一次", "start_time" to time(start - 86400), "end_time" to time(start + 30 * 86400L),
        "app_activity_url" to "h5.example/activity/1", "app_banner_url" to seedImage("files.example/seed/campaign_1.png", "年货节"),
        "priority_level" to 1L, "min_activity_url" to "pages/activity/index?id=1"))

    fun catalogue() = st.users.values.flatMap { it.products }
    fun product(id: Any?) = catalogue().firstOrNull { it["id"].toString() == id.toString() || it["commodity_distribution_id"] == id }
    fun owner(p: M) = st.byId(p["owner"] as Int)
    fun agentOf(id: Long?) = agents.firstOrNull { it["id"] == id }?.let { a -> LinkedHashMap(a).also { it["imgs"] = (a["imgs"] as M).mapValues { (_, v) -> url(v as String) } } }

    // ---- accounts ----
    fun checkSms(phone: String, code: String) {
        val sent = st.sms[phone] ?: fail("请先获取验证码")
        if (sent != code) fail("验证码错误")
        st.sms.remove(phone)
    }
    api("POST user/send_sms", false) { c ->
        val phone = c.need("phone", "account")
        if (!phone.matches(Regex("\\d{5,15}"))) fail("手机号格式不正确")
        st.sms[phone] = (100000 + Random.nextInt(900000)).toString()
        null
    }
    api("POST user/login", false) { c ->
        val phone = c.need("identity", "account", "phone")
        val code = c.s("code", "captcha", "sms")
        val u = if (c.s("login_type") == "sms" || (code != null && c.s("password") == null)) {
            checkSms(phone, code ?: fail("请输入验证码"))
            st.users[phone] ?: st.newUser(phone)
        } else {
            val u = st.users[phone] ?: fail("用户 $phone 不存在")
            if (u.password.isEmpty() || u.password != c.need("password")) fail("账号或密码错误")
            u
        }
        m("access_token" to st.issue(u))
    }
    api("POST user/regist", false) { c ->
        val phone = c.need("account", "phone")
        val password = c.need("password")
        if (st.users.containsKey(phone)) fail("该手机号已注册")
        val inv = c.s("invitation")?.takeIf { it.isNotBlank() }
        if (inv != null && inv !in st.invitations && st.users.values.none { it.invitationCode == inv }) fail("邀请码无效或已被使用")
        checkSms(phone, c.need("captcha", "code", "sms"))
        val u = st.newUser(phone)
        u.password = password
        inv?.let { st.activate(u, it) }
        m("access_token" to st.issue(u))
    }
    api("POST user/reset_password", false) { c ->
        val phone = c.need("phone", "account")
        val password = c.need("password")
        if (password != (c.s("confirm_password", "confirm") ?: password)) fail("两次输入的密码不一致")
        val u = st.users[phone] ?: fail("该手机号未注册")
        checkSms(phone, c.need("sms", "captcha", "code"))
        u.password = password
        null
    }
    api("POST user/logout") { c ->
        st.tokens.remove(c.header("Authorization")!!.removePrefix("Bearer").trim())
        null
    }
    val editable = setOf("nickname", "mobile_num", "character", "hobbies", "tags", "biography", "company_name", "title", "company_website",
        "slogan", "email", "gender", "company_introduce", "wechat_mini_url", "wechat_qr_code", "hide_phone", "deny_feedback", "deny_chat",
        "avatar_url", "video_url", "digital_avatar_poster", "tts_template_id")
    api("POST user/edit") { c ->
        val u = c.me
        if (c.s("action") == "delete") { st.remove(u); return@api null }
        for ((k, v) in c.json.entrySet()) {
            if (k !in editable || v.isJsonNull) continue
            u.fields[k] = when {
                v.isJsonArray -> v.asJsonArray.map { it.str() }
                v.isJsonPrimitive && v.asJsonPrimitive.isBoolean -> v.asBoolean
                k in setOf("hide_phone", "deny_feedback", "deny_chat") -> v.str() == "1" || v.str() == "true"
                else -> v.str()
            }
        }
        if ((u.fields["hobbies"] as List<*>).size > 5) fail("兴趣爱好最多 5 个")
        st.profile(u)
    }
    api("GET user/info") { c -> listOf(st.profile(c.me)) }
    api("POST user/activate") { c -> st.activate(c.me, c.need("inviter", "invitation", "code")); null }
    api("POST user/reset_mall_role") { c -> c.me.fields["role"] = ""; null } // mall_role 0 (undefined) in user/info
    api("POST user/distributor_register") { c -> c.me.fields["role"] = "distributor"; null }
    api("GET user/personal_video") { c -> c.me.videos.sortedByDescending { it["is_top"] == 2 } }
    api("POST user/top_personal_video") { c ->
        val id = c.i("video_id", "id")
        val v = c.me.videos.firstOrNull { it["video_id"] == id } ?: fail("视频不存在")
        val top = (c.i("operate_type") ?: 1) != 2
        c.me.videos.forEach { it["is_top"] = 1 }
        if (top) v["is_top"] = 2
        v["update_time"] = now()
        null
    }
    api("POST user/del_personal_video") { c ->
        val id = c.i("video_id", "id")
        if (!c.me.videos.removeIf { it["video_id"] == id }) fail("视频不存在")
        null
    }
    api("POST user/suggestion") { c ->
        val text = c.need("comment", "content")
        st.event(c.me, "system", m("content" to "已收到您的反馈：“${text.take(30)}”，感谢您的建议。"))
        null
    }

    // ---- login on another device by QR code ----
    api("POST login_qr_code_status", false) { c ->
        val q = st.qr[c.need("code_id")] ?: fail("二维码已失效")
        m("status" to q["status"], "user_token" to q["user_token"])
    }
    api("GET get_qr_code_authorized") { c -> m("token" to (st.qr[c.need("code_id")] ?: fail("二维码已失效"))["qr_token"]) }
    api("POST qr_code_authorized_confirm") { c ->
        val q = st.qr[c.need("code_id")] ?: fail("二维码已失效")
        if (q["qr_token"] != c.s("qr_token")) fail("授权信息不匹配")
        q["status"] = "2"
        q["user_token"] = st.issue(c.me)
        null
    }

    // ---- statistics, interaction and messages (records come from the H5 page below) ----
    val kinds = listOf("visit", "chat", "follow", "feedback", "order", "system")
    api("GET user/statistics") { c ->
        val u = c.me
        val names = mapOf("visit" to "visit_count", "chat" to "chat_count", "follow" to "follow_count", "feedback" to "feedback_count",
            "order" to "order_feedback_count", "system" to "system_msg")
        val out = m()
        for ((k, n) in names) {
            out["old_$n"] = u.recs(k).size
            out["new_$n"] = u.recs(k).count { it["state"] == 1 }
        }
        out["new_total_count"] = kinds.sumOf { k -> u.recs(k).count { it["state"] == 1 } }
        out
    }
    api("POST user/mark_statistics") { c ->
        val kind = kinds.getOrNull((c.i("mark_type", "type") ?: 0) - 1) ?: fail("不支持的类型")
        val id = c.i("chat_id", "feedback_id", "system_msg_id", "id") ?: -1
        c.me.recs(kind).filter { id == -1 || it["id"] == id }.forEach { it["state"] = 2 }
        null
    }
    api("GET user/visitor_info") { c ->
        val visits = c.me.recs("visit")
        (6 downTo 0).map { d -> day(now() - d * 86400L) }.map { dd -> m("visit_datetime" to dd, "visit_num" to visits.count { day(it["t"] as Long) == dd }) }
    }
    api("GET user/visitor_record") { c ->
        c.paged(c.me.recs("visit")).map { m("source" to it["source"], "visitor_name" to it["name"], "visit_timestamp" to it["t"], "is_customer" to false) }
    }
    api("GET user/follow_record") { c ->
        c.paged(c.me.recs("follow")).map { m("applet_nickname" to it["name"], "follow_time" to it["t"], "follow_state" to it["state"], "is_customer" to false) }
    }
    api("GET user/chat_record") { c ->
        c.paged(c.me.recs("chat")).map {
            m("chat_id" to it["id"], "source" to it["source"], "visitor_nickname" to it["name"], "visitor_id" to it["name"],
                "chat_timestamp" to it["t"], "state" to it["state"], "is_customer" to false)
        }
    }
    fun chat(c: Call) = c.me.recs("chat").firstOrNull { it["id"] == c.i("chat_id") } ?: fail("会话不存在")
    api("GET user/chat_details") { c -> chat(c)["messages"] }
    api("GET user/chat_user_info") { c ->
        val ch = chat(c)
        m("age" to "", "bind_phone" to "", "gender" to 0, "motivation" to ((ch["messages"] as List<M>).firstOrNull()?.get("question") ?: ""), "preference" to "")
    }
    api("GET user/chat_user_conduct") { c ->
        val n = c.me.recs("visit").count { it["name"] == c.s("visitor_id") }
        m("browses" to listOf<Any>(), "conduct_count" to n, "purchases" to listOf<Any>())
    }
    api("GET user/feedback_list") { c ->
        c.paged(c.me.recs("feedback")).map { m("id" to it["id"], "sender" to it["name"], "title" to "访客留言", "content" to it["content"], "creation_time" to it["t"], "state" to it["state"], "project" to c.me.id) }
    }
    api("GET user/system_msg") { c ->
        c.paged(c.me.recs("system")).map { m("id" to it["id"], "content" to it["content"], "create_t" to it["t"], "state" to it["state"], "extend_data" to "") }
    }
    api("GET user/order_feedback_list") { c ->
        c.paged(c.me.recs("order")).map { m("id" to it["id"], "sender" to it["name"], "content" to it["content"], "create_t" to it["t"], "state" to it["state"],
            "order_id" to it["order_id"].toString(), "order_state" to mapOf(1 to "待结算", 2 to "已结算", -1 to "已失效")[it["order_state"]], "order_t" to it["t"]) }
    }
    api("GET user/distributor_data") { c ->
        val orders = c.me.recs("order")
        fun sum(key: String, state: Int? = null) = orders.filter { state == null || it["order_state"] == state }.sumOf { (it[key] as Number?)?.toDouble() ?: 0.0 }
        m("addupAmount" to sum("commission"), "invalidAmount" to sum("commission", -1), "invalidOrderAmount" to sum("total", -1),
            "invalidOrderCount" to orders.count { it["order_state"] == -1 }, "settledAmount" to sum("commission", 2),
            "unsettledAmount" to sum("commission", 1), "totalOrderAmount" to sum("total"), "totalOrderCount" to orders.size)
    }
    // state 1 to settle, 2 settled, -1 invalid; 3 all
    api("GET user/distributor_order") { c ->
        val state = c.i("state") ?: 3
        m("records" to c.paged(c.me.recs("order").filter { state == 3 || it["order_state"] == state }).map {
            m("orderItemId" to it["order_id"], "orderNumber" to it["order_no"], "total" to it["total"], "prodCount" to it["count"],
                "pic" to "", "price" to it["price"], "prodName" to it["product"], "skuName" to "默认", "distributionAmount" to it["commission"],
                "commissionRate" to 10.0, "state" to it["order_state"], "reson" to 0, "updateTime" to time(it["t"] as Long),
                "shopId" to it["shop_id"], "shopName" to it["shop"], "createTime" to it["t"], "orderState" to it["order_state"])
        })
    }
    api("GET user/coin_change_info") { c ->
        c.paged(c.me.recs("coin")).map { m("id" to it["id"], "amount" to it["amount"], "change_type" to it["type"], "change_time" to it["t"]) }
    }

    // The visitor's side: the share H5 page records a visit, and follow / msg / q parameters
    // record a follow, a left message or a chat question (answered from the knowledge base).
    route(StandInServer.H5_HOST, "GET share/{uid}", false) { c ->
        val u = st.byId(c.args[0].toIntOrNull()) ?: throw Fail(404, "页面不存在")
        val name = c.s("visitor") ?: "访客"
        val src = c.i("source") ?: 1
        st.event(u, "visit", m("name" to name, "source" to src))
        if (c.s("follow") != null) st.event(u, "follow", m("name" to name))
        var answer = ""
        c.s("msg")?.let {
            if (u.fields["deny_feedback"] == true) throw Fail(403, "对方已关闭留言")
            st.event(u, "feedback", m("name" to name, "content" to it))
        }
        c.s("q")?.let { q ->
            if (u.fields["deny_chat"] == true) throw Fail(403, "对方已关闭聊天")
            val texts = u.sections.values.map { it["text"] as String }.filter { it.isNotBlank() }
            answer = texts.firstOrNull { t -> q.windowed(2).any { t.contains(it) } } ?: texts.firstOrNull()
                ?: "您好，我是${u.name}的智能体，已收到您的问题：$q"
            val ch = u.recs("chat").firstOrNull { it["name"] == name } ?: st.event(u, "chat", m("name" to name, "source" to src, "messages" to mutableListOf<M>()))
            (ch["messages"] as MutableList<M>).add(m("question" to q, "answer" to answer, "chat_time" to time(now())))
            ch["state"] = 1
            ch["t"] = now()
        }
        val body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(u.name)}</title></head><body>" +
            "<h1>${esc(u.name)}</h1><p>${esc(u.fields["biography"] as String)}</p><p>${esc(answer)}</p></body></html>"
        Reply(200, "text/html; charset=utf-8", body.toByteArray())
    }

    // ---- VIP, billing and coins (payments stay unpaid) ----
    api("GET subscription_service_info") { plans }
    fun order(c: Call, planId: Int?): String {
        val plan = plans.firstOrNull { it["id"] == planId } ?: fail("套餐不存在")
        val no = "SI" + st.nextId()
        c.me.orders += m("out_trade_no" to no, "plan" to plan["id"], "amount" to plan["price"], "paid" to false, "t" to now())
        // An Alipay app-pay order string carries the order in biz_content along with a timestamp,
        // sign_type and signature; this one is plain unsigned pairs with a fixed app_id.
        return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=$no&subject=${plan["comment"]}&total_amount=${plan["price"]}"
    }
    api("POST alipay/subscription") { c -> order(c, c.i("service_type_id")) }
    api("GET subscription_record") { c -> c.paged(c.me.subscriptions) }

    // ---- team ----
    fun team(u: User) = st.teamOf(u) ?: fail("您还没有加入团队")
    fun join(u: User, t: M) {
        if (st.teamOf(u) != null) fail("您已加入团队")
        (t["members"] as MutableList<String>).add(u.phone)
        st.users[t["leader"]]?.let { st.event(it, "system", m("content" to "${u.name}加入了您的团队")) }
    }
    api("POST team/create") { c ->
        if (!c.me.isVip()) fail("开通会员后才能创建团队")
        if (st.teamOf(c.me) != null) fail("您已加入团队")
        val id = "T" + st.nextId()
        st.teams[id] = m("id" to id, "name" to c.need("name", "team_name"), "leader" to c.me.phone, "members" to mutableListOf(c.me.phone))
        null
    }
    api("GET team/member_info") { c ->
        val t = st.teamOf(c.me)
        val members = (t?.get("members") as List<*>?).orEmpty().mapNotNull { st.users[it] }.map {
            m("member_phone" to it.phone, "team_id" to t!!["id"], "nickname" to it.name, "avatar_url" to it.fields["avatar_url"], "member_level" to if (t["leader"] == it.phone) 1 else 2)
        }
        m("self_level" to if (t?.get("leader") == c.me.phone) 1 else 2, "member_info" to members)
    }
    api("GET team/query_member") { c ->
        val u = st.users[c.need("query_phone")] ?: fail("该用户不存在")
        m("phone" to u.phone, "avatar_url" to u.fields["avatar_url"], "nickname" to u.name, "display_state" to when {
            // 1 in a team, 2 invited by the asker's team and not yet answered, 3 free to invite
            st.teamOf(u) != null -> 1
            st.teamInvites.any { it["phone"] == u.phone && it["team"] == st.teamOf(c.me)?.get("id") } -> 2
            else -> 3
        })
    }
    api("POST team/send_invitation") { c ->
        val t = team(c.me)
        if (t["leader"] != c.me.phone) fail("只有团长可以邀请成员")
        val u = st.users[c.need("account", "invite_phone")] ?: fail("该用户不存在")
        if (st.teamOf(u) != null) fail("该用户已加入团队")
        st.teamInvites += m("invitation_id" to st.nextId(), "team" to t["id"], "phone" to u.phone, "leader" to c.me.name)
        st.event(u, "system", m("content" to "${c.me.name}邀请您加入团队“${t["name"]}”"))
        null
    }
    api("GET team/invitation_info") { c ->
        val inv = st.teamInvites.lastOrNull { it["phone"] == c.me.phone } ?: fail("暂无团队邀请")
        m("invitation_id" to inv["invitation_id"], "leader_nickname" to inv["leader"])
    }
    fun invitation(c: Call) = st.teamInvites.firstOrNull { it["invitation_id"] == c.i("id", "invitation_id") && it["phone"] == c.me.phone }
        ?: fail("邀请不存在或已处理")
    api("POST team/invite") { c ->
        val inv = invitation(c)
        join(c.me, st.teams[inv["team"]] ?: fail("团队已解散"))
        st.teamInvites.remove(inv)
        null
    }
    api("POST team/refuse_invitation") { c -> st.teamInvites.remove(invitation(c)); null }
    api("POST team/join") { c -> join(c.me, st.teams[c.need("code", "code_str")] ?: fail("团队不存在")); null }
    api("POST team/kick_out") { c ->
        val t = team(c.me)
        if (t["leader"] != c.me.phone) fail("只有团长可以移除成员")
        val phone = c.need("account", "kick_out_phone")
        if (phone == c.me.phone || !(t["members"] as MutableList<*>).remove(phone)) fail("该成员不在团队中")
        null
    }
    api("POST team/leave") { c ->
        val t = team(c.me)
        if (t["leader"] == c.me.phone) st.teams.remove(t["id"]) else (t["members"] as MutableList<*>).remove(c.me.phone)
        null
    }

    // ---- knowledge base ----
    api("GET article/info") { c ->
        val u = c.me
        val out = m("id" to u.id)
        SECTION_KEYS.forEachIndexed { i, k -> out[k] = st.section(u, i + 1) }
        out["service_information_summary"] = u.summary
        out["articles"] = (1..6).map { st.section(u, it) }
        listOf(out)
    }
    api("POST article/update") { c ->
        val type = c.i("update_type") ?: 0
        if (type !in 1..6) fail("不支持的类型")
        val text = c.s("text") ?: ""
        st.section(c.me, type).putAll(m("text" to text, "score" to minOf(100, text.length / 5)))
        null
    }
    api("GET article_question/info") { _ ->
        val out: M = SECTION_KEYS.take(5).mapIndexed { i, k -> k to questions[SECTION_NAMES[i]] }.toMap(m())
        out["questions"] = SECTION_NAMES.take(5).flatMapIndexed { i, n -> questions[n]!!.map { q -> LinkedHashMap(q).also { it["type"] = i + 1 } } }
        out
    }

    // ---- products: own, distribution catalogue (every user's products), mall ----
    fun productOf(c: Call, u: User, old: M?): M {
        val id = old?.get("id") as Int? ?: st.nextId()
        val price = c.s("price")?.toDoubleOrNull() ?: 0.0
        val pics = c.list("cover_urls").map { it.str() }
        val p = old ?: m()
        p.putAll(m("id" to id, "name" to c.need("name"), "price" to price, "origin" to price, "description" to (c.s("description") ?: ""),
            "url" to (c.s("url") ?: ""), "comm_tip" to (c.s("text", "comm_tip") ?: ""), "cover_url" to (c.s("cover") ?: pics.firstOrNull() ?: ""),
            "cover_urls" to pics, "video_urls" to c.list("video_urls").map { it.str() }, "owner" to u.id, "seq" to (c.i("seq") ?: 0),
            "tags" to listOf<Int>(), "commodity_distribution_id" to "d$id", "distribution_state" to 1, "profit_amount" to price / 10,
            "mall_commodity_id" to "m$id", "commodity_state" to 1, "cover_store_path" to "", "custom_ids" to listOf<String>(),
            "mall_shop_id" to "s${u.id}", "project" to u.id, "category_id" to (c.i("category_id") ?: 0), "update_time" to now()))
        p.putIfAbsent("create_time", now())
        return p
    }
    api("POST commodity") { c ->
        val u = c.me
        if (c.i("request_type") == 2) {
            productOf(c, u, u.products.firstOrNull { it["id"] == c.i("commodity_id", "id") } ?: fail("商品不存在"))
        } else u.products += productOf(c, u, null)
        null
    }
    api("DELETE commodity") { c -> if (!c.me.products.removeIf { it["id"] == c.i("id") }) fail("商品不存在"); null }
    api("GET commodity/commodity_list") { c ->
        val u = c.s("phone")?.let { st.users[it] } ?: c.me
        val list = u.products.sortedBy { it["seq"] as Int } + u.selected.mapNotNull { product(it) } // a distributor's picks in their own order
        if (c.s("page_size", "current") == null) list else c.paged(list)
    }
    api("POST edit_commodity_seq") { c ->
        val id = c.need("c_d_id")
        if (!c.me.selected.remove(id)) fail("商品不在您的选品中")
        c.me.selected.add((c.need("seq").toInt() - 1).coerceIn(0, c.me.selected.size), id)
        null
    }
    api("GET commodity/clear_discontinued_commodity") { c -> // picks whose product was removed or is off the shelf
        val gone = c.me.selected.filter { product(it)?.get("distribution_state") != 1 }
        c.me.selected.removeAll(gone)
        m("cleared_count" to gone.size)
    }
    fun priced(c: Call, list: List<M>) = list.filter { p ->
        val price = p["price"] as Double
        val cat = p["category_id"] as Int
        c.s("min_price")?.toDoubleOrNull()?.let { price >= it } != false && c.s("max_price")?.toDoubleOrNull()?.let { price <= it } != false &&
            c.s("category_id")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.any { it == cat || it == cat / 10 } != false // ids joined by commas
    }
    api("GET commodity/distribution_commodity") { c -> c.paged(priced(c, catalogue())) }
    api("POST commodity/distribution_commodity") { c ->
        val ids = c.need("commodity_distribution_id").split(',') // one id, or several joined by commas
        if (ids.any { product(it) == null }) fail("商品不存在")
        ids.filter { it !in c.me.selected }.forEach { c.me.selected += it }
        null
    }
    api("DELETE commodity/distribution_commodity") { c -> if (!c.me.selected.remove(c.need("commodity_distribution_id"))) fail("商品不在您的选品中"); null }
    api("GET commodity/user_select_commodity") { c -> m("ids" to c.me.selected) }
    api("GET commodity/search_distribution_commodity") { c ->
        val key = c.s("commodity_name") ?: ""
        val hits = catalogue().filter { (it["name"] as String).contains(key) }
        m("data" to c.paged(hits), "recommend" to (catalogue() - hits.toSet()).take(5))
    }
    api("GET mall_commodity/category") { categories }
    api("GET commodity/cyderel") { c ->
        c.paged(catalogue().sortedByDescending { it["update_time"] as Long }).map { p ->
            val out = m()
            p.forEach { (k, v) -> out[k.replace(Regex("_([a-z])")) { it.groupValues[1].uppercase() }] = v }
            val brand = owner(p)?.brand ?: ""
            listOf("afterSaleTypes", "attributeTags", "certificateLabels", "crowdTags", "functionTags", "sceneTags").forEach { out[it] = listOf<String>() }
            out.putAll(m("brandId" to "", "brandName" to brand, "shopName" to brand, "shopLogo" to "", "categoryId" to "${p["category_id"]}",
                "categoryName" to (categories.flatMap { it["children"] as List<M> }.firstOrNull { it["id"] == p["category_id"] }?.get("name") ?: ""),
                "commodityTip" to p["comm_tip"], "coreBrief" to (p["description"] as String).take(20), "crowd" to "", "isBrandCommodity" to false,
                "other" to "", "postage" to true, "profit" to p["profit_amount"], "weightValue" to 0))
        }
    }
    val mallToken = { c: Call -> val t = "mall-" + c.me.id + "-" + token().take(8); m("token" to t, "mall_token" to t, "user_id" to c.me.id) }
    api("GET user/mall_token", h = mallToken)
    api("POST user/mall_login", h = mallToken)
    api("POST project/list") { c -> listOf(st.project(st.users[c.s("phone")] ?: c.me)) }
    api("PATCH project/prompt") { c -> c.me.prompt = c.s("prompt") ?: ""; m() }

    // ---- agents ----
    api("GET agents/templates") { c -> m("items" to c.paged(agents, first = 0).map { agentOf(it["id"] as Long) }, "total" to agents.size) }
    // answered bare, as the app reads them: {"query":""} asks for the guides, a question gets its answer as streamed text
    val guide = { c: Call ->
        val a = agentOf(c.me.agentId)
        val steps = (a?.get("flow") as M?)?.get("service_steps") as List<M>? ?: emptyList()
        val q = c.s("query") ?: ""
        if (q.isBlank()) s.jsonReply(200, m("questions" to steps.map { "${it["name"]}怎么做？" }))
        else Reply(200, "text/plain; charset=utf-8", "关于“$q”，${a?.get("name") ?: "智能体"}建议按这几步来：${steps.joinToString("、") { it["name"] as String }}".toByteArray())
    }
    api("POST agents/selection-chat", h = guide)
    api("POST agents/community-chat", h = guide)
    api("GET agents/current") { c -> agentOf(c.s("agent_id")?.toLongOrNull() ?: c.me.agentId) ?: m() }
    api("POST agents/current") { c ->
        val id = c.s("agent_id")?.toLongOrNull()
        agentOf(id) ?: fail("智能体不存在")
        c.me.agentId = id!!
        c.me.tagIds = c.list("tag_ids").map { it.asLong }
        null
    }
    api("GET agents/user-tags") { c -> m("tags" to (agentOf(c.me.agentId)?.get("tags") ?: listOf<Any>()), "tag_ids" to c.me.tagIds) }
    api("GET agents/agent_plaza/{agent_id}") { c ->
        val a = agentOf(c.args[0].toLongOrNull()) ?: fail("智能体不存在")
        m("id" to a["id"], "name" to a["name"], "desc" to a["desc"], "detail_copywriting" to a["prompt"], "commodity_list" to c.paged(catalogue()))
    }

    // ---- digital avatar ----
    api("GET media/avatar_templates") { c ->
        avatarTemplates.sortedBy { it["gender"] != c.i("gender") }.map { t -> // both genders, the asked one first
            m("id" to t["id"], "name" to t["name"], "comment" to t["comment"], "params" to m("preview" to url(t["key"] as String)))
        }
    }
    api("GET media/tts_list") { _ ->
        voicePresets.mapIndexed { i, v -> m("id" to i + 1, "name" to v["name"], "gender" to v["gender"], "template_id" to v["voice_id"],
            "icon_url" to url("files.example/seed/avatar_${i + 1}.png"), "preview_url" to url("api.example/api/voice/stream?text=${i + 1}&voice=${v["voice_id"]}"), "store_path" to "") }
    }
    api("POST engine/upload/{phone}") { c ->
        val part = c.parts["file"] ?: fail("缺少文件")
        c.me.face = s.store(FILES, part.filename ?: "face.jpg", part.type ?: "image/jpeg", part.bytes)
        c.me.fields["avatar_url"] = c.me.face
        m("url" to c.me.face)
    }
    api("POST face_fusion/create_task") { c ->
        val u = c.me
        val tid = c.i("temp_id", "avatarStyleId") ?: fail("请选择形象模板")
        val t = avatarTemplates.firstOrNull { it["id"] == tid } ?: fail("形象模板不存在")
        if (u.face.isEmpty()) fail("请先上传照片")
        c.s("speakerStyleId", "tts_id")?.let { u.fields["tts_template_id"] = it }
        u.task = m("video_id" to st.nextId(), "polls" to 0, "name" to t["name"], "talk" to "", "idle" to "", "start" to now())
        m("video_id" to u.task!!["video_id"])
    }
    api("GET user/face_fusion_video") { c ->
        val u = c.me
        val t = u.task
        val id = c.i("video_id")
        val status = when {
            t == null || (id != null && id != t["video_id"]) -> "failed"
            t["talk"] != "" -> "finished"
            id == null -> "waiting"
            else -> {
                t["polls"] = t["polls"] as Int + 1
                if (t["polls"] as Int >= 2) {
                    t["idle"] = s.store(FILES, "idle.mp4", "video/mp4", Media.mp4(3000))
                    t["talk"] = s.store(FILES, "talk.mp4", "video/mp4", Media.mp4(5000))
                    t["end"] = now()
                    u.fields["video_url"] = t["talk"]
                    st.event(u, "system", m("content" to "您的智能体形象已生成。"))
                    "finished"
                } else "waiting"
            }
        }
        m("global_status" to status, "video_status" to status, "video_name" to (t?.get("name") ?: ""), "video_start_tm" to (t?.get("start") ?: 0L),
            "video_end_tm" to (t?.get("end") ?: 0L), "talk_url" to (t?.get("talk") ?: ""), "silence_url" to (t?.get("idle") ?: ""),
            "tts_template_id" to u.fields["tts_template_id"])
    }
    api("GET user/create_image_matting") { c ->
        val src = if (c.i("image_type") == 1) c.me.face.ifEmpty { fail("请先创建数字人形象") } else c.need("source_url")
        val bytes = s.load(src)?.bytes ?: fail("图片不存在")
        val cut = Media.cutout(bytes) ?: fail("无法识别图片")
        m("img_url" to s.store(FILES, "cutout.png", "image/png", cut))
    }

    // ---- voices (app side) ----
    api("GET voice/temp_list") { c -> voicePresets + c.me.voices }
    api("GET voice/get_access_token") { c ->
        val key = token()
        st.voiceKeys += key
        m("group_id" to "g${c.me.id}", "accessToken" to key)
    }
    api("POST voice/create_task") { c -> st.nextId().also { c.me.voiceTasks += it }.let { m("task_id" to it) } }
    api("POST voice/finished_task") { c ->
        if (c.i("task_id") !in c.me.voiceTasks) fail("任务不存在")
        val id = c.need("voice_clone_id")
        if (id !in st.clones) fail("声音克隆未完成")
        c.me.voiceTasks.remove(c.i("task_id"))
        c.me.voices += m("name" to "我的声音${c.me.voices.size + 1}", "gender" to "", "voice_id" to id, "source" to 2)
        null
    }
    api("POST voice/set_up") { c ->
        val id = c.need("voice_clone_id")
        if ((voicePresets + c.me.voices).none { it["voice_id"] == id }) fail("声音不存在")
        c.me.fields["tts_template_id"] = id
        null
    }
    api("GET voice/stream") { c -> Reply(200, "audio/wav", Media.wav(c.need("text"), c.s("voice") ?: c.me.fields["tts_template_id"] as String)) }

    // ---- uploads ----
    api("POST user/upload_file") { c ->
        val type = c.i("file_type") ?: fail("缺少参数：file_type")
        val part = c.parts["file"] ?: fail("缺少文件")
        val u = s.store(FILES, part.filename ?: "file", part.type ?: "application/octet-stream", part.bytes)
        if (type == 9) c.me.videos.add(0, m("video_id" to st.nextId(), "user_id" to c.me.id, "is_top" to 1, "update_time" to now(), "video_url" to u))
        m("url" to u)
    }

    // ---- marketing: posters and cards, social content, AI ----
    api("GET user/poster_record") { c ->
        val cards = c.i("query_type") == 2
        c.paged(c.me.posters.filter { (it["type"] == 7) == cards })
    }
    api("POST user/edit/poster_info") { c ->
        val u = c.me
        when (c.i("operate_type")) {
            1, 2 -> {
                val old = if (c.i("operate_type") == 2) u.posters.firstOrNull { it["poster_id"] == c.i("poster_id") } ?: fail("海报不存在") else null
                val extend = c.s("extend")?.let { runCatching { com.google.gson.JsonParser.parseString(it) }.getOrNull()?.takeIf { e -> e.isJsonObject } } ?: com.google.gson.JsonObject()
                val p = old ?: m("poster_id" to st.nextId()).also { u.posters.add(0, it) }
                p["type"] = c.i("type") ?: p["type"] ?: 0
                p["type_id"] = c.i("typeId", "type_id") ?: p["type_id"] ?: 0
                c.s("cover")?.let { p["cover"] = it }
                c.s("avatar_cover")?.let { p["avatar_cover"] = it }
                p.putIfAbsent("cover", "")
                p.putIfAbsent("avatar_cover", "")
                p["extend"] = extend
                m("poster_id" to p["poster_id"])
            }
            3 -> {
                val ids = c.list("poster_ids").map { it.asInt }.toSet()
                u.posters.removeIf { it["poster_id"] in ids }
                m()
            }
            else -> fail("不支持的操作")
        }
    }
    api("GET user/scene_info") { scenes }
    fun typeOf(id: Int?) = scenes.flatMap { it["typeList"] as List<M> }.firstOrNull { it["typeId"] == id }
    api("GET user/scene_content") { c -> c.paged(c.me.contents.filter { it["scene_id"] == c.i("scene_id") }) }
    api("POST user/update_scene_content") { c ->
        val u = c.me
        when (c.i("operate_type")) {
            1 -> {
                val sc = scenes.firstOrNull { it["scenesId"] == c.i("scene_id") } ?: fail("场景不存在")
                u.contents.add(0, m("content_id" to st.nextId(), "scene_id" to sc["scenesId"], "scene_name" to sc["scenesName"], "type_id" to (c.i("type_id") ?: -1),
                    "tag_id" to (c.i("tag_id") ?: -1), "text" to c.need("text"), "img_text" to (c.s("img_text") ?: ""), "create_t" to now()))
            }
            2 -> (u.contents.firstOrNull { it["content_id"] == c.i("content_id") } ?: fail("内容不存在"))["text"] = c.need("text")
            3 -> c.list("content_ids").map { it.asInt }.toSet().let { ids -> u.contents.removeIf { it["content_id"] in ids } }
            else -> fail("不支持的操作")
        }
        null
    }
    fun subject(c: Call, u: User): String {
        val product = c.s("commodity_id")?.let { product(it) }
        val parts = listOfNotNull(c.s("product_name") ?: product?.get("name") as String?,
            c.s("require_text", "poster_require_text", "activity_require_text", "propaganda_require_text", "text", "activities", "customize_require", "product_detail"))
        return parts.filter { it.isNotBlank() }.joinToString("：").ifBlank { u.brand }
    }
    fun social(c: Call, u: User, type: M?): M {
        val text = "【${type?.get("typeName") ?: "分享"}】${subject(c, u)}，${u.name}与您分享。".let { t -> c.i("word_nums")?.let { t.take(it) } ?: t }
        return m("text" to text, "img" to "配图建议：${type?.get("typeName") ?: ""}${subject(c, u).take(10)}")
    }
    api("POST user/social_content_from_ai") { c -> social(c, c.me, typeOf(c.i("content_type"))) }
    api("GET user/daily_scene_content") { c ->
        (scenes.first()["typeList"] as List<M>).mapIndexed { i, t ->
            val g = social(c, c.me, t)
            m("record_id" to i + 1, "tag_id" to t["tagType"], "scene_name" to t["typeName"], "time_tag" to "%02d:00".format(8 + i * 3), "text" to g["text"], "img_text" to g["img"])
        }
    }
    api("POST user/content_from_ai") { c ->
        val u = c.me
        val type = c.i("content_type") ?: fail("缺少参数：content_type")
        val sub = subject(c, u)
        val clauses = sub.split(Regex("[，。,.;；！!？?\\n：:]")).map { it.trim() }.filter { it.isNotEmpty() }
        when (type) {
            1 -> m("slogan" to "${u.brand}：${clauses.last()}")
            2 -> m("content" to "${u.brand}，${(u.fields["biography"] as String).ifBlank { sub }}")
            3, 4, 5, 6 -> {
                val label = listOf("价值", "使命", "愿景", "主题")[type - 3]
                m("titles" to listOf("$sub·$label", "${label}｜$sub", "${u.brand}的$label").map { m("t" to it) })
            }
            7 -> m("title" to (c.s("title_text")?.ifBlank { null } ?: sub), "points" to clauses.take(3).map { m("opinion_title" to it.take(12), "opinion_explanation" to "$it。${u.brand}这样认为。") })
            8, 19, 20, 21, 22 -> m("title" to "${clauses.first()}活动", "content" to "${u.brand}诚邀您参加：$sub")
            9 -> m("title" to "${clauses.first()}推荐", "product" to clauses.first(), "content" to clauses.map { "$it，值得拥有" })
            10, 11 -> m("title" to clauses.first(), "content" to "$sub。来自${u.brand}。")
            12, 13, 14, 15, 16 -> m("info" to "【${SECTION_NAMES[type - 12]}】$sub")
            17 -> m("info" to u.sections.values.map { it["text"] as String }.filter { it.isNotBlank() }.joinToString("；") { it.take(60) }
                .ifBlank { fail("知识库内容为空，请先完善知识库") }.also { u.summary = it })
            18 -> m("title" to listOf("${u.name}的故事", "我与${u.brand}", "为什么选择${clauses.first()}"))
            29, 30 -> m("info" to listOfNotNull(c.s("product_name"), c.s("product_service_price")?.let { "价格：$it" }, c.s("product_detail"),
                c.s("answer_one"), c.s("answer_two"), c.s("answer_three")).filter { it.isNotBlank() }.joinToString("；"))
            else -> m("content" to sub)
        }
    }
    api("POST user/examine_from_ai") { c ->
        val text = c.s("text") ?: ""
        val banned = listOf("最", "第一", "国家级", "顶级", "绝对", "100%").filter { text.contains(it) }
        val score = if (text.isBlank()) 0 else (100 - banned.size * 20).coerceAtLeast(0)
        m("score" to score, "tips" to if (banned.isEmpty()) "共${text.length}字，未发现违规用语" else "含有广告违禁用语：" + banned.joinToString("、"))
    }

    // ---- share, WeChat, campaigns, review, wallet, app ----
    api("GET user/share_h5") { c -> m("share_h5_url" to url("h5.example/share/${c.me.id}?config=${c.s("share_config") ?: 0}")) }
    api("GET mini_app_config") { _ -> m("MINI_APP_ID" to "wxstandin", "MINI_MAIN" to "pages/index/index", "MINI_MALL" to "pages/mall/index", "PROGRAM_USERNAME" to "gh_standin") }
    api("GET user/share_qrcode") { c ->
        val seed = listOf("page", "qrcode_type", "prod_id", "dist_id", "activity_id", "phone").joinToString("&") { "$it=${c.s(it) ?: ""}" } + "&u=${c.me.id}"
        m("qr_code" to java.util.Base64.getEncoder().encodeToString(Media.png(seed, 200, 25)))
    }
    api("GET user/short_link") { c ->
        val id = "${st.nextId()}"
        st.links[id] = m("page" to c.need("page_url"), "title" to (c.s("page_title") ?: ""))
        m("short_link" to url("h5.example/s/$id"))
    }
    route(StandInServer.H5_HOST, "GET s/{id}", false) { c ->
        val l = st.links[c.args[0]] ?: throw Fail(404, "链接不存在")
        Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(l["title"] as String)}</title></head><body>${esc(l["page"] as String)}</body></html>".toByteArray())
    }
    api("GET share_titles") { c ->
        val p = c.s("product_id")?.let { id -> product(id) ?: catalogue().firstOrNull { it["mall_commodity_id"] == id } }
        m("title" to if (p != null) "${c.me.name}推荐：${p["name"]}" else "${c.me.name}的智能体，欢迎咨询")
    }
    api("POST user/share_context") { c ->
        val key = token()
        c.me.shares += m("share_key" to key, "share_type" to c.i("share_type"), "comm_name" to c.s("comm_name"))
        m("share_key" to key)
    }
    api("GET activity/activity_list") { c -> c.paged(campaigns.map { LinkedHashMap(it).apply { this["app_activity_url"] = url(this["app_activity_url"] as String); this["app_banner_url"] = url(this["app_banner_url"] as String)
        // status 1 not started, 2 running, 3 ended
        this["status"] = when { time(now()) < this["start_time"] as String -> 1L; time(now()) > this["end_time"] as String -> 3L; else -> 2L } } }) }
    api("GET activity/user_activity") { c ->
        c.paged(c.me.campaigns.filter { it["activity_id"] == c.s("activity_id")?.toLongOrNull() && (c.s("participation_type") ?: it["participation_type"]) == it["participation_type"] })
    }
    api("POST activity/user_activity") { c ->
        val id = c.s("activity_id")?.toLongOrNull()
        if (campaigns.none { it["activity_id"] == id }) fail("活动不存在")
        val type = c.s("participation_type") ?: ""
        if (c.me.campaigns.any { it["activity_id"] == id && it["participation_type"] == type }) fail("您已参加该活动")
        c.me.campaigns += m("id" to st.nextId(), "activity_id" to id, "user_phone" to c.me.phone, "participation_type" to type,
            "participation_status" to (c.i("participation_status") ?: 1), "inviter_id" to c.s("inviter_id"), "invite_code" to (c.s("invite_code") ?: ""),
            "remark" to (c.s("remark") ?: ""), "create_time" to now())
        null
    }
    api("GET get_review_status", false) { _ -> m("state" to st.reviewing) }
    api("POST user/influencer_application") { c ->
        if (c.me.application != null) fail("您已提交申请，请耐心等待审核")
        c.me.application = m("name" to c.need("name"), "phone" to c.need("phone"), "age" to c.need("age"), "location" to c.need("location"), "t" to now())
        st.event(c.me, "system", m("content" to "您的达人申请已提交，我们将在3个工作日内完成审核。"))
        null
    }
    api("GET user/wallet_state") { c -> if (c.me.fields["role"] == "distributor" || c.me.fields["wallet"] == "bound") m("state" to 1, "result" to "钱包已开通") else m("state" to 0, "result" to "钱包未开通") }
    api("GET user/wallet_url") { c -> m("wallet_url" to url("wallet.example/wallet?user_id=${c.me.id}")) }
    api("GET get_version_info", false) { c ->
        val mine = c.s("version")?.toLongOrNull() ?: 0
        if ((st.release["version_code"] as Long) > mine) st.release else LinkedHashMap(st.release).apply { this["version_code"] = mine }
    }
    route(StandInServer.OTA_HOST, "GET system/get_version_info", false) { _ -> st.release }

    // ---- voice host (MiniMax-style: base_resp, hex audio, SSE when stream = true) ----
    fun base(code: Int = 0, msg: String = "success") = m("status_code" to code, "status_msg" to msg)
    route(StandInServer.VOICE_HOST, "POST v1/t2a_v2", false) { c ->
        val text = c.s("text") ?: ""
        val voice = c.json.getAsJsonObject("voice_setting")?.get("voice_id")?.asString ?: ""
        if (text.isBlank()) return@route s.jsonReply(200, m("base_resp" to base(2013, "invalid params: text")))
        val seed = st.clones[voice]?.let { f -> st.voiceFiles[f]?.contentHashCode()?.toString() } ?: voice
        // Only text, voice_setting.voice_id and stream are read, so the reply is always labelled
        // wav at 16000 Hz, whereas MiniMax's t2a_v2 uses the format and sample rate asked for in
        // audio_setting.
        val hex = Media.wav(text, seed).joinToString("") { "%02x".format(it) }
        fun chunk(audio: String, status: Int) = m("data" to m("audio" to audio, "status" to status), "extra_info" to m("audio_format" to "wav",
            "audio_sample_rate" to 16000, "audio_size" to hex.length / 2, "usage_characters" to text.length), "trace_id" to token(), "base_resp" to base())
        if (c.s("stream") == "true") { // the app sends "stream": null for one answer
            val sse = hex.chunked(8192).joinToString("") { "data: " + s.gson.toJson(chunk(it, 1)) + "\n\n" } + "data: " + s.gson.toJson(chunk(hex, 2)) + "\n\n"
            Reply(200, "text/event-stream", sse.toByteArray())
        } else s.jsonReply(200, chunk(hex, 2))
    }
    route(StandInServer.VOICE_HOST, "POST v1/files/upload", false) { c ->
        val part = c.parts["file"] ?: return@route s.jsonReply(200, m("base_resp" to base(2013, "invalid params: file")))
        val id = st.nextId().toLong() * 1000 + 7
        st.voiceFiles[id] = part.bytes
        s.jsonReply(200, m("file" to m("file_id" to id, "bytes" to part.bytes.size, "created_at" to now(), "filename" to (part.filename ?: ""),
            "purpose" to (c.parts["purpose"]?.let { String(it.bytes) } ?: "")), "base_resp" to base()))
    }
    route(StandInServer.VOICE_HOST, "POST v1/voice_clone", false) { c ->
        val file = c.s("file_id")?.toLongOrNull()
        val voice = c.s("voice_id") ?: ""
        // Any uploaded bytes pass as a sample here, whereas MiniMax's voice_clone requires an mp3,
        // m4a or wav recording of about 10 seconds to 5 minutes.
        val err = when {
            file == null || file !in st.voiceFiles -> "invalid params: file_id"
            !voice.matches(Regex("[A-Za-z][A-Za-z0-9_-]{7,255}")) -> "invalid params: voice_id"
            voice in st.clones -> "voice_id duplicate"
            else -> null
        }
        if (err == null) st.clones[voice] = file!!
        s.jsonReply(200, m("input_sensitive" to false, "input_sensitive_type" to 0, "demo_audio" to "", "base_resp" to if (err == null) base() else base(2013, err)))
    }
}
