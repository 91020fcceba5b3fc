/*
 * Rebuilds a Scope from a safe-parcel Parcel. validateObjectHeader returns the end position, and
 * the loop reads field headers until the parcel reaches it: field 1 is the version code, field 2
 * is the scope string, and any other field is skipped. A missing field stays 0 or null, and a
 * repeated field keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        String scopeUri = null;
        while (parcel.dataPosition() < start) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                } else {
                    scopeUri = SafeParcelReader.createString(parcel, fieldHeader);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
