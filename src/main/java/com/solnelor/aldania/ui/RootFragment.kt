/*
 * An empty fragment class with no views or behavior of its own.
 */
package com.solnelor.aldania.ui

import androidx.fragment.app.Fragment

class RootFragment : Fragment()
