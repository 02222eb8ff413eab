// Stand-in for the app's backend: the endpoints of the Enroll tab: schools, coaches, class packages, coupons, enrolment (issue 10).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class EnrollRoutes {
    static void register() {
    }
}
