package directions;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.map.PlaceSearch;

/**
 * Listens to a directions request: onResult reads the answer's first route and hands its steps to
 * onRouteFound; an answer without a route (or a failed call) is only logged.
 */
public interface RouteListener extends PlaceSearch.ResultListener {
    void clearRoute();

    /** stepStarts and instructions (HTML) line up step by step; end is where the last step ends. */
    void onRouteFound(List<LatLng> stepStarts, List<String> instructions, LatLng end);

    @Override
    default void onResult(JSONObject json) {
        if (json == null || !"OK".equals(json.optString("status"))) {
            Log.e("RouteListener", "no route: " + (json == null ? "request failed" : json.optString("status")));
            return;
        }
        try {
            JSONArray steps = json.getJSONArray("routes").getJSONObject(0)
                    .getJSONArray("legs").getJSONObject(0).getJSONArray("steps");
            List<LatLng> stepStarts = new ArrayList<>();
            List<String> instructions = new ArrayList<>();
            LatLng end = null;
            for (int i = 0; i < steps.length(); i++) {
                JSONObject step = steps.getJSONObject(i);
                JSONObject start = step.getJSONObject("start_location");
                JSONObject stop = step.getJSONObject("end_location");
                stepStarts.add(new LatLng(start.getDouble("lat"), start.getDouble("lng")));
                instructions.add(step.getString("html_instructions"));
                end = new LatLng(stop.getDouble("lat"), stop.getDouble("lng"));
            }
            onRouteFound(stepStarts, instructions, end);
        } catch (JSONException e) {
            Log.e("RouteListener", "unreadable route", e);
        }
    }
}
