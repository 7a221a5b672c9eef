/*
 * Base for SafeParcelable types whose parcels carry no special contents such as file descriptors;
 * describeContents always returns 0.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class SafeParcelBase implements SafeParcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
