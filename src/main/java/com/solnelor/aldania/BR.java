/*
 * Holds the integer ids that data binding uses for layout variables. Several names share one id:
 * headerClickBack and leftClickListener are both 1, and activity, fragment and vm are all 6, so
 * these names cannot be told apart by value.
 */
package com.solnelor.aldania;

/**
 * Binding variable ids, as the binding classes use them.
 */
public class BR {
  /**
   * Id 0, _all, stands for every variable at once.
   */
  public static final int _all = 0;

  public static final int headerClickBack = 1;

  public static final int leftClickListener = 1;

  public static final int headerClickFunction = 2;

  public static final int rightClickListener = 2;

  public static final int headerFunction = 3;

  public static final int titleText = 3;

  public static final int headerTitle = 4;

  public static final int subtitleText = 4;

  public static final int item = 5;

  public static final int v = 5;

  public static final int activity = 6;

  public static final int fragment = 6;

  public static final int vm = 6;

  public static final int handler = 7;

  public static final int presenter = 7;

  public static final int viewModel = 7;
}
