/*
 * Predicate over exceptions that rejects every exception by returning false.
 */
package vallelio.app.cone.log

object FalseExceptionPredicate : Function1<Exception, Boolean> {
    override fun invoke(p1: Exception): Boolean {
        return false
    }
}
