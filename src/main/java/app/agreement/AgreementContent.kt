/*
 * Renders the agreement prompt as a white rounded card: a close icon, a one-line title, a
 * scrollable body with two tappable links, and a row of two buttons. The caller owns all outcomes
 * through two callbacks, both of which default to doing nothing. onCancel is shared by the close
 * icon and the disagree button, while onConfirm is reached only from the agree button. Each link
 * opens WebkitActivity from the current composition's context, and the only state kept here is the
 * body's scroll position.
 */
package app.agreement

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.solnelor.aldania.R
import com.solnelor.aldania.ui.WebkitActivity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools
import core.WebPage
import app.ext.appendClickable

/**
 * 协议内容展示
 * @param onCancel 取消按钮及关闭图标点击回调
 * @param onConfirm 确定按钮点击回调
 */
@Composable
fun AgreementContent(onCancel: () -> Unit = {}, onConfirm: () -> Unit = {}) =
    Column(
        Modifier
            .padding(20.dp)
            .background(
                Color.White,
                RoundedCornerShape(15.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //关闭按钮
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(40.dp)
                .clip(RoundedCornerShape(15.dp))
                .clickable(onClick = onCancel)
                .padding(10.dp),
            contentScale = ContentScale.FillBounds
        )
        //标题
        Text(
            text = "用户协议和隐私政策概要", modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 20.dp,
                    end = 20.dp
                ), color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        //内容
        val context = LocalContext.current
        // The body is capped at 100dp and scrolls vertically, so the long text stays inside the
        // card instead of pushing the buttons off screen. The colour 0x80000000 is black at about
        // half alpha.
        Text(
            text = buildAnnotatedString {
                // This segment ends mid-sentence on purpose, because the two links that follow
                // complete it.
                append("感谢您选择使用星语App！\n\n为保障您的权利，在使用我们的服务前。请查阅")
                // The lambda runs on tap, outside composition, so it uses the context captured
                // above rather than reading LocalContext itself. How the span reacts to taps is
                // decided by appendClickable.
                appendClickable(
                    "《用户服务协议》",
                    {
                        //跳转到用户服务协议
                        val intent = Intent(context, WebkitActivity::class.java)
                        // The "bundle.key.url" extra holds the JSON encoding of
                        // WebPage.Service, not a URL, so WebkitActivity must decode it
                        // with a compatible Json setup. The Json instance comes from Koin's
                        // default context on each tap, so Koin must already be started by then.
                        intent.putExtras(bundleOf("bundle.key.url" to KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(WebPage.Service)))
                        // No intent flags are added, so this launch depends on context being one
                        // an activity can be started from.
                        context.startActivity(intent)
                    },
                    color = Color.Black,
                    textDecoration = TextDecoration.Underline
                )
                // Plain joiner text between the two link spans, with no click handler.
                append("与")
                // It is styled the same way as the service link, so both links look alike in the
                // paragraph.
                appendClickable(
                    "《隐私政策》",
                    {
                        //跳转到隐私政策
                        val intent = Intent(context, WebkitActivity::class.java)
                        // Same extra as the service link but with WebPage.Privacy; the two
                        // links differ only in this value.
                        intent.putExtras(bundleOf("bundle.key.url" to KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(WebPage.Privacy)))
                        // It launches the same way as the service link.
                        context.startActivity(intent)
                    },
                    color = Color.Black,
                    textDecoration = TextDecoration.Underline
                )
                // Everything from here on is plain text. The 《隐私政策》 mentioned inside point 3 is
                // therefore not tappable; only the two appendClickable spans above open pages.
                append("了解我们对于个人信息的使用情况与您享有的相关权利。为了向您提供完整的服务，我们会申请获取相关权限以及收集设备信息，主要包括以下：\n" +
                        "\n" +
                        "1、当您选择上传照片时，我们会申请获取您的摄像头/相册访问权限。\n" +
                        "\n" +
                        "2、当您使用语音功能时，我们将申请获取您的麦克风权限。\n" +
                        "\n" +
                        "3、App中包含分享到微信，支付等能力使用了第三方SDK，SDK将会采集设备的信息以及获取设备按照应用列表等权限，在《隐私政策》中我们列举了具体详细内容。\n" +
                        "\n" +
                        "4、使用本App服务需要接入数据网络或WLAN网络，可能产生流量费用具体详情请您咨询当地运营商。\n" +
                        "\n" +
                        "我们将严格按照以上文件内容为你提供服务，并以专业的技术为您的信息安全保驾护航！同时您需要了解:\n" +
                        "\n" +
                        "1、本应用程序中的虚拟形象和对话内容均由人工智能技术生成，您对上传的照片和提供的信息享有完整的知识产权。\n" +
                        "\n" +
                        "2、AI生成的新照片和交流内容将被视为共同创作，您与星语共享其知识产权。\n" +
                        "\n" +
                        "3、同时您应理解使用AI服务可能存在风险，同意只上传合法内容，并承诺不会上传任何违法或侵权的材料，如有违反自行承担使用本服务可能带来的后果。我们将尽力确保服务的安全性和有效性。\n" +
                        "\n" +
                        "点击“同意”表示您已阅读、理解并接受以上所有条款。如您无法认同此协议，很遗憾我们将无法为您提供服务。我们期待为您提供高质量的AI体验！")
            }
            ,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                .height(100.dp)
                .verticalScroll(rememberScrollState()),
            color = Color(0x80000000),
            fontSize = 15.sp, fontWeight = FontWeight.Medium
        )
        //底部按钮
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Disagree calls onCancel, the same callback as the close icon, so the caller cannot
            // tell the two apart. The disabled colours equal the enabled ones, though enabled is
            // left at its default here.
            Button(
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonColors(
                    containerColor = Color(0xFFF3F7FB),
                    contentColor = Color.Black,
                    disabledContainerColor = Color(0xFFF3F7FB),
                    disabledContentColor = Color.Black
                )
            ) {
                // Label reads "disagree".
                Text(text = "不同意")
            }
            // Both buttons use weight(1f), so they split the row width equally after the 20dp
            // spacing between them.
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonColors(
                    containerColor = Color.Black,
                    contentColor = Color(0xFF9BFF2B),
                    disabledContainerColor = Color.Black,
                    disabledContentColor = Color(0xFF9BFF2B)
                )
            ) {
                // Label reads "agree"; this button is the only path that reaches onConfirm.
                Text(text = "同意")
            }

        }
    }
