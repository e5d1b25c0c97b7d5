/*
 * List row with no data that marks the schedule retry state in the mixed list.
 */
package com.solnelor.aldania.ui.marketing.content

class MarketingContentScheduleRetry : MarketingContentItem
