// Stand-in for the app's backend: the endpoints of subjects 2 and 3, road practice, exam rooms, exam booking, guide, learner log (issue 12).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class TrainingRoutes {
    static void register() {
    }
}
