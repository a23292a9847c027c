package app.storage;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves what an address points at under a name in the app's files folder, on a background thread.
 * The main screen shows profile_pic.png from there.
 */
public final class FileStore {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final Activity activity;

    public FileStore(Activity activity) {
        this.activity = activity;
    }

    /** An address that is not http(s), such as "null" for a user without a photo, saves nothing. */
    public void save(String fileName, String address) {
        if (address == null || !(address.startsWith("http://") || address.startsWith("https://"))) {
            return;
        }
        File target = new File(activity.getFilesDir(), fileName);
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(address).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                File part = new File(target.getPath() + ".part");
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (!part.renameTo(target)) {
                    part.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "FileStore").start();
    }
}
