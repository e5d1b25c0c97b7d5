/*
 * createClient passes a new d0_2 through a_2.c and then a_2.b, and createConfig gives m_2.a_2 a
 * reference to createClient.
 */
package app.client

import gp.d0_2
import gp.e_2
import mb.i_2
import mb.m_2
import pb.a_2

fun createClient(): i_2 = buildClient(d0_2())

fun buildClient(builder: e_2.a_2): i_2 = a_2.b(a_2.c(builder))

fun createConfig(): m_2.a_2 {
  return m_2.a_2(::createClient)
}
