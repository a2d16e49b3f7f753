package app.map;

// SHELL: finished by the nearby-places issue.
public class PlaceSearch {
    public interface QueryListener {
        void clearQuery();

        void setQuery(String query);
    }
}
