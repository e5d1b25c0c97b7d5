/*
 * Pairs an introduction video response with a mutable checked flag.
 */
package com.solnelor.aldania.ui.knowledge.profile

import com.solnelor.aldania.network.response.GetIntroductionVideoResponse

class VideoItem(var data: GetIntroductionVideoResponse, var checked: Boolean = false)
