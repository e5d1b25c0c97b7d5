package com.solnelor.aldania.uitls

/**
 *@FileDescription: 链接分享
 */
data object Url : From
