/*
 * Builds a form screen with a gradient background, a header, a banner image and four labeled text
 * inputs. Each input reads its value from the shared ReviewScreenVM singleton and sends edits back
 * through the top-level change handlers at the end of the file. Item supplies the common row
 * layout for every input. A primary button sits at the bottom and forwards clicks to
 * ReviewScreenVM.onClickNext. When the screen leaves composition, a disposable effect calls
 * ReviewScreenVM.clear.
 */
package review2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import ui.button.PrimaryButton
import app.widget2.Header
import app.widget2.TextField
import app.ext.paddingNavigation
import app.ext.paddingStatus

@Composable
fun Item(label: String,
               value: String,
               onValueChange: (String) -> Unit,
               modifier: Modifier = Modifier,
               placeholder: String = "",
               keyboardOptions: KeyboardOptions = KeyboardOptions.Default
){
    // Comparing against the bare Modifier companion detects that the caller passed no modifier,
    // and only then applies the default 40dp side padding, 20dp top padding and full width; a
    // custom modifier replaces these entirely rather than adding to them.
    val modifier2 = if(modifier == Modifier){
        Modifier
            .padding(start = 40.dp, top = 20.dp, end = 40.dp, bottom = 0.dp)
            .fillMaxWidth()
    }else{
        modifier
    }

    Column(
        modifier = modifier2,
        horizontalAlignment = Alignment.Start
    ) {
        // Ellipsis with maxLines 1 keeps a long label on a single line.
        Text(
            text = label,
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Padding before clip places the box 10dp below the label, while the padding after
        // background leaves 10dp of filled space around the text field.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFF3F7FB))
                .padding(10.dp)
        ) {
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle.Default.copy(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ),
                keyboardOptions = keyboardOptions,
                placeholder = placeholder,
            )
        }
    }

}

@Composable
fun ReviewScreen(){
    // ReviewScreenVM is used as a single shared instance, so these reads and the handlers below
    // work on the same state.
    val viewModel = ReviewScreenVM
    // The outer Box lets the button be aligned to the bottom center on top of the column content.
    Box {
        // The gradient is green at the top, pale green at 5% of the height, and white from 10%
        // down.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color(0xFF9BFF2B),
                        0.05f to Color(0xFFD4FAB2),
                        0.1f to Color.White,
                        1.0f to Color.White
                    )
                ),
            horizontalAlignment = Alignment.Start
        ) {
            //1、头部 返回 标题栏
            Header(
                title = "申请成为带货达人",
                modifier = Modifier.paddingStatus().padding(horizontal = 10.dp)
            )
            // FillWidth scales the banner to the padded width and lets its height follow the
            // image's aspect ratio.
            Image(
                painter = painterResource(R.drawable.review_banner),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            //2、名字行
            Item(label = "姓名",
                value = viewModel.getName(),
                onValueChange = ::onNameChanged,
                placeholder = "请输入您的真实姓名"
            )
            //3、手机号码，联系电话行
            Item(label = "联系方式",
                value = viewModel.getPhone(),
                onValueChange = ::onPhoneChanged,
                placeholder = "请输入您的手机号码",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            //4、年龄行
            Item(label = "年龄",
                value = viewModel.getAge(),
                onValueChange = ::onAgeChanged,
                placeholder = "请输入您的年龄",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            //5、所在地行
            Item(label = "所在地",
                value = viewModel.getLocation(),
                onValueChange = ::onAddressChanged,
                placeholder = "请输入您的所在地"
            )
        }
        //6、下一步 提交 审核 按钮
        PrimaryButton(
            modifier = Modifier.align(Alignment.BottomCenter).paddingNavigation(),
            text = "下一步",
            onClick = viewModel::onClickNext
        )
    }

    // With the key Unit, the effect runs once on entering composition. The returned
    // DisposableEffectResult's dispose runs when the screen leaves composition, and it calls clear
    // on the shared instance.
    DisposableEffect(Unit){
        object : DisposableEffectResult {
            override fun dispose() {
                viewModel.clear()
            }
        }
    }
}

/**
 * These handlers are passed as function references, and each writes the new text to the matching
 * ReviewScreenVM setter.
 */
fun onNameChanged(it: String) {
    ReviewScreenVM.setName(it)
}

fun onPhoneChanged(it: String) {
    ReviewScreenVM.setPhone(it)
}

fun onAgeChanged(it: String) {
    ReviewScreenVM.setAge(it)
}

/**
 * The location field's edits go to setLocation.
 */
fun onAddressChanged(it: String) {
    ReviewScreenVM.setLocation(it)
}
