package com.solnelor.aldania.uitls

/**
 *@FileDescription: 分享目标
 */
sealed interface To
