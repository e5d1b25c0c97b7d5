/*
 * Declares an empty class with no members or behavior.
 */
package com.solnelor.aldania.asr.baidu

class BaiduResultChecker
