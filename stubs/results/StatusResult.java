// Stand-in for a Play-services result that carries only a Status.
package results;

import com.google.android.gms.common.api.Status;

public class StatusResult {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }
}
