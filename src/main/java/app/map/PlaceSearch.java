package app.map;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * One call to the maps web services: a GET of the given URL off the main thread, whose JSON answer
 * (null when the call fails) goes to the ResultListener on the main thread.
 */
public class PlaceSearch extends AsyncTask<Void, Void, JSONObject> {
    // Base URL of the maps web services; every call the app makes starts with it.
    public static String apiUrl = "https://maps.googleapis.com/maps/api/";

    public interface QueryListener {
        void clearQuery();

        void setQuery(String query);
    }

    public interface ResultListener {
        void onResult(JSONObject json);
    }

    public final String url;
    public final ResultListener listener;

    public PlaceSearch(String url, ResultListener listener) {
        this.url = url;
        this.listener = listener;
    }

    /** formatted_address of a geocode answer's first result, or null when there is none. */
    public static String firstAddress(JSONObject json) {
        if (json == null || !"OK".equals(json.optString("status"))) {
            return null;
        }
        return json.optJSONArray("results").optJSONObject(0).optString("formatted_address", null);
    }

    @Override
    public JSONObject doInBackground(Void... voids) {
        try {
            // Callers concatenate values unencoded; spaces are escaped as the platform's
            // HttpURLConnection does.
            HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("PlaceSearch", "request failed: " + url, e);
            return null;
        }
    }

    @Override
    public void onPostExecute(JSONObject json) {
        listener.onResult(json);
    }
}
