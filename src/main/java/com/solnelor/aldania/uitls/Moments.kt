package com.solnelor.aldania.uitls

/**
 *@FileDescription: 分享到朋友圈
 */
data object Moments : To
