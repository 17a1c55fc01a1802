/*
 * Gives each listed name its own integer constant. The values run from 0 at _all and go up by one
 * through the other names in alphabetical order, ending at 47 for wsValueBinding. Nothing here
 * changes at runtime, and the class holds no methods or state. Other code can refer to a name by
 * its constant in place of its string.
 */
package com.selderio;

public class BR {
  /**
   * Zero is held by _all and is not used by any other name, so code can tell it apart from every
   * real name.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int approveClick = 2;

  public static final int click = 3;

  public static final int clickListener = 4;

  public static final int componentItem = 5;

  public static final int dashboardImeaiSummary = 6;

  public static final int dashboardPaymentHistory = 7;

  public static final int dashboardRevenueItem = 8;

  public static final int dashboardTargetSegment = 9;

  public static final int dateSelectionListener = 10;

  public static final int dialogViewModel = 11;

  public static final int headerItem = 12;

  public static final int headerNames = 13;

  public static final int headerNamesBinding = 14;

  public static final int imeiDetailsBinding = 15;

  public static final int imeiDetailsItems = 16;

  public static final int isChecked = 17;

  public static final int isDifference = 18;

  public static final int isInactive = 19;

  public static final int isSelected = 20;

  /**
   * The order is strictly alphabetical, so item sits before itemBind and is one less than it.
   * Adding a name in the middle would shift every value after it.
   */
  public static final int item = 21;

  public static final int itemBind = 22;

  public static final int itemBindRetail = 23;

  public static final int itemBinding = 24;

  public static final int itemClick = 25;

  public static final int itemView = 26;

  public static final int items = 27;

  public static final int itemsRetail = 28;

  public static final int listener = 29;

  public static final int observableItems = 30;

  public static final int onItemPickListener = 31;

  public static final int onRowClick = 32;

  public static final int onRowClicked = 33;

  public static final int position = 34;

  public static final int proofDetailsBinding = 35;

  public static final int proofDetailsItems = 36;

  public static final int radioItem = 37;

  public static final int rtlBinding = 38;

  public static final int rtlValue = 39;

  public static final int scheduleClick = 40;

  public static final int shouldVisibleLastPart = 41;

  public static final int showArrow = 42;

  public static final int title = 43;

  public static final int totalCount = 44;

  public static final int viewModel = 45;

  public static final int wsValue = 46;

  /**
   * This is the largest value, so any table indexed by these constants needs 48 slots.
   */
  public static final int wsValueBinding = 47;
}
