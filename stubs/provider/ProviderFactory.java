// Stand-in for AndroidX ViewModelProvider.NewInstanceFactory (only the VIEW_MODEL_KEY extras key).
package provider;

import androidx.lifecycle.ViewModelProvider;

public abstract class ProviderFactory implements ViewModelProvider.Factory {
    /** Extras key under which the ViewModel's key is passed to the factory. */
    public static final Object VIEW_MODEL_KEY = new Object();
}
