/*
 * Wraps one KnowledgeProduct in a holder whose data can be reassigned.
 */
package com.solnelor.aldania.ui.knowledge.product

import com.solnelor.aldania.bean.KnowledgeProduct

class ProductItem(var data: KnowledgeProduct)
