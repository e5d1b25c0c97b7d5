/*
 * Draws one distributor product as a white rounded card. The card holds a 77dp thumbnail, the
 * name, the description, the price and an optional commission, then a row of pill buttons, with an
 * optional selection box laid over the top-end corner. Every colour and the choice of button row
 * depend on product.distributionState: 1 gives the normal look, and any other value gives faded
 * text and image, a notice instead of the sort and share buttons, and only delete. Each button
 * appears only when its callback is non-null, so callers choose the actions by which lambdas they
 * pass. No state is kept here, so selection is driven entirely by the showFooter and showProgress
 * flags.
 */
package app.product.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import network.response.product.ProductGetDistributorResponse
import app.theme.AppFonts
import app.ext.appendStyled
import coil.compose.AsyncImage
import java.math.BigDecimal

/**
 * With every default, no callback is set, so the card shows no buttons and no selection box, only
 * the product fields.
 */
@Composable
fun DistributorProductItem(
    product: ProductGetDistributorResponse = ProductGetDistributorResponse(),
    showFooter: Boolean = false,
    showProgress: Boolean = false,
    onClick: (() -> Unit)? = null,
    onSort: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onShare: (() -> Unit)? = null
) {
    // The outer Box exists so the selection box can be aligned to TopEnd and drawn after the card
    // column, which places it on top of the card.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 77dp height matches the thumbnail size, so the text column beside it has a
            // bounded height to divide up.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(77.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With an empty picture list the model falls back to an empty string, and the grey
                // background fill stays visible behind the image area. The 0.4 alpha is applied
                // after clip and background, so the grey fill fades along with the picture.
                AsyncImage(
                    model = product.picture.firstOrNull() ?: "",
                    contentDescription = null,
                    modifier = Modifier
                        .size(77.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFB2BCC0))
                        // Products taken off the shelf are shown faded
                        .then(if (product.distributionState != 1) Modifier.alpha(0.4f) else Modifier),
                    contentScale = ContentScale.Crop
                )
                // fillMaxHeight takes the full 77dp of the row, which the weighted description
                // then shares out.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Inactive products use 0x66000000, which is black at alpha 0x66 (about 40%),
                    // in step with the faded thumbnail.
                    Text(
                        text = product.name,
                        color = if (product.distributionState == 1) Color.Black else Color(0x66000000),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // weight(1f) gives the description all height left over after the name and
                    // price row. This keeps the price row pinned to the bottom of the 77dp block,
                    // however many lines the description uses, up to two.
                    Text(
                        text = product.description,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .weight(1f),
                        color = if (product.distributionState == 1) Color(0xFFB2BCC0) else Color(
                            0x60B2BCC0
                        ),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Bottom alignment lines up the 11sp price text with the larger 15sp
                    // commission digits along their lower edge.
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = "价格 ¥${product.price}",
                            color = if (product.distributionState == 1) Color.Black else Color(
                                0x66000000
                            ),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // compareTo is used instead of equals because BigDecimal.equals also
                        // compares scale. For example, a profit of 0.00 is not equal to
                        // BigDecimal.ZERO, but compareTo returns 0, so the commission is still
                        // hidden.
                        if (product.profit.compareTo(BigDecimal.ZERO) != 0) {
                            // The annotated string keeps the 11sp base size for the label and uses
                            // appendStyled to draw the currency sign at 10sp and the amount at
                            // 15sp in the digit font.
                            Text(
                                text = buildAnnotatedString {
                                    append("佣金 ")
                                    appendStyled(text = "¥", fontSize = 10.sp, fontFamily = AppFonts.digitFont)
                                    appendStyled(
                                        text = "${product.profit}",
                                        fontSize = 15.sp,
                                        fontFamily = AppFonts.digitFont
                                    )
                                },
                                modifier = Modifier.padding(start = 5.dp),
                                color = if (product.distributionState == 1) Color.Black else Color(
                                    0x66000000
                                ),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // Both branches below end with a weighted Spacer, which pushes the last button to the
            // end edge of the row.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The active layout offers sort, delete and share. The inactive layout swaps sort
                // and share for a notice and keeps only delete.
                if (product.distributionState == 1) {
                    // The modifier order matters here. Border is drawn first, clip then bounds the
                    // ripple to the circle, and the padding comes after clickable, so the whole
                    // pill, including its padding, is the tap target.
                    onSort?.let {
                        Row(
                            modifier = Modifier
                                .border(1.dp, Color(0xFFB2BCC0), CircleShape)
                                .clip(CircleShape)
                                .clickable(onClick = it)
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_sort),
                                contentDescription = null,
                                modifier = Modifier.height(12.dp),
                                contentScale = ContentScale.FillHeight
                            )
                            Text(
                                text = "排序",
                                modifier = Modifier.padding(start = 5.dp),
                                color = Color.Black,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // The 20dp start padding is applied even when onSort is null, so in that case
                    // delete starts 20dp in from the card's content edge.
                    onDelete?.let {
                        Row(
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .border(1.dp, Color(0xFFB2BCC0), CircleShape)
                                .clip(CircleShape)
                                .clickable(onClick = it)
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_delete),
                                contentDescription = null,
                                modifier = Modifier.height(12.dp),
                                contentScale = ContentScale.FillHeight
                            )
                            Text(
                                text = "删除",
                                modifier = Modifier.padding(start = 5.dp),
                                color = Color.Black,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // The Spacer takes all free width, so share sits at the end edge while sort
                    // and delete stay at the start.
                    Spacer(modifier = Modifier.weight(1f))
                    // The share pill is filled black instead of outlined, and its icon and label
                    // use the same 0xFF9BFF2B tint.
                    onShare?.let {
                        Row(
                            modifier = Modifier
                                .background(Color.Black, CircleShape)
                                .clip(CircleShape)
                                .clickable(onClick = it)
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // ColorFilter.tint recolours the drawable to match the label text
                            // beside it.
                            Image(
                                painter = painterResource(id = R.drawable.ic_share),
                                contentDescription = null,
                                modifier = Modifier.height(12.dp),
                                contentScale = ContentScale.FillHeight,
                                colorFilter = ColorFilter.tint(Color(0xFF9BFF2B))
                            )
                            Text(
                                text = "一键分享",
                                modifier = Modifier.padding(start = 5.dp),
                                color = Color(0xFF9BFF2B),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                } else {
                    // This notice takes the place of the sort button on the left for inactive
                    // products.
                    Text(
                        text = "\uD83D\uDE22 此商品商家已下架",
                        color = Color(0xFFB2BCC0),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // As in the active row, the Spacer moves delete to the end edge, after the
                    // notice.
                    Spacer(modifier = Modifier.weight(1f))
                    // The padding is placed before border, so the 20dp start gap lies outside the
                    // outlined pill.
                    onDelete?.let {
                        Row(
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .border(1.dp, Color(0xFFB2BCC0), CircleShape)
                                .clip(CircleShape)
                                .clickable(onClick = it)
                                .padding(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon here uses a fixed 12dp square instead of the active row's
                            // 12dp height with FillHeight, so a non-square drawable is fitted
                            // inside the square.
                            Image(
                                painter = painterResource(id = R.drawable.ic_delete),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = "删除",
                                modifier = Modifier.padding(start = 5.dp),
                                color = Color.Black,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                }
            }
        }
        // The selection box's padding comes before size, so the 10dp inset lies outside the 15dp
        // square. Because clickable comes last, only the 15dp square responds to taps. onClick is
        // used only here, so tapping the card body does nothing.
        if (showFooter) {
            // Selection box in the top-end corner of the card
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .size(15.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.Black)
                    .border(1.dp, Color.White, RoundedCornerShape(4.dp))
                    .clickable { onClick?.invoke() }
            ) {
                // showProgress only chooses whether the tick is drawn. The black square and its
                // white border show whenever showFooter is true.
                if (showProgress) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_checked),
                        contentDescription = null,
                        modifier = Modifier.fillMaxHeight(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
