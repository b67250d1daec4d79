// Stand-in for AndroidX's ActivityRecreator reflection cache (only the members this app calls).
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionCache {
    public static Method relaunchMethod;
    public static Method secondaryMethod;
    public static Method primaryMethod;
    public static Field tokenField;
    public static Field receiverField;
    public static Handler mainHandler;
}
