/*
 * No-argument function that supplies false on every call.
 */
package vallelio.app.cone.log

object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
