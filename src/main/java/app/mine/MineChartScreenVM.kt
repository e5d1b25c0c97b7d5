package app.mine

import app.network.ServiceLocator
import androidx.compose.runtime.mutableStateListOf

object MineChartScreenVM {


    val labels = mutableStateListOf<String>()


    val values = mutableStateListOf<Double>()


    // Replaces the chart data with the latest statistics; keeps the old data when the request fails.
    suspend fun reload() {
        val apiResult = ServiceLocator.statisticsApi.getStatisticsChart()

        if (apiResult.isFailure()) {
            return
        }

        // Both lists are cleared and refilled together, so each label keeps the same index as its
        // value.
        labels.clear()
        values.clear()
        apiResult.data.forEach {
            labels.add(it.time)
            values.add(it.num.toDouble())
        }
    }


}
