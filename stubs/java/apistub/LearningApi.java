/*
 * Part of the API stand-in (see ApiServer): learning and more: merchandise, learn and sell, courses, events, feedback survey, error reports (issue 12).
 */
package apistub;

final class LearningApi {

    private LearningApi() {
    }

    static void register(ApiServer server) {
    }
}
