/*
 * Draws the distributor's product list from DistributorProductEditScreenVM and sends every tap
 * back to it. The header text switches selection mode. In that mode each card shows whether it is
 * selected and a tap toggles it, and the bottom row offers select-all and delete-selected in place
 * of clear-invalid. The screen calls onLaunch when it enters composition and reset when it leaves.
 */
package app.product.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.widget2.Header
import network.response.product.ProductGetDistributorResponse
import ui.button.PrimaryButton
import ui.button.SecondaryButton

/**
 * 管理我的分销商品：排序、删除、分享，批量选择删除与一键清除下架商品。
 */
@Composable
fun DistributorProductEditScreen() {
    // The view model is referenced, not constructed, so its state outlives this screen.
    val vm = DistributorProductEditScreenVM
    Column(Modifier.fillMaxSize().background(Color(0xFFF3F7FB))) {
        // Outside selection mode the header action turns selection mode on; inside it, the action
        // reads 取消 and calls vm.reset(), the same call that runs on dispose.
        Header(
            "商品管理",
            Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth(),
            actions = {
                Text(
                    if (vm.selectionMode) "取消" else "批量删除",
                    modifier = Modifier.clickable { if (vm.selectionMode) vm.reset() else vm.selectionMode = true }.padding(10.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                )
            },
        )
        LazyColumn(
            Modifier.padding(horizontal = 15.dp).fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Entries of vm.products that are not ProductGetDistributorResponse are skipped and
            // draw nothing.
            items(vm.products) { item ->
                val product = item as? ProductGetDistributorResponse ?: return@items
                // showFooter follows selection mode, and showProgress marks a product held in
                // vm.selectedProducts; tapping a card toggles it there.
                DistributorProductItem(
                    product = product,
                    showFooter = vm.selectionMode,
                    showProgress = vm.selectedProducts.contains(item),
                    onClick = { vm.toggleSelect(item) },
                    onSort = { vm.onClickSort(product) },
                    onDelete = { vm.onClickDelete(product) },
                    onShare = { vm.onClickEdit(product) },
                )
            }
        }
        Row(
            Modifier.padding(15.dp).paddingNavigation().fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // In selection mode the bar holds select-all and delete-selected, and the select-all
            // label reads 取消全选 once vm.allSelected is true.
            if (vm.selectionMode) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = if (vm.allSelected) "取消全选" else "全选",
                    onClick = vm::toggleSelectAll,
                )
                PrimaryButton(modifier = Modifier.weight(1f), text = "删除", onClick = vm::onClickDeleteSelected)
            } else {
                PrimaryButton(modifier = Modifier.weight(1f), text = "清除下架商品", onClick = vm::onClickDeleteInvalid)
            }
        }
    }
    // onLaunch runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        vm.onLaunch()
    }
    // reset runs when the screen leaves composition, because the view model is not disposed along
    // with it.
    DisposableEffect(Unit) {
        onDispose { vm.reset() }
    }
}
