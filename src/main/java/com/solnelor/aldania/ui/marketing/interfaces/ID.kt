package com.solnelor.aldania.ui.marketing.interfaces

/**
 * Identifies a card or poster template: its category (0 cards, 1 business introduction, ...)
 * and its style inside that category.
 */
sealed class ID(val category: Int, val style: Int)
