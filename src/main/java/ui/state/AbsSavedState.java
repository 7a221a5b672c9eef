package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.x0_2;

/**
 * Base class for parcelable saved states that wrap the state of a parent.
 */
public abstract class AbsSavedState implements Parcelable {
  /**
   * Special instance that represents an empty parent state.
   */
  public static final ScreenState EMPTY_STATE = new ScreenState();

  /**
   * CREATOR rebuilds instances from a parcel; the parcel constructor maps a null parent back to
   * EMPTY_STATE.
   */
  public static final Parcelable.Creator<AbsSavedState> CREATOR = new x0_2(2);

  public final Parcelable superState;

  /**
   * Creates a state without a parent state.
   */
  public AbsSavedState() {
    superState = null;
  }

  /**
   * Creates a state wrapping the given parent state; {@link #EMPTY_STATE} is stored as null.
   */
  public AbsSavedState(final Parcelable parcelable) {
    // A null parent is rejected; callers with no parent state pass EMPTY_STATE instead.
    if (parcelable == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    // Storing EMPTY_STATE as null makes writeToParcel write null, which the parcel constructor
    // turns back into EMPTY_STATE.
    superState = parcelable != EMPTY_STATE
        ? parcelable : null;
  }

  /**
   * Restores a state from a parcel; a missing parent state becomes {@link #EMPTY_STATE}.
   */
  public AbsSavedState(final Parcel parcel, final ClassLoader classLoader) {
    final Parcelable parcelable = parcel.readParcelable(classLoader);
    // After a restore superState is never null.
    superState = parcelable != null
        ? parcelable : EMPTY_STATE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // Writes null for EMPTY_STATE and for states built without a parent.
    parcel.writeParcelable(this.superState, flags);
  }

}
