/*
 * Wraps a KnowledgeProduct with a mutable checked flag that starts false.
 */
package com.solnelor.aldania.ui.marketing.bean

import com.solnelor.aldania.bean.KnowledgeProduct

class ProductItem(var data: KnowledgeProduct, var checked: Boolean = false)
