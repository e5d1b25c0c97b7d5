/*
 * Draws the knowledge list screen: a header, then one tappable card for each type from
 * KnowledgeNavigator, each with a label and icon chosen by type. Tapping a card passes its type to
 * navigateToEdit. A one-time effect asks the repository for the knowledge data.
 */
package app.knowledge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingStatus
import app.knowledge2.KnowledgeType
import app.widget2.Header
import com.solnelor.aldania.R.drawable as DrawableIds

@Composable
fun KnowledgeScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(0.0f to Color(0xFF9BFF2B), 0.1f to Color(0xffFFFFFF), 1.0f to Color(0xffFFFFFF))
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            title = "知识库",
            modifier = Modifier
                .padding(horizontal = 10.dp).paddingStatus()
                .fillMaxWidth(),
        )

        KnowledgeNavigator.getTypes().forEach { type ->
            val text = when (type) {
                KnowledgeType.Company -> "企业信息"
                KnowledgeType.Product -> "产品优势"
                KnowledgeType.User -> "用户特征"
                KnowledgeType.Other -> "其他"
                else -> ""
            }
            val res = when (type) {
                KnowledgeType.Company -> DrawableIds.company
                KnowledgeType.Product -> DrawableIds.product
                KnowledgeType.User -> DrawableIds.user
                KnowledgeType.Other -> DrawableIds.other
                else -> 0
            }
            // Each card captures its own type, so a click opens the editor for that card's type.
            KnowledgeItem(text, res) { KnowledgeNavigator.navigateToEdit(type) }
        }
    }

    // Keyed on Unit, the load runs once when the screen enters composition, not on each
    // recomposition, and is cancelled if the screen leaves.
    LaunchedEffect(Unit) { KnowledgeNavigator.loadData() }
}

@Composable
fun KnowledgeItem(title: String, @DrawableRes icon: Int, click: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(15.dp))
            .background(Color(0xFFF8F8F8))
            .clickable(onClick = click)
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = title,
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
