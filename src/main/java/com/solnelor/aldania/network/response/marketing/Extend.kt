/*
 * Empty marker interface, so cards and posters can hold any content shape.
 */
package com.solnelor.aldania.network.response.marketing

interface Extend
