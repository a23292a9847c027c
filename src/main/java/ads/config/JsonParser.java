/*
 * Turns a JSON payload, given a ServiceHelper, into a ParsedConfig, or throws JSONException.
 */
package ads.config;

import app.shared.ServiceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {

    ParsedConfig parse(ServiceHelper context, JSONObject payload) throws JSONException;
}
