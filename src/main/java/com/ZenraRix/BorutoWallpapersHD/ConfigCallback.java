package com.ZenraRix.BorutoWallpapersHD;

class ConfigCallback {
    final SplashActivity activity;

    ConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    void onSuccess(String answer) {
        activity.saveData(answer);
        activity.onConfigLoaded(answer);
    }

    // The server can't be reached: the last saved answer, else the config built into the app.
    void onFailure() {
        String saved = activity.getData();
        if (saved != null) {
            activity.onConfigLoaded(saved);
        } else {
            activity.loadEncodedConfig();
        }
    }
}
