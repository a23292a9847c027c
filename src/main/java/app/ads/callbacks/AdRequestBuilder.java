/*
 * Holds a mutable set of request settings that AdRequestConfig snapshots. There are no setters, so
 * callers fill the fields directly.
 */
package app.ads.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {

    public final HashSet<String> keywords = new HashSet<String>();
    public final Bundle         extras  = new Bundle();
    public final HashMap<Class<?>, Object> extrasByType = new HashMap<Class<?>, Object>();
    public final HashSet<String> deviceIds = new HashSet<String>();
    public final Bundle targeting = new Bundle();
    public final HashSet<String> exclusions = new HashSet<String>();
    public final ArrayList<String>   urls = new ArrayList<String>();

    /**
     * Starts at -1 and is copied unchanged into AdRequestConfig when nothing sets it.
     */
    public int treatmentFlag = -1;

    public boolean familyFlag;
    /**
     * Fixed at 60000 ms, which is 60 seconds.
     */
    public final int timeoutMillis = 60000;
}
