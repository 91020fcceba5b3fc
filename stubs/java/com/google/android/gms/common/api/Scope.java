// Stand-in for Play services' Scope (an OAuth scope), as ScopeCreator reads it from a Parcel.
package com.google.android.gms.common.api;

public class Scope {
    public final int versionCode;
    public final String scopeUri;

    /**
     * No check is made here; Play services' Scope rejects a null or empty scopeUri.
     */
    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
