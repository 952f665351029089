/*
 * Part of the backend stand-in (see BackendServer).
 */
package backend;

final class ContractRoutes {
    static void register(BackendServer server) throws java.io.IOException {
    }

    private ContractRoutes() {
    }
}
