package directions;

// SHELL: finished by the nearby-places issue.
public interface RouteListener {
    void clearRoute();
}
