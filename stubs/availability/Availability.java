// Stand-in for Play services' GoogleApiAvailability: Play services are never present here.
package availability;

import android.content.Context;

public class Availability implements ErrorMapper {
    public static final Availability DEFAULT = new Availability();

    /** Always ConnectionResult.SERVICE_MISSING (1). */
    @Override
    public int resolve(Context context, int minVersion) {
        // Both arguments are ignored; Play services compares the installed version with
        // minVersion.
        return 1;
    }
}
