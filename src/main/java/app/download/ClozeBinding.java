package app.download;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import C5.b_2;

import com.google.firebase.FirebaseApp;

import ecz.solutions.databases.room.AppDb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * View binding shared by several dialogs, told apart by kind (the last constructor argument):
 * 25 feedback dialog (root, send button, feedback input, error-type selection, input layout,
 * animation), 26 fetch-data dialog (root, second, third, fourth, fifth, lottie view),
 * 27 transaction-details dialog (root, WhatsApp button, amount, mobile-money message, phone,
 * activation container), 28 cloze question (root, next, help, answer, possible solutions, passage).
 * Kind 4 is the App Check token provider of a Firebase app instead.
 * It also serves as the container a component factory reads the other components from, and its
 * static methods remove a row from the download list (table fd).
 */
public final class ClozeBinding implements ViewBinding {
    public final int kind;
    public final View root;

    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object lottieView;

    public Object sendButton;
    public Object feedbackInput;
    public Object inputText;
    public Object errorSelection;
    public Object feedbackLayout;
    public Object animation;

    public Object whatsappButton;
    public Object amountInput;
    public Object mobileMoneyMsg;
    public Object descriptionInput;
    public Object phoneInput;
    public Object idTvAppActivationContainer;

    public Object nextButton;
    public Object helpButton;
    public Object answerInput;
    public Object solutionsBinding;
    public Object passageText;

    /** Components by type, when this serves as a component container. */
    public final Map<Class<?>, Object> components = new HashMap<>();

    /** Kind 4: the Firebase app whose App Check tokens this provides, and the executor its steps run on. */
    public FirebaseApp app;
    public ExecutorService S;

    public ClozeBinding(View root, Object a, Object b, Object c, Object d, Object e, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 25:
                sendButton = a;
                feedbackInput = b;
                inputText = b;
                errorSelection = c;
                feedbackLayout = d;
                animation = e;
                break;
            case 26:
                second = a;
                third = b;
                fourth = c;
                fifth = d;
                lottieView = e;
                break;
            case 27:
                whatsappButton = a;
                amountInput = b;
                mobileMoneyMsg = c;
                descriptionInput = c;
                phoneInput = d;
                idTvAppActivationContainer = e;
                break;
            default:
                nextButton = a;
                helpButton = b;
                answerInput = c;
                solutionsBinding = d;
                passageText = e;
                break;
        }
    }

    /** Kind 4: the App Check token provider of app (EntryPoint hands it to AppCheckTokenManager). */
    public ClozeBinding(FirebaseApp app, int kind) {
        this.kind = kind;
        this.root = null;
        this.app = app;
        this.S = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "app-check");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public View getRoot() {
        return root;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }

    public b_2 getProvider(Class<?> type) {
        return () -> components.get(type);
    }

    public Set<Object> setOf(Class<?> type) {
        Object component = components.get(type);
        return component == null ? Collections.emptySet() : Collections.singleton(component);
    }

    /** Removes fileName's row from the download list (position plays no part). */
    public static void remove(int position, String fileName) {
        deleteDownload(position, fileName);
    }

    /** Removes fileName's row from the download list (position plays no part). */
    public static void deleteDownload(int position, String fileName) {
        AppDb db = AppDb.instance;
        if (db != null) {
            db.fdDao().deleteDownload(position, fileName);
        }
    }
}
