/*
 * Builds the knowledge edit screen as one Column: a header, an avatar beside a hint bubble, a
 * scrollable text field, a copy icon and a bottom button row, followed by
 * KnowledgeEditGenerateDialog. All shown values and clicks go through the KnowledgeEdit object.
 * Each visit calls KnowledgeEdit.saveItem once on entry and KnowledgeEdit.reset on exit.
 */
package app.knowledge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.widget2.Header
import com.solnelor.aldania.R as UiR
import ui.button.PrimaryButton
import ui.button.SecondaryButton

@Composable
fun KnowledgeEditScreen() {

    // The top is bright green and blends to white by 10% of the height, then stays white to the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0.0f to Color(0xFF9BFF2B),
                    0.1f to Color.White,
                    1.0f to Color.White
                )
            )
    ) {
        Header(title = KnowledgeEdit.getTitle(), modifier = Modifier
            .padding(horizontal = 10.dp)
            .paddingStatus()
            .fillMaxWidth())
        Row(modifier = Modifier
            .padding(start = 15.dp, top = 10.dp, end = 15.dp)
            .fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.knowledge_edit_avatar),
                contentDescription = null,
                modifier = Modifier.size(96.dp),
                contentScale = ContentScale.FillWidth
            )
            // weight(1f) gives the bubble the width left after the 96dp avatar. The padding before
            // the background leaves a 10dp gap from the avatar, and the padding after it insets
            // the text by 15dp. There is no top-start rounding, so the square corner sits beside
            // the avatar.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .background(
                        Color(0xFFF8F8F8),
                        RoundedCornerShape(topEnd = 15.dp, bottomEnd = 15.dp, bottomStart = 15.dp)
                    )
                    .padding(15.dp)
            ) {
                Text(
                    text = KnowledgeEdit.getHint(),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The grey card stays fixed while its content scrolls, because verticalScroll comes after
        // the background and padding.
        Box(
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                .fillMaxWidth()
                .background(Color(0xFFF8F8F8), RoundedCornerShape(15.dp))
                .padding(10.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // remember keeps one lambda instance across recompositions. Each edit passes the whole
            // new string to KnowledgeEdit.setContent.
            val onTextChanged = remember { { it : String ->
                KnowledgeEdit.setContent(it)
            } }

            // The field holds no text of its own. It shows whatever KnowledgeEdit.getContent
            // returns.
            BasicTextField(
                value = KnowledgeEdit.getContent(),
                onValueChange = onTextChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // clip comes before clickable, so the press ripple is cut to the rounded corners. The
        // trailing padding draws the icon at 20dp inside the 30dp touch area.
        Image(
            painter = painterResource(UiR.drawable.ic_copy),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp)
                .size(30.dp)
                .clip(RoundedCornerShape(5.dp))
                .clickable(onClick = KnowledgeEdit::copyContent)
                .padding(5.dp)
        )
        // Takes all leftover height, which pushes the button row to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                .paddingNavigation()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // When getCanSave is false, the save button alone spans the row. Otherwise the two
            // buttons share the row equally, less the 10dp gap.
            if (KnowledgeEdit.getCanSave()) {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = "AI 生成",
                    onClick = KnowledgeEdit::openEditor
                )
            }
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = "保存",
                onClick = KnowledgeEdit::onClickSave
            )
        }
    }

    KnowledgeEditGenerateDialog()

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    LaunchedEffect(key1 = Unit) {
        KnowledgeEdit.saveItem()
    }

    // The returned DisposeEffect has dispose called when the screen leaves composition.
    DisposableEffect(key1 = Unit) {
        DisposeEffect(KnowledgeEdit)
    }
}
