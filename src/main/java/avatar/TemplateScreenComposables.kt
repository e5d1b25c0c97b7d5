package avatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 创建数字形象 - 选择模板
 *
 */
object TemplateScreenComposables {

    /**
     * 下一步按钮文字
     *
     */
    val nextButtonLambda: @Composable RowScope.() -> Unit =  {
        Text(
            text = "下一步",
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }


}
