package com.solnelor.aldania.uitls

/**
 *@FileDescription: 分享到好友
 */
data object Session : To
