/*
 * Lists the editable profile fields, each with a title string resource, a tips string resource, an
 * input type and a maximum length. Entries that keep the defaults have 0 for no resource, plain
 * text input and Int.MAX_VALUE for no length limit.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.text.InputType
import com.solnelor.aldania.R

enum class KnowledgeEditType(
        val title: Int = 0,
        val tips: Int = 0,
        val input: Int = InputType.TYPE_CLASS_TEXT,
        val max: Int = Int.MAX_VALUE,
) {
    /**
     * EMPTY is the starting type of every KnowledgeMenuOption.
     */
    EMPTY,
    NICKNAME(title = R.string.nickname, tips = R.string.edit_nickname, max = 10),
    TELEPHONE(title = R.string.telephone, tips = R.string.edit_telephone, input = InputType.TYPE_CLASS_PHONE, max = 14),
    CHARACTER(title = R.string.character, tips = R.string.edit_character, max = 15),
    HOBBIES(title = R.string.hobbies, tips = R.string.tips_hobbies, max = 30),
    TAGS(title = R.string.tags, tips = R.string.tips_tags, max = 30),
    VIDEO,
    INTRODUCTION(title = R.string.introduction, tips = R.string.edit_introduction, max = 140),
    INVITE_POSTER,
    COMPANY(title = R.string.company_name, tips = R.string.edit_company_name, max = 25),
    DESIGNATION(title = R.string.title, tips = R.string.title_placeholder),
    WECHAT_QRCODE,
    WEBSITE(title = R.string.company_link),
    SERVICE,
    PRODUCT,
    ANNOUNCEMENT,
}
