/*
 * Holds one process-wide LocationManager in a static field; getLocationManager returns null until
 * setLocationManager has been called.
 */
package app.location;

import android.location.LocationManager;

public abstract class LocationManagerHolder {
    private static LocationManager locationManager;

    public static final LocationManager getLocationManager() {
        return locationManager;
    }

    public static final void setLocationManager(LocationManager locationManager) {
        LocationManagerHolder.locationManager = locationManager;
    }
}
