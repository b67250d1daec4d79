// Stand-in for AndroidX ViewModelProvider (only its Factory type, as this app's code uses it).
package androidx.lifecycle;

import extras.Extras;

public class ViewModelProvider {
    /** Stand-in for ViewModelProvider.Factory (only the two create methods this app calls). */
    public interface Factory {
        ViewModel create(Class<?> modelClass);

        default ViewModel create(Class<?> modelClass, Extras extras) {
            return create(modelClass);
        }
    }
}
