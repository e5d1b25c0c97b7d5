// Stand-in for BRV (not served by any registry here): which way DefaultDecoration divides items.
package com.drake.brv.annotaion;

public enum DividerOrientation { HORIZONTAL, VERTICAL, GRID }
