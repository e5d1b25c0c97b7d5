/*
 * Builds a receiver lambda that ignores both inputs and returns value.
 */
package com.solnelor.aldania.ui.agent

fun ConstantIntLambdaI(value: Int): (Any.(Int) -> Int) = { value }
