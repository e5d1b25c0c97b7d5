package com.solnelor.aldania.uitls

/**
 *@FileDescription: 图片分享
 */
data object Image : From
