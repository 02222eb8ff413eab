// Stand-in for the app's backend: the endpoints of the Study tab: theory practice, mock exams, wrong questions, VIP bank, bank update (issue 11).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class StudyRoutes {
    static void register() {
    }
}
