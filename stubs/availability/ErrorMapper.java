// Stand-in for Play services' availability check, as it turns an API's minimum version into a status code.
package availability;

import android.content.Context;

public interface ErrorMapper {
    int resolve(Context context, int minVersion);
}
