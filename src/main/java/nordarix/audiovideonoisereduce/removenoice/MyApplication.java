package nordarix.audiovideonoisereduce.removenoice;

import app.noise.AppOpenManager;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.newInstance.attach(this);
        appOpenManager = new AppOpenManager(this);
    }
}
