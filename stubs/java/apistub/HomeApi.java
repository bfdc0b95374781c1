/*
 * Part of the API stand-in (see ApiServer): the main screen and ID card: card-code check, agent photo, QR code and card sharing, popular offers, banners, big picture deals, Timatic rules (issue 7).
 */
package apistub;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ApiServer server) {
    }
}
