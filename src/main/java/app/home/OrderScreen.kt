/*
 * Shows the order tab entirely from the shared OrderScreenVM state: statistics, a filter row, the
 * empty hint and a paged list, with an error dialog on top. Tapping a filter stores its index and
 * refreshes, and scrolling near the end asks for the next page. Each time the screen becomes
 * visible it syncs, refreshes and runs onLaunch, in that order. Each card hands its taps back to
 * OrderScreenVM.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingStatus
import coil3.compose.AsyncImage
import distribution.response.DistributionGetOrderResponse

/** 订单状态筛选，下标即 OrderScreenVM.statusFilter */
private val orderFilters = listOf("全部", "待结算", "已结算", "已失效")

/**
 * 订单页（分销商、达人）：佣金统计、状态筛选与分页的订单列表。
 */
@Composable
fun orderScreen(isVisible: Boolean = true) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFF3F7FB))
    ) {
        Text(
            "订单",
            modifier = Modifier.paddingStatus().padding(16.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // 统计：订单总额、累计佣金、订单数（onLaunch 写入）
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            OrderStatistic("订单总额", "%.2f".format(OrderScreenVM.commissionRate))
            OrderStatistic("累计佣金", "%.2f".format(OrderScreenVM.totalAmount))
            OrderStatistic("订单数", OrderScreenVM.userId.toString())
        }
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            orderFilters.forEachIndexed { index, label ->
                Text(
                    label,
                    modifier = Modifier.clickable {
                        // The filter is stored before refresh so the reload uses the new one.
                        OrderScreenVM.statusFilter = index
                        OrderScreenVM.refresh()
                    },
                    color = if (OrderScreenVM.statusFilter == index) Color.Black else Color(0xFF999999),
                    fontSize = 15.sp,
                    fontWeight = if (OrderScreenVM.statusFilter == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // The hint is hidden while refreshing, so an empty list during a reload shows nothing
        // instead of the no-orders text; the list below still takes the remaining height.
        if (OrderScreenVM.orders.isEmpty() && !OrderScreenVM.refreshing) {
            Text(
                "暂无订单",
                modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp,
            )
        }
        // One wrapper over the current orders renders each row by index inside the item scope.
        val content = LazyItemContent(OrderScreenVM.orders)
        LazyColumn(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            state = OrderScreenVM.listState,
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(OrderScreenVM.orders.size) { index ->
                content.renderLazyItem(this, index)
            }
            // A trailing item after the orders; it counts in the totalItemsCount used for paging
            // below.
            item(content = OrderScreenSingletons.itemLambda)
        }
    }

    // 滚动到列表末尾时加载下一页
    val atEnd by remember {
        // derivedStateOf turns each layout change into one boolean, so readers react only when it
        // flips. Example: with 21 items in all and a last visible index of 19, 19 >= 19 is true;
        // an empty list is always false.
        derivedStateOf {
            val info = OrderScreenVM.listState.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 2
        }
    }
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the value changes, so next runs once each time this turns
        // true, and only when canAdvance allows it. This effect runs whether or not the screen is
        // visible.
        snapshotFlow { atEnd }.collect { if (it && OrderScreenVM.canAdvance) OrderScreenVM.next() }
    }

    if (isVisible) {
        LaunchedEffect(Unit) {
            // Called in this order inside one coroutine, once each time isVisible turns true.
            OrderScreenSyncCoroutine()
            OrderScreenVM.refresh()
            OrderScreenVM.onLaunch()
        }
    }

    // errorMessage is a title and message pair. A blank title means no dialog, and both the
    // confirm button and an outside dismiss reset it to two empty strings.
    val (title, message) = OrderScreenVM.errorMessage
    if (title.isNotBlank()) {
        AlertDialog(
            onDismissRequest = { OrderScreenVM.errorMessage = "" to "" },
            confirmButton = {
                TextButton(onClick = { OrderScreenVM.errorMessage = "" to "" }) { Text("知道了") }
            },
            title = { Text(title) },
            text = { Text(message.toString()) },
        )
    }
}

@Composable
private fun OrderStatistic(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Color(0xFF999999), fontSize = 12.sp)
    }
}

/** 单个订单：店铺、订单号（点击复制）、商品、佣金与状态；失效订单可查看原因。 */
@Composable
fun orderItemRecompose(order: DistributionGetOrderResponse) {
    // The whole card opens the order detail, but the order number's own clickable takes its taps,
    // so tapping the number copies it instead.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .clickable { OrderScreenVM.openOrderDetail(order) }
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(order.shopName, modifier = Modifier.weight(1f), color = Color.Black, fontSize = 14.sp)
            Text(
                "订单号 ${order.orderNumber}",
                modifier = Modifier.clickable { OrderScreenVM.copyOrderNumber(order) },
                color = Color(0xFF999999),
                fontSize = 12.sp,
            )
        }
        Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // pictureUrl is loaded and cropped into a 64 dp square with rounded corners.
            AsyncImage(
                model = order.pictureUrl,
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop,
            )
            Column(Modifier.padding(start = 10.dp).weight(1f)) {
                Text(order.productName, color = Color.Black, fontSize = 14.sp, maxLines = 2)
                Text(order.skuName, color = Color(0xFF999999), fontSize = 12.sp, maxLines = 1)
                // Example: a price of 12.5 and a count of 2 show as ¥12.50 × 2; %d needs an
                // integral count.
                Text("¥%.2f × %d".format(order.price, order.productCount), color = Color.Black, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "佣金 ¥%.2f".format(order.distributionAmount),
                modifier = Modifier.weight(1f),
                color = Color(0xFFFA6400),
                fontSize = 13.sp,
            )
            // Only a stateReason of 1, 2 or 3 adds the link to the reason; 0 or 4 shows the
            // commission alone.
            if (order.stateReason in 1..3) {
                Text(
                    "已失效，查看原因",
                    modifier = Modifier.clickable { OrderScreenVM.showInvalidReason(order) },
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
