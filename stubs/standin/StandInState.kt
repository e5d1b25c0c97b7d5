// Stand-in back end (see StandInServer.kt): the in-memory accounts and records it keeps.
package standin

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class User(val id: Int, var phone: String) {
    var password = ""
    val invitationCode = "I" + token().take(7).uppercase()
    /** Profile fields under their wire names (user/info); the computed ones are added by State.profile(). */
    val fields: M = m(
        "nickname" to "", "mobile_num" to phone, "character" to "", "hobbies" to listOf<String>(), "tags" to listOf<String>(),
        "biography" to "", "company_name" to "", "title" to "", "company_website" to "", "slogan" to "", "role" to "",
        "tts_template_id" to "", "avatar_url" to "", "video_url" to "", "email" to "", "gender" to "", "company_introduce" to "",
        "wechat_mini_url" to "", "wechat_qr_code" to "", "digital_avatar_poster" to "", "hide_phone" to false,
        "deny_feedback" to false, "deny_chat" to false,
    )
    var vip: M = m("s_time" to 0L, "e_time" to 0L, "state" to -1)
    val posters = mutableListOf<M>()
    val contents = mutableListOf<M>()
    val products = mutableListOf<M>()
    val selected = mutableListOf<String>()
    val sections = sortedMapOf<Int, M>()
    var summary = ""
    /** mall_state once the mall's website has opened the user's shop (3); 0 = from the role. */
    var mall = 0
    val videos = mutableListOf<M>()
    val recs = HashMap<String, MutableList<M>>()
    var agentId = 0L
    var tagIds = listOf<Long>()
    val voices = mutableListOf<M>()
    val voiceTasks = mutableSetOf<Int>()
    var face = ""
    var task: M? = null
    val campaigns = mutableListOf<M>()
    val orders = mutableListOf<M>()
    val subscriptions = mutableListOf<M>()
    var prompt = ""
    var application: M? = null
    val shares = mutableListOf<M>()

    fun recs(kind: String) = recs.getOrPut(kind) { mutableListOf() }
    val name: String get() = (fields["nickname"] as String).ifBlank { "用户" + phone.takeLast(4) }
    val brand: String get() = (fields["company_name"] as String).ifBlank { name }
    fun isVip() = vip["state"] == 1
}

internal class State {
    private var seq = 1000
    fun nextId() = ++seq
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, User>()
    val sms = HashMap<String, String>()
    val invitations = mutableSetOf<String>()
    var release: M = m("version_code" to 0L, "version_name" to "", "version_content" to "", "is_force_update" to false,
        "create_time" to 0L, "bucket" to "", "file" to "", "hash" to "", "download_url" to "",
        "service_status" to m("status" to 1, "content" to "", "start_time" to 0, "end_time" to 0))
    var reviewing = false
    val qr = HashMap<String, M>()
    val teams = LinkedHashMap<String, M>()
    val teamInvites = mutableListOf<M>()
    val voiceFiles = HashMap<Long, ByteArray>()
    val clones = HashMap<String, Long>()
    val voiceKeys = mutableSetOf<String>()
    val links = HashMap<String, M>()

    fun userOf(auth: String?): User? = auth?.removePrefix("Bearer")?.trim()?.let { tokens[it] }
    fun byId(id: Int?): User? = users.values.firstOrNull { it.id == id }

    fun newUser(phone: String): User = User(nextId(), phone).also {
        users[phone] = it
        event(it, "system", m("content" to "欢迎使用，${it.name}！您的账号已创建。"))
    }

    fun issue(u: User): String = token().also { tokens[it] = u }

    fun remove(u: User) {
        users.remove(u.phone)
        tokens.values.removeAll { it === u }
        teams.values.forEach { (it["members"] as MutableList<*>).remove(u.phone) }
    }

    /** Adds a record (visit, follow, chat, feedback, order, system, coin) as unread (state 1). */
    fun event(u: User, kind: String, rec: M): M {
        rec["id"] = nextId()
        rec["state"] = 1
        rec.putIfAbsent("t", now())
        u.recs(kind).add(0, rec)
        return rec
    }

    fun teamOf(u: User): M? = teams.values.firstOrNull { (it["members"] as List<*>).contains(u.phone) }

    fun profile(u: User): M {
        val p = m("id" to u.id, "user_id" to u.id, "phone" to u.phone)
        p.putAll(u.fields)
        p["member_info"] = LinkedHashMap(u.vip).also { it["level"] = u.vip["state"] }
        p["projects"] = listOf(project(u))
        p["is_update_psd"] = if (u.password.isEmpty()) 0 else 1
        p["coin_balance"] = u.recs("coin").sumOf { (it["amount"] as Number).toInt() }
        p["mall_state"] = if (u.mall != 0) u.mall else if (u.fields["role"] == "") 1 else 2
        p["mall_role"] = ROLES.indexOf(u.fields["role"]).coerceAtLeast(0)
        p["mall_id"] = u.id
        p["team_state"] = if (teamOf(u) == null) 1 else 2
        p["agent_id"] = u.agentId
        p["invitation_code"] = u.invitationCode
        p["visit_count"] = u.recs("visit").size
        p["feedback_count"] = u.recs("feedback").size
        return p
    }

    fun project(u: User): M = m("id" to u.id, "name" to u.brand, "comment" to u.fields["biography"], "ai_prompt" to u.prompt,
        "db_prompt" to "", "max_tokens" to 2048, "model" to "standin", "h5_url" to "")

    fun activate(u: User, code: String) {
        if (u.isVip()) throw Fail(400, "账号已激活，无需重复激活")
        val owner = users.values.firstOrNull { it.invitationCode == code && it !== u }
        if (owner == null && !invitations.remove(code)) throw Fail(400, "邀请码无效或已被使用")
        val start = now()
        u.vip = m("s_time" to start, "e_time" to start + 365L * 86400, "state" to 1)
        u.subscriptions.add(0, m("id" to nextId(), "user_id" to u.id, "service_type" to 0, "s_time" to start,
            "e_time" to start + 365L * 86400, "comment" to "邀请码激活（$code）"))
        event(u, "system", m("content" to "您的账号已通过邀请码激活，有效期至 ${day(start + 365L * 86400)}。"))
        owner?.let { event(it, "system", m("content" to "用户${u.name}使用了您的邀请码。")) }
    }

    /** The knowledge sections of article/info, types 1..6. */
    fun section(u: User, type: Int): M = u.sections.getOrPut(type) { m("type" to type, "text" to "", "score" to 0) }
}

internal fun day(sec: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(sec * 1000))
internal fun time(sec: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(sec * 1000))

/** The mall roles by their user/info code: none, unverified merchant, merchant, influencer, distributor. */
internal val ROLES = listOf("", "unverified", "merchant", "kol", "distributor")

internal val SECTION_KEYS = listOf("personal_info_json", "product_overview_json", "people_portrait_json",
    "purchase_method_json", "sale_service_json", "other_info_json")
internal val SECTION_NAMES = listOf("个人信息", "产品概述", "人群画像", "购买方式", "售后服务", "其他信息")
