/*
 * Holds the fixed integer ids of bindable properties and layout variables. The binding classes
 * compare these ids in setVariable, notifyPropertyChanged and onFieldChange, so each name must
 * keep its one number.
 */
package tv.melnolia.android;

public class BR {
  /**
   * In onFieldChange, id 0 means that every property of the observed object may have changed, not
   * one named property.
   */
  public static final int _all = 0;

  public static final int hasNotEnded = 1;

  public static final int hasStarted = 2;

  public static final int iitem = 3;

  public static final int index = 4;

  public static final int inner = 5;

  public static final int isHalfHour = 6;

  public static final int item = 7;

  public static final int landscape = 8;

  public static final int lastPositionProgress = 9;

  public static final int line = 10;

  public static final int loaded = 11;

  public static final int loading = 12;

  public static final int loadingFailed = 13;

  public static final int loadingStage = 14;

  public static final int pin = 15;

  public static final int presenter = 16;

  public static final int progress = 17;

  public static final int recorded = 18;

  public static final int remainingCapacity = 19;

  public static final int remainingCapacityPerc = 20;

  public static final int subtitle = 21;

  public static final int tablet = 22;

  public static final int untilDeletion = 23;

  public static final int usedHours = 24;

  public static final int usedMinutes = 25;

  public static final int usedMinutesSum = 26;

  public static final int viewModel = 27;
}
