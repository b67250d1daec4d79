// Stand-in for AndroidX ViewModelProvider.Factory (only the two create methods this app calls).
package androidx.lifecycle;

import extras.Extras;

public interface l0_2 {
    k0_2 b(Class<?> modelClass);

    default k0_2 f(Class<?> modelClass, Extras extras) {
        return b(modelClass);
    }
}
