/*
 * Receives an address lookup's outcome: the address found, or failure.
 */
package directions;

public interface AddressCallback {
    void onAddressFound(String address);

    void onLookupFailed();
}
