/*
 * Part of the backend stand-in (see BackendServer).
 */
package backend;

final class CourseRoutes {
    static void register(BackendServer server) throws java.io.IOException {
    }

    private CourseRoutes() {
    }
}
