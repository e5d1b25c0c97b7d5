/*
 * Wraps a scene response with a mutable checked flag that starts false.
 */
package com.solnelor.aldania.ui.marketing.bean

import com.solnelor.aldania.network.response.GetMarketingContentSceneResponse

class SceneItem(var data: GetMarketingContentSceneResponse, var checked: Boolean = false)
