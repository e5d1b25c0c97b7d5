package com.solnelor.aldania.bean

/**
 * Answer of get_new_year_activity_state; no caller reads a field of it.
 */
class GetNewYearPromotionResponse
