/*
 * Part of the API stand-in (see ApiServer): one offer: detail, booking, enquiry, reviews, wishlist, compare (issue 9).
 */
package apistub;

final class OfferDetailApi {

    private OfferDetailApi() {
    }

    static void register(ApiServer server) {
    }
}
