// Stand-in for a Play-services remote interface that reports a name.
package remote;

import android.os.RemoteException;

public interface RemoteNameProvider {
    String fetchName() throws RemoteException;
}
