/*
 * Provides two shared RowScope composable lambdas that draw fixed 15sp button labels, one for
 * cancel and one for confirm.
 */
package app.agreement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object AgreementButtonLambdas {
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("取消", fontSize = 15.sp)
    }

    // 确定按钮的 lambda
    val confirmButton: @Composable RowScope.() -> Unit = {
        Text("确定", fontSize = 15.sp)
    }
}
