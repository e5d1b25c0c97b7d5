/*
 * Builds the login screen in Jetpack Compose. AccountLogin draws a gradient root, a close button,
 * a title, a tab card and an agreement line, and shows either CaptchaPanel or PasswordPanel
 * depending on LoginVM.phoneValid. None of the composables take parameters: they read and write
 * LoginVM fields and focus requesters directly, so the tab strip, both panels and the agreement
 * text all depend on the same values. Switching tabs first clears the code and the password, and
 * then flips phoneValid. Each composable gets its activity by casting LocalContext to
 * LoginActivity, so it can run only when hosted by that activity.
 */
package app.login

import androidx.compose.ui.platform.LocalContext
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.ui.login.LoginActivity
import com.solnelor.aldania.R
import app.ext.appendClickable
import app.ext.paddingNavigation
import app.ext.paddingIme
import app.ext.paddingStatus
import core.WebPage
import logging.Logger
import app.theme.AppFonts

@Composable
fun AccountLogin() {
    // Remembered across recompositions, so the root box keeps one requester; a tap on empty
    // background calls it, and focus moves off any text field, which clears that field's focus
    // border.
    val focusRequester = remember { FocusRequester() }

    // 大背景撑满
    Box(
        modifier = Modifier
            .width(360.dp)
            .fillMaxHeight()
            .background(
                Brush.verticalGradient(
                    0.0f to Color(0xFF9BFF2B),
                    0.2f to Color(0xFF87FF00),
                    1.0f to Color(0xFFF4FFE7),
                )
            )
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // This works only because focusRequester(focusRequester) sits ahead of
                // .focusable() in the chain, which gives the requester a focus target; moving
                // .focusable() before it would leave requestFocus with nothing to focus.
                focusRequester.requestFocus()
            }
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                // 根容器焦点变化时的处理
                Logger.log("RootFocus", buildString {
                    // All three focus flags go into one multi-line log entry under the "RootFocus"
                    // tag, so a single change shows as one record.
                    append("isFocused: ${focusState.isFocused}\n")
                    append("hasFocus: ${focusState.hasFocus}\n")
                    append("isCaptured: ${focusState.isCaptured}")
                })
            }
            .focusable()
    ) {
        // A hard cast: hosting this composable in any other context throws ClassCastException. The
        // activity is used for finish() and for opening the agreement pages.
        val activity = LocalContext.current as LoginActivity
        // Box stacks its children in order, so this image is drawn behind the scrolling column.
        // Its height follows from its aspect ratio at full width.
        Image(
            painter = painterResource(R.drawable.login_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The whole foreground scrolls as one, so the card and the agreement stay reachable on
        // short screens or when insets shrink the space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Modifier order sets the hit area: the clickable is applied after size(48.dp) and
            // before padding(12.dp), so the touch target is 48dp square and the icon is drawn in
            // the inner 48 − 2×12 = 24dp.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .paddingStatus(8.dp)
                    .padding(end = 8.dp)
                    .size(48.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Closing ends the whole LoginActivity, not just this composable.
                        activity.finish()
                    }
                    .padding(12.dp),
            )

            // 标题
            Text(
                text = "您好，\n欢迎使用喵呜AI",
                modifier = Modifier
                    .padding(start = 30.dp, top = 60.dp, end = 30.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = 38.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.title,
            )

            // The card holds the tab strip on top and one of the two panels below, on a shared
            // rounded background with a border.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 40.dp, end = 20.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFD6FFA7), RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0x809BFF2B), RoundedCornerShape(8.dp))
            ) {
                // 导航Tab
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                ) {
                    // The selected-tab artwork covers exactly half the width. In password mode the
                    // graphics layer mirrors it: scaleX = −1 flips it about its centre, and
                    // translationX = size.width then shifts it by its own width. For a card 320dp
                    // wide, the 160dp image moves from 0–160 to 160–320.
                    Image(
                        painter = painterResource(R.drawable.login_tab_selected),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .graphicsLayer {
                                // 密码登录时把选中背景镜像到右半边
                                if (!LoginVM.phoneValid) {
                                    scaleX = -1.0f
                                    translationX = size.width
                                }
                            },
                        contentScale = ContentScale.FillWidth,
                    )
                    // The parent Box uses height(IntrinsicSize.Max), so this Row, filled to the
                    // Box, takes the height of the tallest child, which is the tab image. The two
                    // labels are centred over the artwork.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The left tab clears the code and the password, then sets phoneValid to
                        // true, which selects CaptchaPanel and the unmirrored background. The
                        // clearing runs even when this tab is already selected.
                        Box(
                            modifier = Modifier
                                .weight(1.0f)
                                .fillMaxHeight()
                                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                                    LoginVM.code = ""
                                    LoginVM.updatePassword("")
                                    LoginVM.phoneValid = true
                                }
                        ) {
                            Text(
                                text = "验证码登录",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // The right tab clears the same two fields, then sets phoneValid to false,
                        // which selects PasswordPanel and mirrors the tab background. Each tab
                        // takes weight 1, so each has half the width.
                        Box(
                            modifier = Modifier
                                .weight(1.0f)
                                .fillMaxHeight()
                                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                                    LoginVM.code = ""
                                    LoginVM.updatePassword("")
                                    LoginVM.phoneValid = false
                                }
                        ) {
                            Text(
                                text = "密码登录",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                // Only one panel is in composition at a time, so the focus requesters that both
                // panels attach never serve two fields at once.
                if (LoginVM.phoneValid) {
                    // 验证码登录面板
                    CaptchaPanel()
                } else {
                    // 密码登录面板
                    PasswordPanel()
                }
            }

            Row(
                modifier = Modifier
                    .padding(start = 40.dp, top = 20.dp, end = 40.dp)
                    .paddingIme()
                    .fillMaxWidth()
            ) {
                // The 12dp circle animates between its two looks whenever LoginVM.countdownActive
                // changes. A tap flips that field, and the circle is filled black while the value
                // is true and only outlined while it is false.
                AnimatedContent(
                    targetState = LoginVM.countdownActive,
                    modifier = Modifier
                        .size(12.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            LoginVM.countdownActive = !LoginVM.countdownActive
                        },
                ) { agreed ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(1.dp, Color.Black, CircleShape)
                            .background(if (agreed) Color.Black else Color.Transparent, CircleShape)
                    )
                }
                // Plain text and appendClickable spans are joined into one annotated string. Each
                // span's onClick opens a WebPage through the activity, so only the two underlined
                // phrases react to taps.
                Text(
                    text = buildAnnotatedString {
                        append("我已阅读并同意 ")
                        appendClickable(
                            "用户隐私",
                            onClick = { activity.openWebPage(WebPage.Privacy) },
                            color = Color.Black,
                            textDecoration = TextDecoration.Underline,
                        )
                        append(" 和 ")
                        appendClickable(
                            "服务协议",
                            onClick = { activity.openWebPage(WebPage.Service) },
                            color = Color.Black,
                            textDecoration = TextDecoration.Underline,
                        )
                        // The extra sentence appears only in code-login mode. It says that an
                        // unregistered number gets an account created once code login succeeds.
                        // Password mode just ends with a full stop.
                        if (LoginVM.phoneValid) {
                            append("，未注册手机号验证码登录后将自动创建喵呜账号。")
                        } else {
                            append("。")
                        }
                    },
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0x80000000),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            // defaultMinSize keeps at least 20dp between the agreement row and the footer, even
            // when the weight gives the spacer no extra room.
            Spacer(
                modifier = Modifier
                    .defaultMinSize(minHeight = 20.dp)
                    .weight(1.0f)
            )

            Row(
                modifier = Modifier
                    .padding(horizontal = 45.dp)
                    .paddingNavigation()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the width is fixed, at 40dp. FillWidth scales the height to keep the
                // drawable's aspect ratio.
                Image(
                    painter = painterResource(R.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier.width(40.dp),
                    contentScale = ContentScale.FillWidth,
                )
                // This text is a fixed literal with no localisation or resource lookup.
                Text(
                    text = "｜Copyright © 2026 Example Studio. All Rights Reserved",
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Shows the phone-number field and the verification-code field together with the get-code action
 * and the login button. Both inputs are stored straight into LoginVM.phone and LoginVM.code. Each
 * row's focus border is driven by a remembered Boolean that its field's onFocusChanged keeps in
 * step.
 */
@Composable
fun CaptchaPanel() {
    // Only the bottom corners are rounded, so the panel joins the tab strip above it inside the
    // card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
            .padding(horizontal = 20.dp),
    ) {
        // 账户输入框
        val accountFocus = remember { mutableStateOf(false) }
        // The border is added only while accountFocus is true. height(IntrinsicSize.Max) fixes the
        // row height to its tallest child, so the divider's fillMaxHeight has a bounded height to
        // fill.
        Row(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
                .then(if (accountFocus.value) Modifier.border(1.dp, Color.Black, RoundedCornerShape(15.dp)) else Modifier)
                .padding(start = 12.dp, top = 15.dp, end = 20.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is fixed at 20dp, and Fit keeps it inside that square.
            Image(
                painter = painterResource(R.drawable.ic_phone),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
            )
            // A 1dp vertical divider that stretches to the row's intrinsic height, as set on the
            // Row above.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0x33B2BCC0))
            )
            // Weight 1 gives the input box all the width left after the icon, the divider and the
            // clear button, each separated by 10dp.
            Box(modifier = Modifier.weight(1.0f)) {
                // The placeholder is composed only while the phone is empty. It is declared first,
                // so the text field is drawn over it.
                if (LoginVM.phone.isEmpty()) {
                    Text(
                        text = "请输入您的手机号",
                        modifier = Modifier.fillMaxSize(),
                        color = Color(0xFFB2BCC0),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Every edit is assigned to LoginVM.phone as is: nothing here trims, filters or
                // limits length. KeyboardType.Phone only asks the soft keyboard for a phone
                // layout.
                BasicTextField(
                    value = LoginVM.phone,
                    onValueChange = { LoginVM.phone = it },
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // The clickable comes before focusRequester and .focusable(), so a tap
                            // on the field area requests LoginVM.phoneFocus explicitly.
                            LoginVM.phoneFocus.requestFocus()
                        }
                        .focusRequester(LoginVM.phoneFocus)
                        .onFocusChanged { focusState ->
                            Logger.log("AccountFocus", buildString {
                                append("isFocused: ${focusState.isFocused}\n")
                                append("hasFocus: ${focusState.hasFocus}\n")
                                append("isCaptured: ${focusState.isCaptured}")
                            })
                            // hasFocus is also true while a child holds focus, and it feeds the
                            // border test on the Row above.
                            accountFocus.value = focusState.hasFocus
                        }
                        .focusable(),
                    textStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Phone,
                    ),
                    maxLines = 1,
                )
            }
            // The clear icon is shown only when there is text, so the row shrinks back when the
            // phone is empty.
            if (LoginVM.phone.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // Clearing sets the phone to an empty string, which shows the
                            // placeholder again on the next composition.
                            LoginVM.phone = ""
                        },
                )
            }
        }

        // 验证码输入框
        val passwordFocus = remember { mutableStateOf(false) }
        // This row has the same layout as the phone row, but its border follows passwordFocus,
        // which here tracks the code field.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
                .then(if (passwordFocus.value) Modifier.border(1.dp, Color.Black, RoundedCornerShape(15.dp)) else Modifier)
                .padding(start = 12.dp, top = 15.dp, end = 20.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_captcha),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
            )
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0x33B2BCC0))
            )
            Box(modifier = Modifier.weight(1.0f)) {
                // The code placeholder shows only while LoginVM.code is empty.
                if (LoginVM.code.isEmpty()) {
                    Text(
                        text = "请输入您的验证码",
                        modifier = Modifier.fillMaxSize(),
                        color = Color(0xFFB2BCC0),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The code is stored directly in LoginVM.code with a phone-style keyboard and no
                // length check here.
                BasicTextField(
                    value = LoginVM.code,
                    onValueChange = { LoginVM.code = it },
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // This field is bound to LoginVM.codeFocus. PasswordPanel's password
                            // field attaches the same requester, which is workable because only
                            // one panel is composed at a time.
                            LoginVM.codeFocus.requestFocus()
                        }
                        .focusRequester(LoginVM.codeFocus)
                        .onFocusChanged { focusState ->
                            Logger.log("CaptchaFocus", buildString {
                                append("isFocused: ${focusState.isFocused}\n")
                                append("hasFocus: ${focusState.hasFocus}\n")
                                append("isCaptured: ${focusState.isCaptured}")
                            })
                            // The focus state drives this row's border, and the same three flags
                            // are logged under "CaptchaFocus".
                            passwordFocus.value = focusState.hasFocus
                        }
                        .focusable(),
                    textStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Phone,
                    ),
                    maxLines = 1,
                )
            }
            // Clearing the code assigns an empty string directly, not through any LoginVM method.
            if (LoginVM.code.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            LoginVM.code = ""
                        },
                )
            }
            // The label, colour, size and enabled state all follow LoginVM.countdown. For example,
            // at countdown = 42 it reads "重新获取 42s" in grey at 11sp, and taps are ignored because
            // enabled is false. At 0 or below it reads "获取验证码" at 13sp, and a tap calls
            // LoginVM.requestCaptcha().
            Text(
                text = if (LoginVM.countdown > 0) "重新获取 ${LoginVM.countdown}s" else "获取验证码",
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = LoginVM.countdown <= 0,
                ) {
                    // 发送验证码
                    LoginVM.requestCaptcha()
                },
                color = if (LoginVM.countdown > 0) Color(0xFFB2BCC0) else Color(0xFF333333),
                fontSize = (if (LoginVM.countdown > 0) 11 else 13).sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The cast activity serves the login button below. In that button, background is applied
        // before padding(12.dp), while clip and clickable come after it. The black shape covers
        // the full 175dp width, but only the inner 175 − 24 = 151dp region responds to taps.
        val activity = LocalContext.current as LoginActivity
        // 登录按钮
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp, bottom = 40.dp)
                .width(175.dp)
                .background(Color.Black, RoundedCornerShape(15.dp))
                .padding(12.dp)
                .clip(RoundedCornerShape(15.dp))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // 登录逻辑
                    activity.login()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label sits centred by the Row's arrangement and alignment, inside the 12dp inner
            // padding.
            Text(
                text = "登录",
                color = Color(0xFF9BFF2B),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Shows the phone field, a password field with show and hide and clear controls, a forgot-password
 * link and the login button. The phone field is bound to the same LoginVM.phone and phoneFocus as
 * in CaptchaPanel, so a number typed in either mode carries over. Every password change goes
 * through LoginVM.updatePassword, never by direct assignment.
 */
@Composable
fun PasswordPanel() {
    // Only the bottom corners are rounded, so the panel meets the tab strip in the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
            .padding(horizontal = 20.dp),
    ) {
        // 账户输入框
        val accountFocus = remember { mutableStateOf(false) }
        // This phone row matches CaptchaPanel's: the border appears only while accountFocus is
        // true, and the intrinsic height bounds the divider.
        Row(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
                .then(if (accountFocus.value) Modifier.border(1.dp, Color.Black, RoundedCornerShape(15.dp)) else Modifier)
                .padding(start = 12.dp, top = 15.dp, end = 20.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The phone icon is 20dp, the same as in the other panel.
            Image(
                painter = painterResource(R.drawable.ic_phone),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
            )
            // The 1dp divider fills the row's intrinsic height.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0x33B2BCC0))
            )
            // Weight 1 lets the input take the leftover width.
            Box(modifier = Modifier.weight(1.0f)) {
                // The placeholder shows only while the shared phone value is empty.
                if (LoginVM.phone.isEmpty()) {
                    Text(
                        text = "请输入您的手机号",
                        modifier = Modifier.fillMaxSize(),
                        color = Color(0xFFB2BCC0),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // This writes the same LoginVM.phone as CaptchaPanel, so switching tabs keeps the
                // number, since the tab clicks clear only the code and the password.
                BasicTextField(
                    value = LoginVM.phone,
                    onValueChange = { LoginVM.phone = it },
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // The tap requests the shared LoginVM.phoneFocus, which is attached
                            // ahead of .focusable().
                            LoginVM.phoneFocus.requestFocus()
                        }
                        .focusRequester(LoginVM.phoneFocus)
                        .onFocusChanged { focusState ->
                            Logger.log("AccountFocus", buildString {
                                append("isFocused: ${focusState.isFocused}\n")
                                append("hasFocus: ${focusState.hasFocus}\n")
                                append("isCaptured: ${focusState.isCaptured}")
                            })
                            // hasFocus updates this panel's own remembered accountFocus, which is
                            // separate from CaptchaPanel's.
                            accountFocus.value = focusState.hasFocus
                        }
                        .focusable(),
                    textStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Phone,
                    ),
                    maxLines = 1,
                )
            }
            // The clear icon appears only when the phone is not empty.
            if (LoginVM.phone.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // This empties the shared phone value for both panels.
                            LoginVM.phone = ""
                        },
                )
            }
        }

        // 密码输入框
        val passwordFocus = remember { mutableStateOf(false) }
        // The password row has the same layout as above, with an extra eye toggle at the end.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
                .then(if (passwordFocus.value) Modifier.border(1.dp, Color.Black, RoundedCornerShape(15.dp)) else Modifier)
                .padding(start = 12.dp, top = 15.dp, end = 20.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon marks this row as the password input.
            Image(
                painter = painterResource(R.drawable.ic_password),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
            )
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0x33B2BCC0))
            )
            Box(modifier = Modifier.weight(1.0f)) {
                // The placeholder shows only while LoginVM.password is empty.
                if (LoginVM.password.isEmpty()) {
                    Text(
                        text = "请输入您的密码",
                        modifier = Modifier.fillMaxSize(),
                        color = Color(0xFFB2BCC0),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Edits pass through LoginVM.updatePassword, as the tab clicks and the clear
                // button do, so every change to the password in this file takes the same path. The
                // Password keyboard type and the visual transformation only affect input and
                // display; the stored value is the plain text.
                BasicTextField(
                    value = LoginVM.password,
                    onValueChange = { LoginVM.updatePassword(it) },
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // This is the same LoginVM.codeFocus that the captcha field uses. Only
                            // the panel currently composed attaches it.
                            LoginVM.codeFocus.requestFocus()
                        }
                        .focusRequester(LoginVM.codeFocus)
                        .onFocusChanged { focusState ->
                            Logger.log("PasswordFocus", buildString {
                                append("isFocused: ${focusState.isFocused}\n")
                                append("hasFocus: ${focusState.hasFocus}\n")
                                append("isCaptured: ${focusState.isCaptured}")
                            })
                            // passwordFocus drives this row's border, and the flags are logged
                            // under "PasswordFocus".
                            passwordFocus.value = focusState.hasFocus
                        }
                        .focusable(),
                    textStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Password,
                    ),
                    maxLines = 1,
                    visualTransformation = if (LoginVM.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                )
            }
            // The clear icon shows only for a non-empty password, and clearing also goes through
            // updatePassword("").
            if (LoginVM.password.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            LoginVM.updatePassword("")
                        },
                )
            }
            // The open-eye drawable is shown while passwordVisible is true, which is also when the
            // text is unmasked.
            Image(
                painter = if (LoginVM.passwordVisible) {
                    painterResource(R.drawable.ic_eye_open)
                } else {
                    painterResource(R.drawable.ic_eye_closed)
                },
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Each tap flips passwordVisible, which switches the icon and the
                        // visualTransformation together.
                        LoginVM.passwordVisible = !LoginVM.passwordVisible
                    },
                contentScale = ContentScale.FillWidth,
            )
        }

        // The hard cast gives the forgot-password link and the login button their LoginActivity.
        // Any other host throws ClassCastException.
        val activity = LocalContext.current as LoginActivity
        Text(
            text = "忘记密码？",
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 5.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // Opening the reset flow is left entirely to the activity, and this composable
                    // reads no result back.
                    activity.openResetPassword()
                },
            color = Color(0xFFB2BCC0),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.Underline,
        )

        // 登录按钮
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp, bottom = 40.dp)
                .width(175.dp)
                .background(Color.Black, RoundedCornerShape(15.dp))
                .padding(12.dp)
                .clip(RoundedCornerShape(15.dp))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // 登录逻辑
                    activity.login()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This label is the same as in CaptchaPanel, and both buttons call the same
            // activity.login().
            Text(
                text = "登录",
                color = Color(0xFF9BFF2B),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
