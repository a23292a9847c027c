package callbacks;

/** App-wide callbacks that app.crashreport.AppUtils answers (both do nothing there). */
public interface AppCallbacks {
    void onAdOpened();

    void onAppStart();
}
