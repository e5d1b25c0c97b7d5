package com.solnelor.aldania.uitls

/**
 *@FileDescription: 分享来源
 */
sealed interface From
