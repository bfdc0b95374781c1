/*
 * Part of the API stand-in (see ApiServer): offer browsing: search, autocomplete, offer lists, top suppliers, near-me offers, recent searches (issue 8).
 */
package apistub;

final class OffersApi {

    private OffersApi() {
    }

    static void register(ApiServer server) {
    }
}
