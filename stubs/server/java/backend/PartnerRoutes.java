// Stand-in for the app's backend: the endpoints of partner, referrals, withdrawal, service centre, value-added services, chat and group info (issue 15).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class PartnerRoutes {
    static void register() {
    }
}
