/*
 * Builds the flat item list for the marketing content index: schedule rows first, then scene rows.
 * Each request method fetches through MarketingContentModel and rebuilds its own list, and items
 * only reflects those lists after merge is called.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.ViewModel
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.MarketingContentModel

class MarketingContentIndexViewModel : ViewModel() {

    val scenes = mutableListOf<MarketingContentItem>()

    private val mergedItems = mutableListOf<MarketingContentItem>()
    val items: List<MarketingContentItem> get() = mergedItems

    /**
     * These row instances are reused across rebuilds, so the same objects reappear in every
     * schedule list.
     */
    private val scheduleHeader = MarketingContentScheduleHeader()
    private val scheduleLoading = MarketingContentScheduleLoading()
    private val scheduleLimit = MarketingContentScheduleLimit()
    private val scheduleRetry = MarketingContentScheduleRetry()
    private val scheduleFooter = MarketingContentScheduleFooter()

    /**
     * Starts as header, loading and footer, so a merge before the first schedule request shows a
     * loading state.
     */
    private val schedules = mutableListOf<MarketingContentItem>(
        scheduleHeader,
        scheduleLoading,
        scheduleFooter
    )

    suspend fun requestSchedules(refresh: Boolean = false, ignore: Boolean = false) {
        val response = MarketingContentModel.requestGetSchedules(refresh, ignore)
        schedules.clear()
        schedules.add(scheduleHeader)
        // A vip status of -1 shows the limit row instead of any schedules, whatever the response
        // was.
        if (AccountModel.user.vip.status == -1) {
            schedules.add(scheduleLimit)
        } else {
            // A failed response and an empty schedule list both show the retry row.
            if (response.status != "ok") {
                schedules.add(scheduleRetry)
            } else if (MarketingContentModel.schedules.isEmpty()) {
                schedules.add(scheduleRetry)
            } else {
                MarketingContentModel.schedules.forEach {
                    schedules.add(MarketingContentScheduleItem(it))
                }
            }
        }
        schedules.add(scheduleFooter)
    }

    suspend fun requestScenes(refresh: Boolean = false, ignore: Boolean = false) {
        MarketingContentModel.requestGetScenes(refresh, ignore)
        scenes.clear()
        MarketingContentModel.scenes.forEach {
            scenes.add(MarketingContentSceneHeader(it))
            // Categories are paired two per row; with three categories the second row holds one
            // category and a null.
            if (it.categories.isNotEmpty()) {
                it.categories.chunked(2) { items ->
                    scenes.add(
                        MarketingContentSceneItem(
                            items.getOrNull(0)?.let { category ->
                                MarketingContentCategoryItem(it.sceneId, category)
                            },
                            items.getOrNull(1)?.let { category ->
                                MarketingContentCategoryItem(it.sceneId, category)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Clearing first keeps repeated merges from duplicating rows; schedules always come before
     * scenes.
     */
    fun merge() {
        mergedItems.clear()
        mergedItems.addAll(schedules)
        mergedItems.addAll(scenes)
    }
}
