package com.solnelor.aldania.uitls

/**
 *@FileDescription: 参数
 */
sealed class Param
