package com.solnelor.aldania.uitls

/**
 *@FileDescription: 小程序分享
 */
data object Program : From
