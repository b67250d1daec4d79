// Stand-in for AndroidX HasDefaultViewModelProviderFactory (only the default-extras getter this app calls).
package androidx.lifecycle;

import extras.Extras;

public interface HasDefaultViewModelProviderFactory {
    Extras getDefaultViewModelCreationExtras();
}
