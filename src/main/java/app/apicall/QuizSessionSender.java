package app.apicall;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection that calls run against: the connected service client and the listeners
 * registered through it, keyed by listener key.
 */
public final class QuizSessionSender {
    public final Api.Client client;
    public final Map registry = new HashMap();

    public QuizSessionSender(Api.Client client) {
        this.client = client;
    }
}
