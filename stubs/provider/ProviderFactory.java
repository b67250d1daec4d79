// Stand-in for AndroidX ViewModelProvider.NewInstanceFactory (only the VIEW_MODEL_KEY extras key).
package provider;

import androidx.lifecycle.l0_2;

public abstract class ProviderFactory implements l0_2 {
    /** Extras key under which the ViewModel's key is passed to the factory. */
    public static final Object VIEW_MODEL_KEY = new Object();
}
