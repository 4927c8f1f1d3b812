// Stand-in for RxPermissions: asks for runtime permissions and answers through an rx.Observable<Boolean>.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    private RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public static RxPermissions getInstance(Activity activity) {
        return new RxPermissions(activity);
    }

    /**
     * Emits true when every permission is granted. Otherwise it asks the system for them and emits false at once,
     * not waiting for the answer (the app acts only on true, so a grant takes effect the next time it asks).
     */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 42);
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
