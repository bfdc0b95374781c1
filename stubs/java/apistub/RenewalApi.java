/*
 * Part of the API stand-in (see ApiServer): ID-card renewal: eligibility, prices, courses, promo codes, orders, payment page, case history, specialisation (issue 10).
 */
package apistub;

final class RenewalApi {

    private RenewalApi() {
    }

    static void register(ApiServer server) {
    }
}
